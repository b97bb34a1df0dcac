/*
 * Builds a RequestInfo from the given arguments and hands it to a static method of the container's
 * class, together with a ResponseHandler. That handler is bound to the main looper and holds the
 * callback, its option and every request argument. The view field must hold a Context. sendRequest
 * returns without any callback when that Context is null or no network is available.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.passbqt.http.ReqPriority;

import java.util.HashMap;
import java.util.List;

public final class HttpSender {
   public boolean cancelled;
   public Object container;
   public Object view;
   

    public HttpSender() {
    }

    public HttpSender(ViewGroup container2, View parent) {
        this.container = container2;
        this.view = parent;
    }

    public void sendRequest(String url, PostData postData, HashMap headers, List params, String method, int port, HttpCallback callback) {
        // Throws NullPointerException for a null callback before any other step.
        callback.getClass();
        Context context = (Context)view;
        if(context==null||!DensityUtils.isNetworkAvailable(context)) return;
        RequestInfo reqInfo = new RequestInfo();
        reqInfo.postData = new EmptyPostData();
        reqInfo.priority = ReqPriority.NORMAL;
        reqInfo.defaultPort = 443;
        reqInfo.url = url;
        reqInfo.postData = postData;
        reqInfo.headers = headers;
        reqInfo.params = params;
        reqInfo.method = method;
        reqInfo.port = port;
        ResponseHandler resp = new ResponseHandler(this, Looper.getMainLooper(), callback.option, callback, url, postData, headers, params, method, port);
        ((com.baidu.passbqt.http.b)this.container).getClass();
        com.baidu.passbqt.http.b.a(context, reqInfo, resp);
    }
}
