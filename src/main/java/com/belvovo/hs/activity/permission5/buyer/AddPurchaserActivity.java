/*
 * Creates or edits one purchaser record, chosen by the "type" extra: "add" starts blank, while
 * "edit" loads the employee whose "em_id" is passed and fills the fields. The left title action
 * saves through saveOrupdateBean. The right action either cancels an add or, after confirmation,
 * deletes the edited record. Both the save and delete paths finish the screen, and
 * PurchaserActivity reloads its list when it regains control.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.KeyBoardUtils;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.TitleView;

public class AddPurchaserActivity extends BaseActivity {

    /**
     * The "type" extra must equal one of these two strings, because type is dereferenced without a
     * null check in each lifecycle method and in onClick.
     */
    private String type_add="add";
    private String type_edit="edit";


    EditText tvName;
    TextView tvRight;
    EditText tvPwd;
    EditText tvPhone;
    private String type;
    private EmployeeBean mPurchaserBean;

    @Override
    public void inParameter() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Only edit loads a record; for add, mPurchaserBean stays null until saveOrupdateBean
        // creates one.
        if (type.equals(type_edit)) {
            long emId = intent.getLongExtra("em_id", 0);
            mPurchaserBean = EmployeeDaoc.queryById(emId);

        }
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_add_purchaser;
    }

    @Override
    public void initViewCreate() {
        TitleView titleView = getTitleView();
        if (type.equals(type_add)) {
            titleView.setTitle("新增采购员");
            tvRight.setText("取消");
        } else if (type.equals(type_edit)) {
            titleView.setTitle("资料编辑");
            tvRight.setText("删除");
        }
    }

    @Override
    public void initValue() {
        if (type.equals(type_edit)) {
            String name = mPurchaserBean.getName();
            tvName.setText(name);
            tvPwd.setText(mPurchaserBean.getPwd());
            tvPhone.setText(mPurchaserBean.getPhone());
            // Puts the cursor after the last character of the loaded name.
            tvName.setSelection(name.length());
        }
    }
    public void onClick(View view){
        int i=view.getId();
        if(i==R.id.tv_left){
            saveOrupdateBean();
        }else if(i==R.id.tv_right){
            if(type.equals(type_add)){
                // Result code 1 marks a cancelled add and nothing is written; PurchaserActivity
                // reloads on any result anyway.
                setResult(1);
                finish();
            }else if(type.equals(type_edit)){
                ConfirmDialog.showDialog(this,"确认删除吗?","",new ConfirmDialog.OnConfirmListener(){
                    @Override
                    public void onConfirm() {
                        EmployeeDaoc.deleteByKey(mPurchaserBean.getEm_id());
                        finish();
                    }
                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    private void saveOrupdateBean() {
        String name = tvName.getText().toString().trim();
        String pwd = tvPwd.getText().toString().trim();
        // Name and password are trimmed first, so input made only of spaces counts as empty; the
        // phone may stay blank.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            T.showShort(MainApp.context, "名称或密码不可为空");
            return;
        }
        if (mPurchaserBean == null) {
            mPurchaserBean = new EmployeeBean();
        }
        EmployeeBean queryByName = EmployeeDaoc.queryByName(name);
        // The name check passes when no employee has that name or when the lookup returns this
        // very object (a reference comparison). This lets an edit keep its own name, while a name
        // held by another record is rejected with a toast.
        if (queryByName == null || queryByName == mPurchaserBean) {
            mPurchaserBean.setName(name);
            mPurchaserBean.setPwd(pwd);
            mPurchaserBean.setBillRoles(Constans.permission_purchase);
            mPurchaserBean.setPhone(tvPhone.getText().toString().trim());
            // Every save sets the not-uploaded flag, which makes PurchaserActivity show its upload
            // button.
            mPurchaserBean.setIsNotUpload(true);
            EmployeeDaoc.insertOrReplace(mPurchaserBean);
            finish();
        } else {
            T.showShort(MainApp.context, "名称不可重复");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyBoardUtils.closeKeybord(this);
    }
}
