// Stand-in for the Douyin live plugin (com.bytedance.android): it loads the plugin by reflection; there is no plugin here, so it starts nothing.
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

final class LiveReflectFacade {
    static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
    }
}
