/*
 * Local login screen. The user picks an employee name from a popup list loaded from EmployeeDaoc
 * and types a password, and checkAccount matches the pair against stored employees before saving
 * the account and passing it to UserLoginPresenter. The organisation name comes from the intent
 * or, failing that, from the saved account's organisation. Without it, both login paths only show
 * a toast, and tv_setting opens LoginActivity. A checkbox swaps the normal form for an alternate
 * account field, and quitting needs two back presses within two seconds.
 */
package com.belvovo.hs.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.UserSelectedAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.presenter.UserLoginPresenter;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.ScreenUtils;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.SelectPullPopupWindow;

import java.util.List;

public class UserLoginActivity extends BaseActivity {
    LinearLayout ll1, ll2;
    TextView mTvName, mTvPassword, mTvLogin, mTvCompany;
    EditText mEtPassword;
    ImageView mIvEye,mIvNameSelect;
    boolean isShow_eye = false;

    CheckBox cb;
    LinearLayout llS;
    EditText etAccoutS;

    private UserLoginPresenter presenter;
    private final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 123;

    TextView mTvSetting;
    String orgName;

    @Override
    public void inParameter() {
        orgName = getIntent().getStringExtra("orgName");

        presenter = new UserLoginPresenter();

        //未传入机构名称时 从已保存的账号中获取
        if (TextUtils.isEmpty(orgName)) {


            AccountBean account = AccountUtils.getInstance().getAccount();
            // A missing saved account, or an org id with no matching row, leaves orgName empty,
            // and that blocks login in both the button and keyboard paths.
            if (account != null) {
                Long orgId = account.getOrgId();
                OrgBean orgBean = OrganDaoc.queryById(orgId);

                if (orgBean != null) {
                    orgName = orgBean.getName();

                }

            }


        }
    }


    @Override
    public int getLlayoutId() {
        return R.layout.activity_user_login;
    }

    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always shows
     * the toast instead of quitting.
     */
    public long preTime;       //记录第一次点击的时间

    @Override
    public void initViewCreate() {
        mTvCompany.setText(orgName);
        //Android 6.0+ 版本需要请求危险权限
        requestPermissions2();

        //这里也可以接收软件盘弹出键盘上的回车按钮的状态判断  用户进行登录操作
        mEtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {//如果该输入框是最后一行并且后面没有换行符，可以根据这个类型来判断
                    T.showShort(UserLoginActivity.this, "登录中....");
                    if(TextUtils.isEmpty(orgName)){
                        T.showShort(UserLoginActivity.this, "请先进行对接设置!");
                    }else{
                        //登录
                        checkAccount();
                    }

                }
                // Returning false leaves the IME action unconsumed, so the keyboard's default
                // handling still runs after the login attempt.
                return false;
            }
        });


        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Focus moves whenever the check state changes, but the layout only swaps when the
                // user pressed the box; a programmatic setChecked moves focus without changing
                // which fields are visible.
                if (isChecked) {
                    etAccoutS.requestFocus();
                } else {
                    mEtPassword.requestFocus();
                }

                // A checked box hides both form rows and the setting link and shows llS; an
                // unchecked box does the reverse.
                if (buttonView.isPressed()) {
                    ll1.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    ll2.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    mTvSetting.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    llS.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }


            }
        });
    }

    @Override
    public void initValue() {
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                changeEidttextStatus();
                break;
            case R.id.tv_login:
                // Same organisation check as the keyboard path, so an empty orgName stops login
                // before any account lookup.
                if(TextUtils.isEmpty(orgName)){
                    T.showShort(this, "请先进行对接设置!");
                }else {
                    checkAccount();
                }

                break;
            case R.id.tv_setting:
                //进入对接设置
                startActivity(new Intent(UserLoginActivity.this, LoginActivity.class));

                break;


            // Both the arrow and the name field open the name popup and turn the arrow to 180
            // degrees; dismissing the popup or picking a name turns it back.
            case R.id.iv_name_select:
                startRoateAimaion(true);
                showSelectNamePop();
                break;

            case R.id.tv_name:
                startRoateAimaion(true);
                showSelectNamePop();
                break;
        }
    }


    private void requestPermissions2() {
        // Asks for the storage-related permissions with request code 3 each time the view is
        // created.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 3);
    }

    //账号名称选择弹窗
    private void showSelectNamePop() {
        // Any exception while loading employees or building the popup is printed, and the popup
        // then simply does not appear.
        try {
            List<EmployeeBean> beans = EmployeeDaoc.loadAll();

            UserSelectedAdapter userSelectedAdapter = new UserSelectedAdapter(beans);
            // The popup matches the name field's width and is one third of the screen tall; its
            // dismiss listener rotates the arrow back.
            final SelectPullPopupWindow popup = new SelectPullPopupWindow.Builder(this)
                    .setAdapter(userSelectedAdapter)
                    .setOutsideTouchable(true)
                    .setFocusable(true)
                    .setWidth(mTvName.getWidth())
                    .setHeight(ScreenUtils.getScreenHeight(this) / 3)
                    .setDecorationDrawableRes(R.color.grayBlack)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            startRoateAimaion(false);
                        }
                    })
                    .build();

            //底部在下方
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The showAsDropDown overload that takes a gravity exists only from KitKat on, so
                // older versions use the plain drop-down.
                popup.showAsDropDown(mTvName, 0, 0, Gravity.BOTTOM);
            } else {
                popup.showAsDropDown(mTvName);
            }

            // The click listener is attached after the popup is shown; a pick writes the
            // employee's name into mTvName, which checkAccount later reads as the account name.
            userSelectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            EmployeeBean item = (EmployeeBean) adapter.getItem(position);
                            mTvName.setText(item.getName());

                            startRoateAimaion(false);
                            popup.dismiss();
                        }
                    }

            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns the arrow half a turn around its centre over 500 ms: 0 to 180 degrees when opening and
     * 180 back to 0 when closing. fillAfter keeps the end angle after the animation stops.
     */
    public void startRoateAimaion(boolean isExpand) {
        RotateAnimation rotateAnimation = null;
        if (isExpand) {
            rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);

        mIvNameSelect.startAnimation(rotateAnimation);

    }

    /**
     * 账号较验
     */
    private void checkAccount() {
        String name = mTvName.getText().toString();
        String password = mEtPassword.getText().toString();
        // An empty name or password stops here with a toast, before any database lookup.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            T.showShort(this, "账号或密码为空");
            return;
        }


        //username + password 确定唯一性
        EmployeeBean employeeBean = EmployeeDaoc.queryByNameAndPw(name,password);
        // null means no stored employee matched both the name and the password.
        if (employeeBean == null) {
            //账号密码不正确
            T.showShort(this, "账号或密码不正确");
        } else {
            //保存账号到缓存
            employeeBean.setOrgName(orgName);
            // The organisation name is set on the employee before saving, so the stored account
            // carries it; the presenter then continues with the same object.
            AccountUtils.getInstance().saveAccount(employeeBean);

            presenter.login(this, employeeBean);
        }
    }


    @Override
    public void onBackPressed() {

        // A second press within 2000 ms kills the process; otherwise the press only shows a toast
        // and records its time. For example, presses at 0 ms and 1500 ms quit, while presses at 0
        // ms and 2500 ms just restart the window.
        if (System.currentTimeMillis() - preTime < 2000) {
            Process.killProcess(Process.myPid());
            super.onBackPressed();
        } else {
            T.showShort(this, "再按一次,退出应用");
            preTime = System.currentTimeMillis();
        }

    }


    private void changeEidttextStatus() {
        // The flag is read before it flips: true shows the password as plain text with the
        // open-eye icon, false masks it with the closed-eye icon. From the initial false, the
        // first tap masks the field and sets the flag to true, and the second tap reveals the
        // text.
        if (isShow_eye) {
            mIvEye.setImageBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.login_eye_open));
            mEtPassword
                    .setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
            // Puts the cursor back at the end of the text after the display mode changes, so
            // typing continues where the password ends.
            mEtPassword.setSelection(mEtPassword.getText().toString().length());
        } else {
            mIvEye.setImageBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.login_eye_close));
            mEtPassword
                    .setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
            mEtPassword.setSelection(mEtPassword.getText().toString().length());
        }
        isShow_eye = !isShow_eye;
    }

}
