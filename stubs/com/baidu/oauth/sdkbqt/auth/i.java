// Stand-in for the Baidu SDK (OAuth part): the authorization flow, never started here.
package com.baidu.oauth.sdkbqt.auth;

public class i {
    public boolean f;

    public static void i(i auth, String code) {
    }
}
