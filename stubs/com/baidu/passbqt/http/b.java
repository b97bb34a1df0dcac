// Stand-in for the Baidu SDK (passport http part): its request sender. This stand-in has no network and sends nothing.
package com.baidu.passbqt.http;

import android.content.Context;

import unnamed.RequestInfo;
import unnamed.ResponseHandler;

public class b {
    public static void a(Context context, RequestInfo info, ResponseHandler handler) {
    }
}
