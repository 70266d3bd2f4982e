/*
 * Starts a background download of employee base data when it receives an intent whose "option"
 * extra is "service_option_down_basicdata". The employee list is requested from the server. Inside
 * the network success callback, the local employee table is replaced on the io scheduler, but only
 * when the server's last-modify stamp differs from the one saved in preferences. The outcome is
 * reported as a toast on the main thread. The Rx subscription is kept in a field so that onDestroy
 * can dispose it.
 */
package com.belvovo.hs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.utils.T;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BasicDataService extends Service {

    /**
     * Handle of the employee table refresh pipeline, kept so that onDestroy can cancel pending
     * work and its toast.
     */
    private Disposable mDisposable_emp;

    private Disposable mDisposable_org;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only does work through start
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; any other option value is
        // ignored, so nothing is requested.
        if (intent != null && "service_option_down_basicdata".equals(intent.getStringExtra("option"))) {
            requestBasicData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void requestBasicData() {
        // Stamp of the last stored employee sync; it is empty on first run, so the comparison
        // below fails and a full replace happens.
        final String lastmodifytime_emp = PrefUtils.getInstance().getString(BasicDataService.this, Constans.sp_baseinfo_em_lasttime, "");
        PrefUtils.getInstance().getString(BasicDataService.this, Constans.sp_baseinfo_org_lasttime, "");
        SCMAPIUtil.getInstance().request2(SCMAPIUtil.getInstance().getApiService().requestEmployees(1L), new SCMAPIUtil.NetCallback2<List<EmployeeBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // A network failure only shows the error message; the local table and the saved
                // stamp stay unchanged, so the next start retries.
                T.showShort(BasicDataService.this.getApplicationContext(), errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(final List<EmployeeBean> dataRows, final String lastmodify) {
                // The database work runs on Schedulers.io(), and the emitted result is observed on
                // the main thread so that the toast can be shown.
                mDisposable_emp = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        // Only refresh the local employee table when the server data changed
                        if (!TextUtils.isEmpty(lastmodifytime_emp) && lastmodifytime_emp.equals(lastmodify)) {
                            // Returning without calling onNext emits nothing, so no success toast
                            // appears when the data is unchanged.
                            return;
                        } else {
                            // Clearing before inserting removes rows the server no longer returns;
                            // the stamp is written only after these calls, so an exception here
                            // keeps the old stamp and goes to the error consumer.
                            EmployeeDaoc.deleteAll();
                            EmployeeDaoc.insertAsyn(dataRows);
                            PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_em_lasttime, lastmodify);
                            e.onNext("succ");
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        T.showShort(MainApp.context, "用户表更新完成");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached for any exception thrown inside subscribe, for example from
                        // deleteAll or the preference write.
                        T.showShort(BasicDataService.this.getApplicationContext(), "用户表初始化资料失败");
                    }
                });
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops a pending result from reaching the toast consumers after the service is
        // destroyed; nulling the field keeps a second onDestroy from disposing again.
        if (mDisposable_emp != null) {
            mDisposable_emp.dispose();
            mDisposable_emp = null;
        }

        if (mDisposable_org != null) {
            mDisposable_org.dispose();
            mDisposable_org = null;
        }
        stopSelf();
    }
}
