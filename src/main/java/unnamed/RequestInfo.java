package unnamed;

import com.baidu.passbqt.http.ReqPriority;

import java.util.HashMap;
import java.util.List;

/**
 * Everything one HttpSender request carries to the http client.
 */
public final class RequestInfo {
    public PostData postData;
    public ReqPriority priority;
    public int defaultPort;
    public String url;
    public HashMap headers;
    public List params;
    public String method;
    public int port;
}
