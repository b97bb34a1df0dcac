/*
 * Defers live-plugin initialization into a Runnable: the constructor only stores its inputs, and
 * run() registers the caller's callback, adds a stop-applog-on-background extra to the builder
 * when the helper asks for it, then starts initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

import unnamed.AdEventParams;

class LivePluginInitTask implements Runnable {
	final ILiveInitCallback 
		liveInitCallback;
	final ILiveHostContextParam.Builder builder;
	final Application context;
	final String appId;
	final boolean 
		runInLiveProcess;

	public LivePluginInitTask(
		final ILiveInitCallback liveInitCallback, 
		final ILiveHostContextParam.Builder builder, 
		final Application context, 
		final String appId, 
		final boolean runInLiveProcess) {

		this.liveInitCallback = liveInitCallback;
		this.builder = builder;
		this.context = context;
		this.appId = appId;
		this.runInLiveProcess = runInLiveProcess;
	}

	@Override
	public void run() {
		// The caller's callback goes to the helper as a listener, while initLiveInPlugin itself
		// receives the shared LiveInitCallback.INSTANCE.
		LivePluginHelper.addInitListener(
								this.liveInitCallback);
		// The extra is added before initLiveInPlugin so the builder already carries it when handed
		// over.
		if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
			final HashMap map = AdEventParams
							.of("stop_applog_on_background", "1");
			this.builder.addHostInitExtra(map);
		}
		LiveReflectFacade
				.initLiveInPlugin(
					this.context, this.appId, this.builder, 
					this.runInLiveProcess, 
					LivePluginHelper.LiveInitCallback.INSTANCE);
	}
}
