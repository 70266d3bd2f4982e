/*
 * Lists the events NetPresenter reports: the version check result, download start and progress,
 * errors, and the downloaded file's path.
 */
package com.belvovo.hs.versionupdate;

import com.belvovo.hs.versionupdate.bean.VersionInfo;

public interface UpdateCallBack {
    //需要更新,这里需要进行开始下载或者其他提示
    void needUpdate(VersionInfo versionInfo);

    //不需要更新
    void noUpdate();

    void onprogress(int progress);

    void onErr(String errmsg);

    void startDownload();

    void onComplete_down(String path);
}
