// Stand-in for the ad library's risk-control ids: a per-install uuid and the device id.
package com.brivatec.gremorelib.fk.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

import unnamed.AdLogger;

public final class ReasonUtils {
    public static String getUUId() {
        Application app = AdLogger.context;
        if (app == null) {
            return "";
        }
        SharedPreferences prefs = app.getSharedPreferences("gremore_fk", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getDid() {
        Application app = AdLogger.context;
        String id = app == null ? null : Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
