/*
 * Declares the two GET requests resolved against the presenter's base URL.
 */
package com.belvovo.hs.versionupdate;

import com.belvovo.hs.versionupdate.bean.VersionInfo;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;

import rx.Observable;

public interface UpdateService {

    @GET("hs_apk_info.json")
    Observable<VersionInfo> checkVersionInfo();

    @GET("hs.apk")
    @Streaming
    Observable<ResponseBody> downloadApk();
}
