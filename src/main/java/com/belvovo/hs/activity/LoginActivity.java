/*
 * Screen that shows three login tabs in a ViewPager with a sliding tab strip. On the next button
 * it reads the account from the first tab only, checks and stores it, and logs in to the server.
 * On success it sorts the returned update times by type, asks LoginPresenter to refresh staff,
 * organisation, goods and template data, and opens UserLoginActivity with the organisation name. A
 * failed login switches to the failure view, and the back button returns to the normal view.
 */
package com.belvovo.hs.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.LoginPageAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.view.SlidingTabLayout;
import com.belvovo.hs.bean.HttpInfoBean;
import com.belvovo.hs.bean.TimeInfo;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.fragment.Login_YunFragment;
import com.belvovo.hs.fragment.Login_Z5_YunFragment;
import com.belvovo.hs.fragment.Login_otherFragment;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.presenter.LoginPresenter;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity  {


    SlidingTabLayout mSlidingTabLayout;
    ViewPager mVp;
    TextView mTvBack;

    /**
     * Tab titles share their positions with mList_fragment, so both need three entries in the same
     * order.
     */
    String[] ARR = {"云供应链", "Z5供应链", "其他"};

    private ArrayList<Fragment> mList_fragment;
    private LoginPresenter mPresenter;

    TextView mTvNext;

    @Override
    public void inParameter() {
        // mList_fragment has to exist before initFragmentList adds to it.
        mList_fragment = new ArrayList<>();
        mPresenter = new LoginPresenter();
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViewCreate() {
        initFragmentList();
        initPageTab();
    }

    private void initFragmentList() {
        mList_fragment.add(new Login_YunFragment());
        mList_fragment.add(new Login_Z5_YunFragment());
        mList_fragment.add(new Login_otherFragment());
    }

    private void initPageTab() {

        LoginPageAdapter adapter = new LoginPageAdapter(getSupportFragmentManager(), mList_fragment) {
            @Override
            public CharSequence getPageTitle(int position) {
                return ARR[position];
            }
        };
        //3.关联ViewPager
        mVp.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mVp, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mVp.setCurrentItem(position);
            }
        });
        mVp.setCurrentItem(0);
    }

    @Override
    public void initValue() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                //点击进入
                Login_YunFragment fragment = ((Login_YunFragment) mList_fragment.get(0));
                HttpInfoBean account = fragment.getAccount();
                // When checkAccount passes it has already saved the account to preferences, before
                // the request is sent.
                if (checkAccount(account)) {
                    showLoadingView();
                    login(account);
                }
                break;
            case R.id.tv_back:
                showRealView();
                break;
        }
    }

    /**
     * 登录访问
     * @param httpInfoBean
     */
    private void login(HttpInfoBean httpInfoBean) {
        // Of these, only time_goods is compared below; it is empty when nothing was stored.
        String time_emp = PrefUtils.getInstance().getString(LoginActivity.this, Constans.sp_baseinfo_em_lasttime, "");
        String time_org = PrefUtils.getInstance().getString(LoginActivity.this, Constans.sp_baseinfo_org_lasttime, "");
        String time_goods = PrefUtils.getInstance().getString(LoginActivity.this, Constans.sp_baseinfo_goods_lasttime, "");

        Map<String, String> params = new HashMap<>();
        params.put("py", httpInfoBean.getUsername());
        params.put("pw", httpInfoBean.getPassword());

        SCMAPIUtil.setNull();
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().login(params), new SCMAPIUtil.NetCallback<List<TimeInfo>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                //跳转失败页面
                showFailView();
            }

            @Override
            public void onSuccessed(List<TimeInfo> list, int org_id) {
                // Each entry's type decides what it carries: type 1 gives the staff time and
                // organisation id, type 2 the organisation time and name, and type 3 the goods
                // time. Other types are ignored, and when a type repeats, the last entry wins.
                String time_emp_temp ="";
                String time_org_temp ="";
                String time_goods_temp ="";
                Long org_id_p=null;
                String orgName="";
                for (TimeInfo time : list) {
                    if (time.getType() == 1) {
                        time_emp_temp = time.getTime();
                        org_id_p = time.getOrg_id();
                    } else if (time.getType() == 2) {
                        time_org_temp = time.getTime();
                        orgName = time.getOrgName();
                    } else if (time.getType() == 3) {
                        time_goods_temp = time.getTime();
                    }
                }
                // Without a type-1 entry there is no organisation id, so nothing is refreshed or
                // opened. Otherwise the staff refresh uses the callback's org_id, while
                // organisation, goods and template use the id from the type-1 entry.
                if (org_id_p == null) {
                    T.showShort(MainApp.context, "机构查询失败!");
                    return;
                }

                //更新人员信息
                mPresenter.requestEmp(time_emp_temp, org_id);
                //更新机构信息
                mPresenter.requestOrg(time_org_temp, org_id_p);
                //更新产品信息/如果是同个用户,就需要判断
                if (!time_goods.equals(time_goods_temp)) {
                    // Goods are fetched only when the server's goods time differs from the stored
                    // one. A stored "A" and a returned "A" skips the fetch, and an empty stored
                    // time differs from any non-empty returned time.
                    mPresenter.requestGoods(time_goods_temp, org_id_p);
                }
                //更新模板(不能判断类型,不同的用户模板可能会一样)
                mPresenter.updateTemplate(org_id_p);
                //跳转到登录页面
                Intent intent = new Intent(LoginActivity.this, UserLoginActivity.class);
                // The organisation name comes from the type-2 entry and stays empty if there was
                // none.
                intent.putExtra("orgName", orgName);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 验证账号是否可用
     *
     * @param account
     */
    private boolean checkAccount(HttpInfoBean account) {
        //1.地址IP
        if (TextUtils.isEmpty(account.getIp())) {
            // Fields are checked in the order ip, address, username, password; the first one that
            // is null or empty shows its message and stops the check.
            T.showShort(this, "ip不可为空");
            return false;
        }
        //2.对接地址
        if (TextUtils.isEmpty(account.getAddress())) {
            T.showShort(this, "对接地址不可为空");
            return false;
        }
        //3.账号
        if (TextUtils.isEmpty(account.getUsername())) {
            T.showShort(this, "账号不可为空");
            return false;
        }
        //4.密码
        if (TextUtils.isEmpty(account.getPassword())) {
            T.showShort(this, "密码不可为空");
            return false;
        }
        //保存数据账号信息
        saveInfo(account);
        return true;
    }

    private void saveInfo(HttpInfoBean account) {
        //转换成base_url
        String base_url = "http://" + account.getAddress();
        String ip = account.getIp();

        //保存值
        PrefUtils.getInstance().putString(LoginActivity.this, "sp_baseurl", base_url);
        PrefUtils.getInstance().putString(LoginActivity.this, "sp_ip", ip);
        PrefUtils.getInstance().putString(LoginActivity.this, Constans.sp_conn_name, account.getUsername());
        PrefUtils.getInstance().putString(LoginActivity.this, Constans.sp_conn_pass, account.getPassword());

    }


}
