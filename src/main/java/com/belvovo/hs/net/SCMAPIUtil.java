/*
 * Builds the single Retrofit service for the server and runs its calls. request, request2 and
 * request3 subscribe on the io scheduler, deliver on the main thread and split each reply on its
 * result flag into onSuccessed or onFailed. Transport errors reach onFailed through BaseSubscriber
 * as an ErrorMsg. The shared instance keeps the address it was built with, so setNull must run
 * before the next getInstance once the address changes.
 */
package com.belvovo.hs.net;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.net.base.SCMBaseOrderResponse;
import com.belvovo.hs.net.base.SCMBaseResponse;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.net.msg.ErrorMsgUtil;
import com.belvovo.hs.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务器访问工具: Retrofit on the base address saved as "sp_baseurl"; every callback runs on the
 * main thread.
 */
public class SCMAPIUtil {

    /**
     * Created lazily by getInstance and dropped by setNull; it carries the base address fixed when
     * it was built.
     */
    private static SCMAPIUtil instance;
    private final SCMAPIService mApiService;

    public static SCMAPIUtil getInstance() {
        if (instance == null) {
            synchronized (SCMAPIUtil.class) {
                if (instance == null) {
                    // A missing saved address gives the empty string, which the constructor turns
                    // into "/", and Retrofit's baseUrl rejects that with IllegalArgumentException.
                    instance = new SCMAPIUtil(PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseurl, ""));
                }
            }
        }
        return instance;
    }

    /**
     * 基础地址变更后调用,下次getInstance时重新创建
     */
    public static void setNull() {
        // Only the reference is cleared; a service already handed out keeps using the old address.
        instance = null;
    }

    private SCMAPIUtil(String baseUrl) {
        // Connecting may take up to 15 seconds, and each read or write up to 30.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();
        // Retrofit requires a base URL that ends in a slash, so a base such as "x/api" becomes
        // "x/api/", while one already ending in "/" is kept as is.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(SCMAPIService.class);
    }

    public SCMAPIService getApiService() {
        return mApiService;
    }

    /**
     * Only fields marked @Expose are written, as in the request bodies the callers build themselves.
     */
    public static RequestBody buildRequestBodyByObj(Object obj) {
        // Gson is built with the expose filter, so an object whose fields carry no @Expose
        // annotation is sent as {}.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(obj));
    }

    public <T> void request(Observable<SCMBaseResponse<T>> observable, final NetCallback<T> callback) {
        // subscribeOn moves the network work off the caller's thread, and observeOn brings onNext
        // and onError back to the main thread, so callbacks may touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SCMBaseResponse<T>>(callback) {
                    @Override
                    public void onNext(SCMBaseResponse<T> response) {
                        // A reply that arrives with result false is a server refusal: its msg
                        // becomes the ErrorMsg, and data and total are not read.
                        if (response.isResult()) {
                            callback.onSuccessed(response.getData(), response.getTotal());
                        } else {
                            callback.onFailed(new ErrorMsg(response.getMsg()));
                        }
                    }
                });
    }

    public <T> void request2(Observable<SCMBaseResponse<T>> observable, final NetCallback2<T> callback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SCMBaseResponse<T>>(callback) {
                    @Override
                    public void onNext(SCMBaseResponse<T> response) {
                        if (response.isResult()) {
                            // Same flow as request, except that the success side receives
                            // lastmodify instead of total.
                            callback.onSuccessed(response.getData(), response.getLastmodify());
                        } else {
                            callback.onFailed(new ErrorMsg(response.getMsg()));
                        }
                    }
                });
    }

    /**
     * For calls whose answer is the unwrapped SCMBaseOrderResponse.
     */
    public void request3(Observable<SCMBaseOrderResponse> observable, final NetCallback3 callback) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SCMBaseOrderResponse>(callback) {
                    @Override
                    public void onNext(SCMBaseOrderResponse response) {
                        // The whole response object goes to the callback, so the callback can read
                        // any field SCMBaseOrderResponse carries.
                        if (response.isResult()) {
                            callback.onSuccessed(response);
                        } else {
                            callback.onFailed(new ErrorMsg(response.getMsg()));
                        }
                    }
                });
    }

    /**
     * Holds the failure handling shared by the three request methods; each subclass adds only
     * onNext.
     */
    private abstract static class BaseSubscriber<R> extends Subscriber<R> {
        private final FailedCallback callback;

        BaseSubscriber(FailedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Network, timeout and parse errors end up here, so onFailed receives transport
            // failures as well as server refusals.
            callback.onFailed(ErrorMsgUtil.getErrorMsg(e));
        }
    }

    /**
     * Base of the three callback types, which lets BaseSubscriber report errors to any of them.
     */
    public interface FailedCallback {
        void onFailed(ErrorMsg errorMsg);
    }

    public interface NetCallback<T> extends FailedCallback {
        void onSuccessed(T data, int total);
    }

    public interface NetCallback2<T> extends FailedCallback {
        void onSuccessed(T data, String lastmodify);
    }

    public interface NetCallback3 extends FailedCallback {
        void onSuccessed(SCMBaseOrderResponse response);
    }
}
