/*
 * Retrofit interface with a single POST that sends a DriverTestReq as JSON and returns a
 * DriverTestBean.
 */
package com.brivatec.jiakaotikushuati.data.remote;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExamApiService {
    @POST("app/api/getDriverTestList")
    Call<DriverTestBean> getDriverTestList(@Body DriverTestReq req);
}
