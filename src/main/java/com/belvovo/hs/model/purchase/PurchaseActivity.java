/*
 * Home menu for purchasing. inParameter reads the logged-in account and looks up its organisation.
 * initViewCreate shows the organisation and employee names and builds a three-column grid. Grid
 * taps, by position, open the order, supplier, statement, progress and settings screens or end the
 * app. Back must be pressed twice within two seconds to kill the process.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.SystemSetting5Activity;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.model.purchase.adapter.MainItemPurchaseAdapter;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.T;

public class PurchaseActivity extends BaseActivity {
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0.
     */
    public long preTime;
    TextView mTvOrg;
    TextView mTvUser;
    RecyclerView mRec;

    private OrgBean orgBean;
    private String mEmpName;
    private String mOrgName;

    @Override
    public void inParameter() {
        AccountBean account = AccountUtils.getInstance().getAccount();
        mEmpName = account.getName();
        // If no organisation matches the account's org id, mOrgName stays null.
        orgBean = OrganDaoc.queryById(account.getOrgId());
        if(orgBean!=null){
            mOrgName = orgBean.getName();
        }
    }


    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void initViewCreate() {
        mTvOrg.setText(mOrgName);
        mTvUser.setText(mEmpName);
        initRecycleView();
    }

    @Override
    public void initValue() {

    }

    /**构建rec视图*/
    private void initRecycleView() {
        // Three columns, so positions 0 to 2 fill the first row and 3 to 5 the second.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRec.setLayoutManager(layoutManager);
        mRec.setHasFixedSize(true);
        MainItemPurchaseAdapter adapter = new MainItemPurchaseAdapter();
        mRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions are tied to the adapter's item order; a tap at any other position does
                // nothing.
                if(position==0){//采购单
                    startActivity(new Intent(PurchaseActivity.this,PurchasePlainActivity.class));
                }else if(position==1){//供货商
                    startActivity(new Intent(PurchaseActivity.this,SupplierActivity.class));
                }else if(position==2){//采购账表
                    startActivity(new Intent(PurchaseActivity.this,PurchaseStatementActivity.class));
                }else if(position==3){//采购进度
                    startActivity(new Intent(PurchaseActivity.this,PurchaseProgressActivity.class));
                }else if(position==4){//系统设置
                    startActivity(new Intent(PurchaseActivity.this,SystemSetting5Activity.class));
                }else if(position==5){//退出
                    // Position 5 calls onTerminate on the Application object directly.
                    getApplication().onTerminate();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Because preTime starts at 0, the first press always shows the hint. With preTime 10000,
        // a press at 11000 is 1000 ms later, under 2000, so the process is killed. A press at
        // 12500 instead shows the hint again and resets preTime to 12500.
        if(System.currentTimeMillis()-preTime >= 2000){
            T.showShort(this,"再按一次,退出应用");
            preTime = System.currentTimeMillis();
            return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onBackPressed();
    }
}
