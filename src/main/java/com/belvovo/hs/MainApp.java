/*
 * Application subclass that, when the process starts, turns on Bugly crash reporting and stores
 * three things in static fields: the application context, a Handler made on the main thread, and
 * that thread's id. It then opens the greenDAO database "data.db" so that getDaoInstant hands out
 * one shared DaoSession. Activities registered through addActivity are kept by name and finished
 * in onTerminate before the process exits.
 */
package com.belvovo.hs;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.belvovo.hs.greendao.gen.DaoMaster;
import com.belvovo.hs.greendao.gen.DaoSession;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

//跟这个应用的生命周期一样，这里你可以做一些初始化的处理，也可以统计一些东西
public class MainApp extends MultiDexApplication {

    public static Context context;
    public static int mMainTreadId;
    public static Handler mHandler;
    /**
     * Set in initGreenDao during onCreate; getDaoInstant returns null if it is called before then.
     */
    private static DaoSession mDaoSession;
    //管理多有的activity
    private HashMap<String, Activity> activities = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        context = getApplicationContext();
        //主线程Handler,借助它，你可以将子线程的数据传递给主线程，也可以更新ui
        mHandler = new Handler();
        //主线程id，可以用来判断当前代码的执行线程
        mMainTreadId = android.os.Process.myTid();

        //数据查询工具
        initGreenDao();

    }
    /**
     * 添加每一个activity
     */
    public void addActivity(String name, Activity activity) {
        // Registering under a name that is already used replaces the earlier activity, and
        // onTerminate then does not finish that earlier one.
        activities.put(name, activity);
    }

    //再重写onTerminate得方法中退出所有Activity
    @Override
    public void onTerminate() {
        super.onTerminate();
        for (String activity_name : activities.keySet()) {
            Activity activity = activities.get(activity_name);
            activity.finish();
        }
        System.exit(0);
    }

    private void initGreenDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "data.db");
        SQLiteDatabase db=helper.getWritableDatabase();
        DaoMaster daoMaster=new DaoMaster(db);
        mDaoSession=daoMaster.newSession();
    }
    public static DaoSession getDaoInstant() {
        return mDaoSession;
    }

}
