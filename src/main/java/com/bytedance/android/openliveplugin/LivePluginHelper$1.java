package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

import unnamed.AdEventParams;

/**
 * Holds the init arguments so init can run later.
 */
class LivePluginHelper$1 implements Runnable {
	final ILiveInitCallback 
		val$liveInitCallback;
	final ILiveHostContextParam.Builder val$builder;
	final Application val$context;
	final String val$appId;
	final boolean 
		val$runInLiveProcess;

	public LivePluginHelper$1(
		final ILiveInitCallback liveInitCallback, 
		final ILiveHostContextParam.Builder builder, 
		final Application context, 
		final String appId, 
		final boolean runInLiveProcess) {

		this.val$liveInitCallback = liveInitCallback;
		this.val$builder = builder;
		this.val$context = context;
		this.val$appId = appId;
		this.val$runInLiveProcess = runInLiveProcess;
	}

	@Override
	public void run() {
		// Registers the caller's callback before init starts, because init itself receives the
		// shared LiveInitCallback.INSTANCE rather than this callback.
		LivePluginHelper.addInitListener(
								this.val$liveInitCallback);
		// The extra has to be on the builder before the builder is passed to initLiveInPlugin
		// below.
		if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
			final HashMap map = AdEventParams
							.of("stop_applog_on_background", "1");
			this.val$builder.addHostInitExtra(map);
		}
		LiveReflectFacade
				.initLiveInPlugin(
					this.val$context, this.val$appId, this.val$builder, 
					this.val$runInLiveProcess, 
					LivePluginHelper.LiveInitCallback.INSTANCE);
	}
}
