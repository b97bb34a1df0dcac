package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

/**
 * Delivers one HttpSender response on the given looper. It keeps every request argument so the
 * callback can tell which request answered.
 */
public final class ResponseHandler extends Handler {
    public final HttpSender sender;
    public final Object option;
    public final HttpCallback callback;
    public final String url;
    public final PostData postData;
    public final HashMap headers;
    public final List params;
    public final String method;
    public final int port;

    public ResponseHandler(HttpSender sender, Looper looper, Object option, HttpCallback callback, String url, PostData postData, HashMap headers, List params, String method, int port) {
        super(looper);
        this.sender = sender;
        this.option = option;
        this.callback = callback;
        this.url = url;
        this.postData = postData;
        this.headers = headers;
        this.params = params;
        this.method = method;
        this.port = port;
    }
}
