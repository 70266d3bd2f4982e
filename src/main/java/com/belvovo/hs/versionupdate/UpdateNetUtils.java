/*
 * Keeps one shared NetPresenter, already initialised, behind a static instance tied to a callback,
 * and forwards the check and download calls to it.
 */
package com.belvovo.hs.versionupdate;

public class UpdateNetUtils {
    private static UpdateNetUtils instance;
    private final NetPresenter mPresenter;
    private final UpdateCallBack mCallBack;

    public static UpdateNetUtils getInstance(UpdateCallBack callBack){
        // Compared by reference: passing a different callback object discards the old instance and
        // builds a new presenter with a fresh client.
        if (instance==null || instance.mCallBack != callBack){
            instance = new UpdateNetUtils(callBack);
        }
        return instance;
    }

    private UpdateNetUtils(UpdateCallBack callBack){
        mCallBack = callBack;
        mPresenter = new NetPresenter(new UpdateInteractor(), callBack);
        mPresenter.init();
    }

    public void checkVersion(){
        mPresenter.checkVersion();
    }

    public void downloadApk(){
        mPresenter.downloadApk();
    }

}
