/*
 * Startup screen that asks for storage and install permissions, checks for a newer app version
 * through UpdateNetUtils and reacts to its UpdateCallBack results. With no update it opens
 * UserLoginActivity. With an update it hides the checking group, shows a popup with the version
 * description and progress, downloads the APK, hands it to the package installer, and kills the
 * process once the installer returns. The error, progress, download-start and completion callbacks
 * post their view work to the main thread through UiUtils.postTaskSafely.
 */
package com.belvovo.hs;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvovo.hs.activity.UserLoginActivity;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.utils.ScreenUtils;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.utils.UiUtils;
import com.belvovo.hs.versionupdate.UpdateCallBack;
import com.belvovo.hs.versionupdate.UpdateNetUtils;
import com.belvovo.hs.versionupdate.bean.VersionInfo;

import java.io.File;

import butterknife.BindView;

public class SplashActivity2 extends BaseActivity implements UpdateCallBack{


    @BindView(R.id.group_check)
    Group groupCheck;
    private UpdateNetUtils mUpdateNetUtils;
    private PopupWindow mPop;
    private ProgressBar mPb;
    private TextView mTv_title;
    private TextView mTv_progress;
    private TextView mTv_Desc;


    @Override
    public void inParameter() {
        requestPermissions2();
    }

    private void requestPermissions2() {
        ActivityCompat.requestPermissions(SplashActivity2.this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                3);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_splash2;
    }

    @Override
    public void initViewCreate() {
        mUpdateNetUtils = UpdateNetUtils.getInstance(this);
    }

    @Override
    public void initValue() {
        //检查版本
        mUpdateNetUtils.checkVersion();
    }



    @Override
    public void needUpdate(VersionInfo info) {
        // Without the bound group the process is killed instead of showing the update.
        if (groupCheck == null) {
            Process.killProcess(Process.myPid());
        }
        groupCheck.setVisibility(View.GONE);
        // The popup has to exist before downloadApk, because the progress and completion callbacks
        // write to mPb, the text views and mPop.
        showProgressPop(info.getDesc());
        //开始下载
        mUpdateNetUtils.downloadApk();

    }


    @Override
    public void onErr(String err) {
        UiUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                T.showShort(MainApp.context, "错误:" + err);
            }
        });
    }

    @Override
    public void onComplete_down(final String absolutePath) {
        UiUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                mPop.dismiss();
                BuildApk(absolutePath);
            }
        });
    }

    @Override
    public void onprogress(final int progress) {
        UiUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                mPb.setProgress(progress);
                mTv_progress.setText("进度:" + progress + "%");
            }
        });
    }


    @Override
    public void noUpdate() {
        if (groupCheck == null) {
            Process.killProcess(Process.myPid());
        }
        groupCheck.setVisibility(View.GONE);
        startActivity(new Intent(SplashActivity2.this, UserLoginActivity.class));
        finish();
    }



    @Override
    public void startDownload() {
        UiUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                mTv_title.setText("下载中");
                // Switches the bar from the waiting spinner set in showProgressPop to percentage
                // progress.
                mPb.setIndeterminate(false);
            }
        });
    }


    private void showProgressPop(String desc) {
        View view = android.view.View.inflate(this, R.layout.pop_progress, null);
        mPb = view.findViewById(R.id.pb);
        mTv_title = view.findViewById(R.id.tv_title);
        mTv_progress = view.findViewById(R.id.tv_progress);
        mTv_Desc = view.findViewById(R.id.tv_des);
        mPb.setIndeterminate(true);
        mTv_title.setText("等待");
        // The popup is the screen width minus 60 wide (for example, 1080 gives 1020), and its
        // height wraps the content.
        mPop = new PopupWindow(view, ScreenUtils.getScreenWidth(this) - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.showAtLocation
                (getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        mTv_Desc.setText(desc);
    }

    /**
     * Left empty, so Back does nothing on this screen, neither during the version check nor during
     * the download.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 安装已下载的app
     * apk 文件的存储路径
     */
    private void BuildApk(String absolutePath) {
        File file = new File(absolutePath);
        // The file is shared as a content URI from the FileProvider with authority
        // "excel_collect", which has to match the provider declared for the app; the read-grant
        // flag lets the installer open it.
        Uri uri = FileProvider.getUriForFile(SplashActivity2.this, "excel_collect", file);
        Intent intent = new Intent();
        //设置intent的动作为安装应用
        intent.setAction(android.content.Intent.ACTION_VIEW);
        //设置intent的标志位为一个新的任务
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        //启动替换应用
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //0代表安装请求返回，退出app
            case 0:
                // Kills the process whatever the install result, so the app does not carry on
                // after the installer screen.
                Process.killProcess(Process.myPid());
                break;
        }
    }
}
