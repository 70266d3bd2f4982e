/*
 * Edits which goods from the first template belong to one purchaser, using three views held in
 * memory. They are checked (currently assigned), unchecked (template goods not assigned here) and
 * all (the whole template). Taps move goods between goods_checked and goods_unchecked without
 * touching the database; only tv_save writes the result, reassigning goods and updating the
 * purchaser's count and upload flag. setType switches the view, and upateUi rebinds the adapter,
 * the tab selection and the totals to match it.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.DensityUtils;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.model.purchase.adapter.SupplierGoodsAdapter;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

public class PurchaserGoodsEditActivity extends BaseActivity {

    RecyclerView rec;
    private EmployeeBean mPurchaserBean;
    private SupplierGoodsAdapter mAdapter;
    TextView tvUnchecked;
    TextView tvChecked;
    TextView tvAll;
    /**
     * When no template exists this stays empty, and so does goods_unchecked at the start.
     */
    private List<Goods> goods_template = new ArrayList<>();
    private List<Goods> goods_checked;
    private List<Goods> goods_unchecked = new ArrayList<>();
    TextView tvUpate;
    TextView tv3;
    private String type_checked = "type_checked";
    private String type_unchecked = "type_unchecked";
    private String type_all = "type_all";
    private String type;
    TextView tv_total_2;

    @Override
    public void inParameter() {
        Intent intent = getIntent();
        long emId = intent.getLongExtra("em_id", 0);
        mPurchaserBean = EmployeeDaoc.queryById(emId);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchaser_goods_edit;
    }

    @Override
    public void initViewCreate() {
        tvChecked.setSelected(true);
        TitleView titleView = getTitleView();
        titleView.setTitle(mPurchaserBean.getName() + "货品管理");
        initRec();
        tv3.setText("操作");
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new SupplierGoodsAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = mAdapter.getItem(position);
                // type decides what a tap means: in the checked view it unassigns, in the
                // unchecked view it assigns, and in the all view it toggles.
                if (type.equals(type_checked)) {
                    removeCheckedItem(goods);
                    setTotal(goods_checked.size());
                    mAdapter.notifyItemRemoved(position);
                } else if (type.equals(type_unchecked)) {
                    boolean flag = addCheckedItem(goods);
                    if (flag) {
                        setTotal(goods_unchecked.size());
                        mAdapter.notifyItemRemoved(position);
                    }
                } else if (type.equals(type_all)) {
                    // In the all view rows are not removed, so the tapped button's text and colour
                    // are switched in place instead.
                    TextView tv = (TextView) view;
                    if (goods_checked.contains(goods)) {
                        tv.setText("增加");
                        tv.setTextColor(ContextCompat.getColor(MainApp.context, R.color.c108));
                        removeCheckedItem(goods);

                    } else {
                        boolean flag = addCheckedItem(goods);
                        if (flag) {
                            tv.setText("移除");
                            tv.setTextColor(ContextCompat.getColor(MainApp.context, R.color.c141));
                        }
                    }
                    setspannable();
                }
            }
        });
    }

    public void setspannable(){
        // The prefix has three characters, so the span starting at index 3 covers exactly the
        // count's digits. With 12 goods it spans indices 3 to 5 and enlarges "12".
        String s = "已选择" + goods_checked.size() + "条数据";
        SpannableString spannableString = new SpannableString(s);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.sp2px(this, 20));
        spannableString.setSpan(span, 3, 3 + String.valueOf(goods_checked.size()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_total_2.setText(spannableString);
    }

    public boolean addCheckedItem(Goods goods) {
        // A good can be checked only if it has no purchaser or belongs to this one by reference. A
        // good held by another purchaser is refused with a toast and false, and both lists stay
        // unchanged.
        if (goods.getEmp() == null || goods.getEmp() == mPurchaserBean) {
            goods_checked.add(goods);
            goods_unchecked.remove(goods);
            return true;
        } else {
            T.showShort(MainApp.context, "当前货品已被分配,请先取消");
            return false;
        }
    }

    public void removeCheckedItem(Goods goods) {
        goods_checked.remove(goods);
        goods_unchecked.add(goods);
    }

    @Override
    public void initValue() {
        List<TemplateSingleBean> templateSingleBeans = TemplateSingleDaoc.loadAll();
        TemplateSingleBean templateSingleBean = templateSingleBeans.isEmpty() ? null : templateSingleBeans.get(0);
        // A new list, so editing goods_checked does not alter the purchaser's cached goods list
        // before saving.
        goods_checked = new ArrayList<>(mPurchaserBean.getGoods());
        if (templateSingleBean != null) {
            goods_template = templateSingleBean.getGoods();
            for (Goods goods : goods_template) {
                // Template goods not already assigned here go to the unchecked list whoever else
                // owns them; addCheckedItem later refuses those held by others.
                if (!goods_checked.contains(goods)) {
                    goods_unchecked.add(goods);
                }
            }
        }
        type = type_checked;
        upateUi();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {// 保存
            // The cache is reset so that the goods read back are those stored now, not the list
            // from when the screen opened.
            mPurchaserBean.resetGoods();
            List<Goods> goods_curr = mPurchaserBean.getGoods();
            for (Goods goods : goods_curr) {
                // Every currently assigned good is first set to -1, then the checked ones are set
                // back to this purchaser. For example, stored A and B with B and C checked ends
                // with A at -1 and B and C assigned here.
                goods.setEm_id(-1L);
            }
            GoodsDaoc.updateInTx(goods_curr);
            for (int i = 0; i < goods_checked.size(); i++) {
                Goods goods = goods_checked.get(i);
                goods.setEm_id(mPurchaserBean.getEm_id());
            }
            GoodsDaoc.updateInTx(goods_checked);
            mPurchaserBean.setIsNotUpload(true);
            // The stored count is the size of the checked list, and the purchaser is flagged for
            // upload.
            mPurchaserBean.setBelonggoodscount(goods_checked.size());
            EmployeeDaoc.update(mPurchaserBean);
            mPurchaserBean.resetGoods();
            finish();
        }
    }

    public void setType(View view) {
        if (view.getId() == R.id.tv_checked) {
            type = type_checked;
        } else if (view.getId() == R.id.tv_unchecked) {
            type = type_unchecked;
        } else if (view.getId() == R.id.tv_all) {
            type = type_all;
            // Only the all view hands goods_checked to the adapter, just before upateUi rebinds
            // it.
            mAdapter.setSelectGoods(goods_checked);
        }
        upateUi();
    }

    private void upateUi() {
        mAdapter.setType(type);
        if (type.equals(type_checked)) {
            tvChecked.setSelected(true);
            tvUnchecked.setSelected(false);
            tvAll.setSelected(false);
            // The selected-count line is shown only in the all view.
            tv_total_2.setVisibility(View.GONE);
            mAdapter.setNewData(goods_checked);
            setTotal(goods_checked.size());
        } else if (type.equals(type_unchecked)) {
            tvChecked.setSelected(false);
            tvUnchecked.setSelected(true);
            tvAll.setSelected(false);
            tv_total_2.setVisibility(View.GONE);
            mAdapter.setNewData(goods_unchecked);
            setTotal(goods_unchecked.size());
        } else if (type.equals(type_all)) {
            mAdapter.setNewData(goods_template);
            setTotal(goods_template.size());
            mAdapter.setNewData(goods_template);
            tv_total_2.setVisibility(View.VISIBLE);
            setspannable();
            tvChecked.setSelected(false);
            tvUnchecked.setSelected(false);
            tvAll.setSelected(true);
        }
    }
}
