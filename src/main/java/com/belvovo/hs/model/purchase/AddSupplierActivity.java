/*
 * Add-or-edit screen for one supplier, chosen by the "type" intent extra ("add" or "edit"). In
 * edit mode inParameter loads the SupplierBean by the "supplierId" extra, and initValue copies it
 * into the four inputs. The left button saves the inputs with insertOrReplace and closes. The
 * right button cancels when adding, or deletes the loaded record after confirmation when editing.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.KeyBoardUtils;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.weight.TitleView;

public class AddSupplierActivity extends BaseActivity {
    EditText tvName;
    EditText tvLinkman;
    EditText tvPhone;
    EditText tvAddress;

    /**
     * Compared against type_add and type_edit throughout; any other value leaves the title unset
     * and makes the right button do nothing.
     */
    private String type;//新增，修改
    private String type_add = "add";
    private String type_edit = "edit";

    /**
     * Null in add mode until saving; in edit mode it is the stored record, so insertOrReplace gets
     * the loaded bean rather than a new one.
     */
    private SupplierBean mSupplierBean;

    TextView tvRight;

    @Override
    public void inParameter() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if(type.equals(type_edit)){
            // A missing extra gives 0, which is passed straight to queryById.
            long supplierId = intent.getLongExtra("supplierId",0);
            mSupplierBean = SupplierDaoc.queryById(supplierId);
        }
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_add_supplier;
    }

    @Override
    public void initViewCreate() {
        TitleView titleView = getTitleView();
        if(type.equals(type_add)){
            titleView.setTitle("新增供货商");
            tvRight.setText("取消");
        }else if(type.equals(type_edit)){
            titleView.setTitle("资料编辑");
            tvRight.setText("删除");
        }
    }

    @Override
    public void initValue() {
        // Needs inParameter to have loaded mSupplierBean first.
        if(type.equals(type_edit)) {
            String name = mSupplierBean.getName();
            tvName.setText(name);
            tvLinkman.setText(mSupplierBean.getLinkman());
            tvPhone.setText(mSupplierBean.getPhone());
            tvAddress.setText(mSupplierBean.getAddress());
            // Puts the cursor after the name, e.g. name "ABC" gives position 3.
            tvName.setSelection(name.length());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                saveOrupdateBean();
                break;
            case R.id.tv_right:
                if(type.equals(type_add)){
                    // Result code 1 goes back to the caller when an add is cancelled.
                    setResult(1);
                    finish();
                }else  if(type.equals(type_edit)){
                    ConfirmDialog.showDialog(AddSupplierActivity.this, "确认删除吗?", "", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Deletes by the loaded bean's id, then closes without setting a
                            // result.
                            SupplierDaoc.deleteByKey(mSupplierBean.getId());
                            AddSupplierActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
        }
    }

    private void saveOrupdateBean() {
        if(mSupplierBean == null){
            mSupplierBean = new SupplierBean();
        }
        // Each input is trimmed before storing, so " abc " is saved as "abc".
        mSupplierBean.setName(tvName.getText().toString().trim());
        mSupplierBean.setLinkman(tvLinkman.getText().toString().trim());
        mSupplierBean.setPhone(tvPhone.getText().toString().trim());
        mSupplierBean.setAddress(tvAddress.getText().toString().trim());
        SupplierDaoc.insertOrReplace(mSupplierBean);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard when the screen is destroyed.
        KeyBoardUtils.closeKeybord(this);
    }
}
