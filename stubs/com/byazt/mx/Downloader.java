// Stand-in for the CSJ ad SDK internals (com.byazt): its downloader. No download is ever started here, so there is nothing to resume.
package com.byazt.mx;

import android.content.Context;

public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public static Downloader getInstance(Context context) {
        return INSTANCE;
    }

    public void resume(int id) {
    }
}
