// Stand-in for the ad library's manager: its switches (ads on, normal ads on, risk mode off), its
// init with the host application, and the ad SDK's loader for an activity.
package com.brivatec.gremorelib;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import unnamed.AdLogger;

public final class AdManager {
    static final AdManager INSTANCE = new AdManager();
    static boolean initialized;

    public static AdManager get() {
        return INSTANCE;
    }

    public static void init(Application app) {
        AdLogger.context = app;
        initialized = true;
    }

    public static boolean checkInitSdk() {
        return initialized;
    }

    public static boolean isHasAdOpen() {
        return true;
    }

    public static boolean isNormalAdOpen() {
        return true;
    }

    public static boolean isFkAdOpen() {
        return false;
    }

    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }
}
