/*
 * Splash screen that counts down and then opens UserLoginActivity, or opens it at once when
 * skipped. A Timer task lowers stay_time on a background thread every second and posts a message.
 * The Handler on the main thread shows the seconds left and, at zero, cancels the timer and moves
 * on. Setting mTimer to null marks the countdown as over, so any message that arrives later is
 * dropped.
 */
package com.belvovo.hs;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.belvovo.hs.activity.UserLoginActivity;
import com.belvovo.hs.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {


    TextView mTvTimer;
    TextView mTvSkip;

    int stay_time = 4;

    Timer mTimer = new Timer();

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // a tick that was under way when the page was left or skipped comes too late
            if (mTimer == null) {
                return;
            }
            mTvTimer.setText(stay_time + "秒");
            if (stay_time <= 0) {
                mTimer.cancel();
                mTimer = null;
                mHandler.removeCallbacksAndMessages(null);
                startActivity(new Intent(SplashActivity.this, UserLoginActivity.class));
                finish();
            }
        }
    };

    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs off the main thread with the first tick after 10 ms, so the screen shows 3, 2,
            // 1 and then 0 and switches pages about three seconds in; the starting value 4 is
            // never shown.
            stay_time--;
            mHandler.sendEmptyMessage(0);
        }
    };

    @Override
    public void inParameter() {

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViewCreate() {
        mTimer.schedule(mTimerTask, 10, 1000);
    }

    @Override
    public void initValue() {

    }

    public void onClick() {
        //点击跳过
        mTimer.cancel();
        mTimer = null;
        mHandler.removeCallbacksAndMessages(null);
        startActivity(new Intent(SplashActivity.this, UserLoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开页面时停止倒计时
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
