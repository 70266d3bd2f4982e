/*
 * Checks a remote host for a newer app build and downloads the package file, reporting each
 * outcome through an UpdateCallBack. init() must run before checkVersion() or downloadApk(),
 * because it builds the OkHttp client, the Retrofit instance bound to baseUrl and the
 * UpdateService proxy that both methods call. checkVersion() fetches a JSON VersionInfo on an IO
 * thread, compares its version with the interactor's installed version code on the main thread,
 * and calls needUpdate or noUpdate. downloadApk() streams the response body into a fixed file on
 * external storage, reporting progress as it writes and the file path when the stream completes.
 */
package com.belvovo.hs.versionupdate;

import android.os.Environment;
import android.util.Log;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.versionupdate.bean.VersionInfo;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetPresenter {
    //获取apk info 的BASEURL; pref "sp_update_url" points it at another host
    String baseUrl = PrefUtils.getInstance().getString(MainApp.context, "sp_update_url", "http://203.0.113.10:8080/");

    private final UpdateInteractor interactor;
    private final UpdateCallBack callback;

    private UpdateService mService;
    private Retrofit mRetrofit;
    private Disposable disposable;

    public NetPresenter(UpdateInteractor interactor, UpdateCallBack callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    /**
     * 必须第一个调用
     */
    public void init() {
        // Read and connect time out after 30 seconds but writes after eight minutes, and every
        // request from this client passes through UpdateInterceptor.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.MINUTES)
                .connectTimeout(30, TimeUnit.SECONDS).addInterceptor(new UpdateInterceptor(true)).build();
        // Gson turns the version JSON into VersionInfo, and the RxJava adapter lets UpdateService
        // methods return rx Observables.
        mRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(mOkHttpClient)
                .baseUrl(baseUrl).build();
        mService = mRetrofit.create(UpdateService.class);
    }


    /**
     * 获取最新apk   info
     */
    public void checkVersion() {
        // The request runs on the IO scheduler and results are delivered on the Android main
        // thread, so the callback methods called from this subscriber run there.
        mService.checkVersionInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("abc", "check:" + e.toString());
                callback.onErr(e.toString());
            }

            @Override
            public void onNext(VersionInfo info) {
                Log.i("abc", info.toString());
                int curr_version = interactor.getVersionCode();
                // Any difference counts as an update, not only a higher server number: installed
                // 12 with server 11 still calls needUpdate.
                if (curr_version != info.getVersion()) {
                    //需要更新
                    callback.needUpdate(info);
                } else {
                    //不需要更新
                    callback.noUpdate();
                }
            }
        });
    }

    public void downloadApk() {
        String path = Environment.getExternalStorageDirectory() + "/";
        final File file = new File(path, "hs.apk");
        if (file.exists()){
            file.delete();
        }
        // There is no observeOn here, so every callback from this subscription, including errors,
        // progress and completion, runs on an IO worker thread.
        mService.downloadApk().subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                // Runs after onNext has finished writing the body; the catch branch unsubscribes,
                // so a failed write does not reach this.
                callback.onComplete_down(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                callback.onErr(e.toString());
            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {
                    // contentLength() is the byte count the response declares, and progress is the
                    // size on disk divided by it as a whole percent.
                    long total = responseBody.contentLength();
                    InputStream is = responseBody.byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    int len = 0;
                    byte[] buf = new byte[1024];
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        long curr_length = file.length();
                        // The multiply is done in long, so large files do not overflow int; for
                        // example 51200 bytes on disk of 204800 gives 51200 * 100 / 204800 = 25.
                        int progress = (int) ((curr_length * 100) / total);
                        // startDownload fires on every chunk once progress reaches 1, not just
                        // once, while onprogress fires after each read of up to 1024 bytes.
                        if (progress != 0) {
                            NetPresenter.this.callback.startDownload();
                        }
                        NetPresenter.this.callback.onprogress(progress);
                    }
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onErr(e.toString());
                    // no onCompleted: the partial file is not handed on as finished
                    unsubscribe();
                }
            }
        });
    }


}
