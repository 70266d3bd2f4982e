/*
 * Lets the user choose which template goods belong to one supplier using three lists:
 * goods_checked starts as a copy of the supplier's goods, goods_template holds the first
 * template's goods, and goods_unchecked holds the template goods not yet checked. The tabs call
 * setType, and upateUi then shows the matching list in the adapter. Taps on a row's child view
 * move goods between goods_checked and goods_unchecked. Saving replaces the supplier's stored
 * links with goods_checked, stores its goods count and closes the screen.
 */
package com.belvovo.hs.model.purchase;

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
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.dao.Suppliers_GoodsDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.model.purchase.adapter.SupplierGoodsAdapter;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

public class SupplierGoodsEditActivity extends BaseActivity {
    TextView tvChecked;
    TextView tvUnchecked;
    TextView tvAll;
    TextView tvUpate;
    RecyclerView rec;
    TextView tv3;
    private SupplierGoodsAdapter mAdapter;
    private SupplierBean mSupplierBean;

    TextView tv_total_2;

    /**
     * type is compared with these strings through equals; upateUi and the row listener branch on
     * it, and the adapter gets the same value through setType.
     */
    private String type_checked = "type_checked";
    private String type_unchecked = "type_unchecked";
    private String type_all = "type_all";
    private String type;

    /**
     * Stays empty when no template row exists, so the all tab then shows no rows and a total of 0.
     */
    private List<Goods> goods_template = new ArrayList<>();

    private List<Goods> goods_checked;

    private List<Goods> goods_unchecked = new ArrayList<>();

    @Override
    public void inParameter() {
        long supplierid = getIntent().getLongExtra("supplierid", 0);
        mSupplierBean = SupplierDaoc.queryById(supplierid);

    }


    @Override
    public int getLlayoutId() {
        return R.layout.activity_supplier_goods_edit;
    }

    @Override
    public void initViewCreate() {
        tvChecked.setSelected(true);
        TitleView titleView = getTitleView();
        titleView.setTitle(mSupplierBean.getName() + "货品管理");

        initRec();
        tv3.setText("操作");
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new SupplierGoodsAdapter();
        rec.setAdapter(mAdapter);

        // In checked mode a tap unchecks the good, and in unchecked mode it checks it; either way
        // the good leaves the shown list, so its row is removed and the total becomes that list's
        // new size. In all mode the row stays, and only its button text, colour and the
        // selected-count line change.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = mAdapter.getItem(position);
                if (type.equals(type_checked)) {
                    removeCheckedItem(goods);
                    setTotal(goods_checked.size());
                    mAdapter.notifyItemRemoved(position);
                } else if (type.equals(type_unchecked)) {
                    addCheckedItem(goods);
                    setTotal(goods_unchecked.size());
                    mAdapter.notifyItemRemoved(position);
                } else if (type.equals(type_all)) {
                    TextView tv = (TextView) view;
                    // contains and the later remove match by Goods.equals, so a template good and
                    // a supplier good count as the same item only when equals says so.
                    if (goods_checked.contains(goods)) {
                        tv.setText("增加");
                        tv.setTextColor(ContextCompat.getColor(MainApp.context, R.color.c108));
                        removeCheckedItem(goods);

                    } else {
                        tv.setText("移除");
                        tv.setTextColor(ContextCompat.getColor(MainApp.context, R.color.c141));
                        addCheckedItem(goods);
                    }
                    setspannable();
                }


            }
        });
    }

    /**
     * Example: with 12 checked goods the text holds "12" at indexes 3 to 5, and that range is
     * drawn at 20sp.
     */
    public void setspannable() {
        String str = "已选择" + goods_checked.size() + "条数据";
        SpannableString sp = new SpannableString(str);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.sp2px(this, 20));
        // The prefix is three characters, so the span covers the count's digits from index 3.
        sp.setSpan(span, 3, 3 + String.valueOf(goods_checked.size()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_total_2.setText(sp);
    }

    /**
     * add appends even an equal element, so each caller passes a good that is not in
     * goods_checked; remove does nothing when the good is absent from goods_unchecked.
     */
    public void addCheckedItem(Goods goods) {
        goods_checked.add(goods);
        goods_unchecked.remove(goods);
    }

    /**
     * Reverse of addCheckedItem; List.remove takes out only the first equal element and does
     * nothing if there is none.
     */
    public void removeCheckedItem(Goods goods) {
        goods_checked.remove(goods);
        goods_unchecked.add(goods);
    }

    @Override
    public void initValue() {

        // Only the first template row is used; with none, goods_template stays empty and
        // goods_unchecked gets no entries.
        List<TemplateSingleBean> templateSingleBeans = TemplateSingleDaoc.loadAll();
        TemplateSingleBean templateSingleBean = templateSingleBeans.isEmpty() ? null : templateSingleBeans.get(0);
        // A copy, so adds and removes stay unsaved until tv_save.
        goods_checked = new ArrayList<>(mSupplierBean.getGoods());

        if (templateSingleBean != null) {
            goods_template = templateSingleBean.getGoods();
            // A supplier good missing from the template shows under the checked tab but never
            // under the all tab, which lists only goods_template.
            for (Goods g : goods_template) {
                if (!goods_checked.contains(g)) {
                    goods_unchecked.add(g);
                }
            }

        }
        // Starts on the checked tab, which matches tvChecked being selected in initViewCreate.
        type = type_checked;
        upateUi();

    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            List<Suppliers_goods> SpGoodsList = new ArrayList<>();
            // Every old link is deleted, then the links are rebuilt from goods_checked; an empty
            // goods_checked leaves the supplier with no goods and a count of 0.
            Suppliers_GoodsDaoc.deleteBySupplier_id(mSupplierBean.getId());
            for (int i = 0; i < goods_checked.size(); i++) {
                Goods goods = goods_checked.get(i);

                Suppliers_goods bean = new Suppliers_goods();
                bean.setSupplierId(mSupplierBean.getId());
                bean.setGoodsId(goods.getG_id());
                SpGoodsList.add(bean);
            }

            mSupplierBean.setBelonggoodscount(goods_checked.size());
            SupplierDaoc.update(mSupplierBean);
            // Clears the supplier's cached goods relation so that a later getGoods reads the
            // rewritten links.
            mSupplierBean.resetGoods();

            Suppliers_GoodsDaoc.insertAsyn(SpGoodsList);

            finish();
        } else if (id == R.id.tv_upate) {

        }
    }


    public void setType(View view) {
        int id = view.getId();
        if (id == R.id.tv_checked) {
            type = type_checked;

        } else if (id == R.id.tv_unchecked) {
            type = type_unchecked;

        } else if (id == R.id.tv_all) {
            type = type_all;
            // Only the all tab passes goods_checked to the adapter, before upateUi swaps in the
            // template list.
            mAdapter.setSelectGoods(goods_checked);
        }

        upateUi();

    }

    /**
     * Keeps the screen in step with type: it sets the adapter's mode, selects exactly one tab,
     * shows that mode's list and puts its size in the total. The selected-count line is visible
     * only on the all tab, where the total is the template size.
     */
    private void upateUi() {
        mAdapter.setType(type);
        if (type.equals(type_checked)) {
            tvChecked.setSelected(true);
            tvUnchecked.setSelected(false);
            tvAll.setSelected(false);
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
