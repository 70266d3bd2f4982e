/*
 * A form for connection details: ip, server address, account and password. When a base url is
 * stored in preferences, initValues fills all four fields from preferences and shows the address
 * without its scheme. getAccount later reads the trimmed field texts into one HttpInfoBean.
 */
package com.belvovo.hs.fragment;

import android.text.TextUtils;
import android.widget.EditText;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.HttpInfoBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.utils.PrefUtils;

public class Login_YunFragment extends BaseFragment {
    EditText mEtIp;
    EditText mEtAddress;
    EditText mEtAccount;
    EditText mEtPassword;


    HttpInfoBean mHttpInfoBean;

    @Override
    protected void initParmers() {
        // Created once and reused, so each getAccount call returns the same object with its fields
        // overwritten.
        if (mHttpInfoBean == null)
            mHttpInfoBean = new HttpInfoBean();
    }

    @Override
    protected void initViews() {
        inject(R.layout.fragment_login_yun);
    }

    @Override
    protected void initValues() {
        String base_url = PrefUtils.getInstance().getString(MainApp.context,"sp_baseurl" , "");
        // Nothing is prefilled until a base url has been saved. The ip, account and password are
        // read only in that case.
        if(!TextUtils.isEmpty(base_url)){
            String ip = PrefUtils.getInstance().getString(MainApp.context, "sp_ip", "");
            String conn_name = PrefUtils.getInstance().getString(MainApp.context,Constans.sp_conn_name, "");
            String conn_pass = PrefUtils.getInstance().getString(MainApp.context, Constans.sp_conn_pass, "");
            // skip past the "//" after the scheme
            int i = base_url.indexOf("/") + 2;
            base_url = base_url.substring(i, base_url.length());
            mEtAddress.setText(base_url);
            mEtIp.setText(ip);
            mEtPassword.setText(conn_pass);
            mEtAccount.setText(conn_name);
        }

    }


    public HttpInfoBean getAccount() {
        mHttpInfoBean.setIp(mEtIp.getText().toString().trim());
        mHttpInfoBean.setAddress(mEtAddress.getText().toString().trim());
        mHttpInfoBean.setUsername(mEtAccount.getText().toString().trim());
        mHttpInfoBean.setPassword(mEtPassword.getText().toString().trim());
        return mHttpInfoBean;
    }
}
