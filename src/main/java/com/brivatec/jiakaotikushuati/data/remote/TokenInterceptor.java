/*
 * OkHttp interceptor that rewrites each outgoing request, adding a token query parameter and
 * setting the User-Agent header before passing it down the chain.
 */
package com.brivatec.jiakaotikushuati.data.remote;

import java.io.IOException;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每次请求时在 URL 追加 token 参数
 * 格式：token = (long)随机10位 + 时间戳（秒）
 */
public class TokenInterceptor implements Interceptor {

    private final Random random = new Random();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // nextDouble in [0,1) scaled by nine billion plus one billion gives 1000000000 to
        // 9999999999, so ten digits; the seconds timestamp is then appended as text, not added.
        long randomPart = (long)(random.nextDouble() * 9_000_000_000L) + 1_000_000_000L;
        long timestamp  = System.currentTimeMillis() / 1000;
        String token    = String.valueOf(randomPart) + timestamp;

        HttpUrl newUrl = original.url()
                .newBuilder()
                .addQueryParameter("token", token)
                .build();

        Request newRequest = original.newBuilder()
                .url(newUrl)
                .header("User-Agent", "jiakaotikushuati/1.6.2")
                .build();

        return chain.proceed(newRequest);
    }
}
