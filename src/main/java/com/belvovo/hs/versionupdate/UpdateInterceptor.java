/*
 * An OkHttp interceptor that passes every request through unchanged. When built with true, it also
 * logs the method, URL and status code under the tag "abc".
 */
package com.belvovo.hs.versionupdate;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 更新请求的日志拦截器, the flag switches the log on.
 */
public class UpdateInterceptor implements Interceptor {
    private final boolean log;

    public UpdateInterceptor(boolean log) {
        this.log = log;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logged after proceed so the status is known; a failing call throws here and is not
        // logged.
        Response response = chain.proceed(request);
        if (log) {
            Log.i("abc", request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
