// Stand-in for the ad library's risk-control manager: sends the risk-control query, the self logs
// and the feedback message to the library's report server (unnamed.ServerSetting points it at the
// stand-in in stubs/server/ReportServer).
package com.brivatec.gremorelib.fk.manager;

import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.oututils.AppUtils;
import com.brivatec.gremorelib.oututils.DebugPrint;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.AdRequestCallback;
import unnamed.CallbackRouter2;
import unnamed.ComplaintDaoImpl;
import unnamed.ServerSetting;

public final class FkManager {
    interface ReportApi {
        @POST("fk/query")
        Call<DataResponse> query(@Body Map<String, String> body);

        @POST("fk/selfLog")
        Call<DataResponse> selfLog(@Body Map<String, String> body);

        @POST("fk/feedback")
        Call<DataResponse> feedback(@Body Map<String, String> body);
    }

    static ReportApi api() {
        return new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://report.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ReportApi.class);
    }

    // The ids every report carries.
    static Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        String pkg = AppUtils.getAppPackageName();
        map.put("packagename", pkg == null ? "" : pkg);
        map.put("uuid", ReasonUtils.getUUId());
        map.put("userid", ReasonUtils.getDid());
        return map;
    }

    /** One risk-control query; its answer is only logged. */
    public static void triggerSingleQueryTask() {
        api().query(params()).enqueue(new CallbackRouter2(new AdRequestCallback() {
            @Override
            public void onSuccess(DataResponse response) {
                DebugPrint.d("FkManager", "query " + response);
            }

            @Override
            public void onData(DataResponse response) {
                onSuccess(response);
            }

            @Override
            public void onFail(String msg) {
                DebugPrint.d("FkManager", "query fail " + msg);
            }
        }, 16));
    }

    public static void reportSelfLog(String eventName, String sceneName, String ecpm) {
        Map<String, String> map = params();
        map.put("eventName", eventName);
        map.put("sceneName", sceneName);
        map.put("ecpm", ecpm);
        api().selfLog(map).enqueue(new ComplaintDaoImpl(eventName, sceneName));
    }

    public static void feedbackMsg(String msg) {
        Map<String, String> map = params();
        map.put("msg", msg);
        api().feedback(map).enqueue(new CallbackRouter2("feedback", 0));
    }
}
