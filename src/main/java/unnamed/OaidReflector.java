/*
 * Looks up a device id provider class by reflection once, at class load, and keeps its class, an
 * instance and its getOAID method in static fields.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class OaidReflector {
    public static final Class providerClass;
    public static final Object provider;
    public static final Method getOaidMethod;

    // Probes the vendor id provider; whatever could not be resolved stays null.
    static {
        Class clazz = null;
        Object instance = null;
        Method oaidMethod = null;
        try {
            clazz = Class.forName("com.android.id.impl.IdProviderImpl");
            instance = clazz.newInstance();
            // The other getter lookups only check presence; a failure at any step skips the rest,
            // so a missing getUDID leaves getOaidMethod null even though the class loaded.
            clazz.getMethod("getUDID", Context.class);
            oaidMethod = clazz.getMethod("getOAID", Context.class);
            clazz.getMethod("getVAID", Context.class);
            clazz.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        providerClass = clazz;
        provider = instance;
        getOaidMethod = oaidMethod;
    }
}
