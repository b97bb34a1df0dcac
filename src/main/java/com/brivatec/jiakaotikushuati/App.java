package com.brivatec.jiakaotikushuati;

import android.app.Application;
import android.content.Context;

import unnamed.CallbackRouter2;

/**
 * The application. settings and store are one kind-6 router over the "jiakao_pref" preferences:
 * settings is read as car type, subject and grade, store as the sheet's current category and
 * subject, each under the same key.
 */
public class App extends Application {
    public static App instance;
    public static Context context;
    public CallbackRouter2 settings;
    public CallbackRouter2 store;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        settings = new CallbackRouter2(this, 6);
        store = settings;
    }
}
