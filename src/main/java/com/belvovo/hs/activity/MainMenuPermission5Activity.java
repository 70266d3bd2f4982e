/*
 * Shows the signed-in account's organisation and employee names above a three-column grid of menu
 * tiles, and opens a different screen for each tapped tile. inParameter reads the account and
 * looks up its organisation, so both names must be loaded before initViewCreate writes them into
 * the text views. A back press only shows a hint, and a second press within two seconds ends the
 * process.
 */
package com.belvovo.hs.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.permission5.InfoManagerActivity;
import com.belvovo.hs.activity.permission5.OrderCheckActivity;
import com.belvovo.hs.activity.permission5.OrderCollectActivity;
import com.belvovo.hs.activity.permission5.TemplateManagerActivity;
import com.belvovo.hs.adapter.permission5.MainItemPermission5Adapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.T;

public class MainMenuPermission5Activity extends BaseActivity {
    TextView mTvOrg;
    TextView mTvUser;
    RecyclerView mRec;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    public long preTime;
    private String mEmpName;
    private String mOrgName;

    @Override
    public void inParameter() {
        AccountBean account = AccountUtils.getInstance().getAccount();
        mEmpName=account.getName();
        // When no organisation matches the account's org id, mOrgName stays null and the org label
        // gets no name.
        OrgBean org = OrganDaoc.queryById(account.getOrgId());
        if (org != null) {
            mOrgName=org.getName();
        }
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_item_selected;
    }

    @Override
    public  void initViewCreate() {
        mTvOrg.setText(mOrgName);
        mTvUser.setText(mEmpName);

        initRecycleView();
    }

    @Override
    public void initValue() {

    }

    private void initRecycleView() {    //初始化RecyclerView
        // Three tiles per row. The click handler below maps adapter positions 0 to 5 by index
        // alone, so its branches must follow the adapter's item order.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRec.setLayoutManager(manager);
        mRec.setHasFixedSize(true);
        MainItemPermission5Adapter adapter = new MainItemPermission5Adapter();
        mRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    startActivity(new Intent(MainMenuPermission5Activity.this, TemplateManagerActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(MainMenuPermission5Activity.this, OrderCheckActivity.class));
                } else if (position == 2) {
                    startActivity( new Intent(MainMenuPermission5Activity.this, OrderCollectActivity.class));
                }else if (position == 3) {
                    startActivity( new Intent(MainMenuPermission5Activity.this, InfoManagerActivity.class));
                }else if (position == 4) {
                    startActivity( new Intent(MainMenuPermission5Activity.this, SystemSetting5Activity.class));
                }else if (position == 5) {
                    // Position 5 calls the Application's onTerminate instead of opening a screen;
                    // any position above 5 does nothing.
                    getApplication().onTerminate();
                }
            }
        });
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms with preTime 9,000 gives 1,000, below 2000, so the process
        // is killed. A press at 12,000 gives 3,000, so it only shows the hint again and moves
        // preTime.
        if ((System.currentTimeMillis() - preTime) >= 2000) {
            T.showShort(this,"再按一次,退出应用");
            preTime = System.currentTimeMillis();
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            super.onBackPressed();
        }
    }

}
