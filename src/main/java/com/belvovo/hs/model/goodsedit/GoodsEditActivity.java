/*
 * Screen that either adds a new goods record or edits an existing one, chosen by the "type" intent
 * extra. The form is filled from the local record, and the type spinner is built from the local
 * goods types plus a trailing "新建" entry that opens a dialog to create a type. Saving or deleting
 * first passes getGoods validation, then shows a progress dialog and hands the record to
 * GoodsNetPresenter. The IView callbacks apply the server's answer to the local database, reload
 * the type's goods list and return to GoodsListActivity.
 */
package com.belvovo.hs.model.goodsedit;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.KeyBoardUtils;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.dialog.InputTwoCanEditDialog;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GoodsEditActivity extends BaseActivity {

    @BindView(R.id.sp)
    AppCompatSpinner sp;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_spc)
    EditText etSpc;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Set from the "type" extra, which must be present; every branch tests for "add" and treats
     * any other value as edit.
     */
    private String mType;
    /**
     * In edit mode this is the record loaded by code; in add mode getGoods creates it on its first
     * valid call and reuses it after that.
     */
    private Goods mGoods;
    /**
     * Backs the spinner adapter: entry 0 is "请选择" in add mode or the current type in edit mode,
     * and the last entry is always "新建".
     */
    List<String> list_types = new ArrayList<>();
    private ArrayAdapter<String> mArrayAdapter;
    private GoodsNetPresenter mPresenter;

    @Override
    public void inParameter() {
        String goodscode = getIntent().getStringExtra("goodscode");
        mType = getIntent().getStringExtra("type");
        // Only edit mode loads a record, and updateUI and initSpinner read mGoods in that mode, so
        // a code with no local match leaves it null there.
        if (mType.equals("edit")) {
            mGoods = GoodsDaoc.queryByCode_unique(goodscode);
        }
        mPresenter = new GoodsNetPresenter(IView);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_goods_edit;
    }

    @Override
    public void initViewCreate() {
        // Both steps read mType and mGoods, so they depend on inParameter having run.
        updateUI();
        initSpinner();
    }

    private void updateUI() {
        TitleView titleView = getTitleView();
        // Add mode hides delete and relabels the submit button; edit mode copies the stored fields
        // into the form.
        if (mType.equals("add")) {
            titleView.setTitle("新增商品");
            tvDelete.setVisibility(View.GONE);
            tvSure.setText("增加");
        } else {
            titleView.setTitle("编辑 " + mGoods.getName());
            etCode.setText(mGoods.getCode());
            etName.setText(mGoods.getName());
            etUnit.setText(mGoods.getUnit_org());
            etSpc.setText(mGoods.getSpec());
        }

    }

    private void initSpinner() {
        List<GoodsType> goodsTypes = GoodsTypeDaoc.loadAll();
        if (mType.equals("add")) {
            list_types.add("请选择");
            for (GoodsType goodstype : goodsTypes) {
                list_types.add(goodstype.getName());
            }
        } else {
            // Putting the current type first lets setSelection(0) show it; the loop then skips
            // that name. With types A, B, C and current B the list becomes [B, A, C, 新建]. If the
            // current name is empty, only it and "新建" are listed.
            String currTypeName = mGoods.getGoodsType().getName();
            list_types.add(currTypeName);
            for (GoodsType goodstype : goodsTypes) {
                if (!TextUtils.isEmpty(currTypeName) && !currTypeName.equals(goodstype.getName())) {
                    list_types.add(goodstype.getName());
                }
            }
        }
        list_types.add("新建");

        mArrayAdapter = new ArrayAdapter<String>(this, R.layout.item_list, list_types);
        mArrayAdapter.setDropDownViewResource(R.layout.item_drop);
        sp.setAdapter(mArrayAdapter);
        // Entry 0 is chosen before the listener is attached.
        sp.setSelection(0, true);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String cate = list_types.get(position);
                // Only "新建" reacts here; every other choice is read later by getGoods through
                // getSelectedItem, which resolves it by name.
                if (cate.equals("新建")) {
                    showDialog();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks the code and name locally for blanks and duplicates before any request, then the
     * result arrives in IView.succ_addtype or err.
     */
    private void showDialog() {
        InputTwoCanEditDialog.showDialog(this, "编码", "名称", "增加分类", new InputTwoCanEditDialog.OnInputDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String cateCode, String cateName) {
                if (TextUtils.isEmpty(cateCode) || TextUtils.isEmpty(cateName)) {
                    T.showShort(MainApp.context, "编码或名称不可为空!");
                    return;
                }
                GoodsType typeByCode = GoodsTypeDaoc.queryByCode(cateCode);
                if (typeByCode != null) {
                    T.showShort(MainApp.context, "编码重复");
                    return;
                }
                GoodsType typeByName = GoodsTypeDaoc.queryByName(cateName);
                if (typeByName != null) {
                    T.showShort(MainApp.context, "名称重复");
                    return;
                }
                ProgressDialogUtils.showDowningDialog(GoodsEditActivity.this, "上传中.....");

                //新增分类
                final GoodsType goodsType = new GoodsType();
                goodsType.setCode(cateCode);
                goodsType.setName(cateName);

                mPresenter.addGoodsType(goodsType);

            }
        });
    }

    /**
     * The presenter dismisses the progress dialog before calling any of these, on both success and
     * failure.
     */
    IGoodsNetVIew IView = new IGoodsNetVIew() {
        @Override
        void succ_update(Goods goods) {
            GoodsDaoc.update(goods);
            //刷新
            goods.refresh();
            // Resetting the type's goods list makes the next read of it reflect the changed
            // record.
            goods.getGoodsType().resetGoods();
            back();
        }

        @Override
        void succ_delete(Goods goods) {
            // The local row is removed by its id, while the presenter told the server by code.
            GoodsDaoc.deleteByKey(goods.getG_id());
            goods.getGoodsType().resetGoods();
            back();
        }

        @Override
        void succ_add(Goods goods) {
            // The id copied from the server reply in GoodsNetPresenter.add is the key this insert
            // uses.
            GoodsDaoc.insert(goods);
            //刷新
            goods.refresh();
            goods.getGoodsType().resetGoods();
            back();
        }

        @Override
        void err(String msg) {
            T.showShort(MainApp.context, msg);
        }

        @Override
        void succ_addtype(GoodsType goodsType) {
            // Index 0 puts the new type where setSelection(0) selects it, and the local insert
            // lets getGoods find it by name on submit.
            list_types.add(0, goodsType.getName());
            mArrayAdapter.notifyDataSetChanged();
            sp.setSelection(0, true);
            GoodsTypeDaoc.insert(goodsType);
            KeyBoardUtils.closeKeybord(GoodsEditActivity.this);
        }
    };

    @Override
    public void initValue() {

    }

    @OnClick({R.id.tv_delete, R.id.tv_sure})
    public void onClick(View view) {
        // Delete also runs through getGoods, so it needs the same complete, unique form as saving.
        switch (view.getId()) {
            case R.id.tv_delete:
                delGoods();
                break;
            case R.id.tv_sure:
                if (mType.equals("add")) {
                    addGoods();
                } else {
                    updateGoods();
                }
                break;
        }
    }

    private void addGoods() {

        Goods goods = getGoods();
        if (goods != null) {
            ProgressDialogUtils.showDowningDialog(this, "上传中.....");
            mPresenter.add(goods);
        }

    }

    private void updateGoods() {
        Goods goods = getGoods();
        if (goods != null) {
            ProgressDialogUtils.showDowningDialog(this, "修改中.....");
            // The type code sent is that of the type object held by mGoods, which getGoods sets
            // only when it creates the object.
            mPresenter.update(goods, goods.getGoodsType().getCode());
        }
    }

    private void delGoods() {
        Goods goods = getGoods();
        if (goods != null) {
            ProgressDialogUtils.showDowningDialog(this, "删除中.....");
            mPresenter.delete(goods);
        }
    }

    private void back() {
        // A new list screen is started, which reloads its data from the database, before this one
        // finishes.
        startActivity(new Intent(this, GoodsListActivity.class));
        finish();
    }


    /**
     * Checks run in this order: code, name and unit must be non-empty (spec may be empty), the
     * selected spinner name must match a stored type, and code and name must be unused. Returns
     * null after showing a message on the first failure. The values are written into mGoods before
     * the server answers, while the database changes only in the success callbacks.
     */
    private Goods getGoods() {
        String code = etCode.getText().toString();
        String name = etName.getText().toString();
        String unit = etUnit.getText().toString();
        String spec = etSpc.getText().toString();
        String type_s = sp.getSelectedItem().toString();
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name) || TextUtils.isEmpty(unit)) {
            T.showShort(MainApp.context, "数据不完成");
            return null;
        }

        // The placeholder "请选择" and "新建" pass this lookup only if a stored type has that name.
        GoodsType goodsType = GoodsTypeDaoc.queryByName(type_s);

        if (goodsType == null) {
            T.showShort(MainApp.context, "需指定类别");
            return null;
        }

        if (mType.equals("add")) {
            Goods goodsByCode = GoodsDaoc.queryByCode_unique(code);
            if (goodsByCode != null) {
                T.showShort(MainApp.context, "编码不可重复!");
                return null;
            }
            Goods goodsByName = GoodsDaoc.queryByName_uniqu(name);
            if (goodsByName != null) {
                T.showShort(MainApp.context, "名称不可重复!");
                return null;
            }
        } else {
            // When editing, only a match other than the record being edited counts as a duplicate.
            List<Goods> goodsByCode = GoodsDaoc.queryByCode_s(code);
            // List.remove matches by equals, so a stored copy of the edited record must compare
            // equal to mGoods to be dropped here.
            goodsByCode.remove(mGoods);
            if (goodsByCode.size() > 0) {
                T.showShort(MainApp.context, "编码不可重复!");
                return null;
            }
            List<Goods> goodsByName = GoodsDaoc.queryByName_s(name);
            goodsByName.remove(mGoods);
            if (goodsByName.size() > 0) {
                T.showShort(MainApp.context, "名称不可重复!");
                return null;
            }
        }

        if (mGoods == null) {
            mGoods = new Goods();
            // The type object is attached only on creation; later calls update just the type id.
            mGoods.setGoodsType(goodsType);
        }

        mGoods.setCode(code);
        mGoods.setName(name);
        mGoods.setUnit_org(unit);
        mGoods.setSpec(spec);
        mGoods.setTypeId(goodsType.getGt_id());

        return mGoods;
    }
}
