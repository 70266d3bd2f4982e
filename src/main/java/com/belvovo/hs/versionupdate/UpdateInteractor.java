/*
 * Reads the installed app's versionCode through the package manager of the application context.
 */
package com.belvovo.hs.versionupdate;

import android.content.pm.PackageManager;

import com.belvovo.hs.MainApp;

public class UpdateInteractor {

    /**
     * 当前安装的版本号
     */
    public int getVersionCode() {
        try {
            return MainApp.context.getPackageManager().getPackageInfo(MainApp.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, 0 is returned instead of the exception.
            return 0;
        }
    }
}
