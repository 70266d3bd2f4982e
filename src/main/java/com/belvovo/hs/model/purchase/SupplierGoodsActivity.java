/*
 * Shows one supplier's goods as a read-only list. inParameter loads the supplier named by the
 * "supplierid" extra. initViewCreate builds the list and puts the supplier's name in the title.
 * initValue fills the list and the total. The edit button opens SupplierGoodsEditActivity for the
 * same supplier, and any return from it refills the list.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.model.purchase.adapter.SupplierGoodsAdapter;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.weight.TitleView;

import java.util.List;

public class SupplierGoodsActivity extends BaseActivity {
    RecyclerView rec;
    private SupplierGoodsAdapter mAdapter;
    private SupplierBean mSupplierBean;

    @Override
    public void inParameter() {
        long supplierid = getIntent().getLongExtra("supplierid", 0);
        // A missing extra gives id 0, and later methods use mSupplierBean without a null check, so
        // the id must name a stored supplier.
        mSupplierBean = SupplierDaoc.queryById(supplierid);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_supplier_goods;
    }

    @Override
    public void initViewCreate() {
        initRec();
        TitleView titleView = getTitleView();
        titleView.setTitle(mSupplierBean.getName());
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new SupplierGoodsAdapter();
        rec.setAdapter(mAdapter);
    }

    /**
     * Uses mAdapter, so initViewCreate must have run first; the total always equals the number of
     * rows handed to the adapter.
     */
    @Override
    public void initValue() {
        List<Goods> goods = mSupplierBean.getGoods();
        setTotal(goods.size());
        mAdapter.setNewData(goods);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            Intent intent = new Intent(this, SupplierGoodsEditActivity.class);
            intent.putExtra("supplierid", mSupplierBean.getId());
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initValue();
    }

}
