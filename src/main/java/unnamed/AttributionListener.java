/*
 * Adapts network request callbacks to an AttributionManager. A failure goes to the manager's
 * static c with the error and the request, and a success goes to its static a with the response
 * and the request.
 */
package unnamed;

import com.reyun.solar.engine.core.AttributionManager;
import com.reyun.solar.engine.network.Request;
import com.reyun.solar.engine.network.Response;
import com.reyun.solar.engine.network.VolleyError;

import org.json.JSONObject;

public final class AttributionListener implements Response.ErrorListener, Response.Listener {
    public final AttributionManager manager;

    public AttributionListener(AttributionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, Request request) {
        AttributionManager.c(this.manager, volleyError, request);
    }

    @Override
    public void onResponse(Object obj, Request request) {
        // The response must be a JSONObject, or the cast throws ClassCastException.
        AttributionManager.a(this.manager, (JSONObject) obj, request);
    }
}
