// Stand-in for the ad library's app-info helper: package and version name of the host app.
package com.brivatec.gremorelib.oututils;

import android.app.Application;
import android.content.pm.PackageManager;

import unnamed.AdLogger;

public final class AppUtils {
    public static String getAppPackageName() {
        Application app = AdLogger.context;
        return app == null ? null : app.getPackageName();
    }

    public static String getAppVersionName() {
        Application app = AdLogger.context;
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
