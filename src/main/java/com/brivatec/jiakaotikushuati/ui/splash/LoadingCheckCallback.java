package com.brivatec.jiakaotikushuati.ui.splash;

import com.brivatec.gremorelib.IShowListener;

import unnamed.SplashProgressListener;

/**
 * Told by the ad library's loading check how the splash ad ended: with no ad to show the main
 * screen opens at once; a shown ad opens it when the ad is done.
 */
public final class LoadingCheckCallback implements IShowListener {
    public final SplashProgressListener listener;

    public LoadingCheckCallback(SplashProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow(String from) {
    }

    @Override
    public void onAdLoadEnd(boolean loaded) {
        if (!loaded) {
            listener.splash.openMain();
        }
    }

    @Override
    public void onForceEnd(boolean shown) {
        listener.splash.openMain();
    }
}
