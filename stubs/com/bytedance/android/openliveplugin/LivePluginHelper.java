// Stand-in for the Douyin live plugin (com.bytedance.android): its helper, which keeps the callbacks waiting for the plugin to start.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

public final class LivePluginHelper {
    static final List<ILiveInitCallback> initListeners = new ArrayList<>();
    static boolean stopAppLogOnEnterBackground;

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null) {
            initListeners.add(callback);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();
    }
}
