/*
 * Lists every stored supplier in a three-column grid. Tapping one opens
 * PurchaseStateDetailActivity for that supplier, passing its id in the intent.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.helper.SpaceItemDecration_gridlayout;
import com.belvovo.hs.model.purchase.adapter.SuppliersAdapter;
import com.belvovo.hs.model.purchase.dao.PurchaseOrderDaoc;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.utils.DateUtil;

import java.util.List;

/**
 * 采购报表
 */
public class PurchaseStatementActivity extends BaseActivity {

    RecyclerView rec;
    private SuppliersAdapter mAdapter;

    @Override
    public void inParameter() {

    }


    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchase_statement;
    }

    @Override
    public void initViewCreate() {
        initRec();
    }

    private void initRec() {
        // Three cells per grid row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rec.setLayoutManager(manager);
        SpaceItemDecration_gridlayout itemdecoration = new SpaceItemDecration_gridlayout(8, 3);
        rec.addItemDecoration(itemdecoration);


        mAdapter = new SuppliersAdapter();
        rec.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PurchaseOrderDaoc.queryByDate(DateUtil.getDate4());
                // The position indexes the adapter's current list, as set in initValue.
                SupplierBean item = mAdapter.getItem(position);

                Intent intent = new Intent(PurchaseStatementActivity.this, PurchaseStateDetailActivity.class);
                // This key must match the getLongExtra call in PurchaseStateDetailActivity, which
                // falls back to 0 when the extra is absent.
                intent.putExtra("supplierId", item.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initValue() {
        // Loads all suppliers at once, and their count goes to setTotal.
        List<SupplierBean> supplierBeans = SupplierDaoc.loadAll();
        mAdapter.setNewData(supplierBeans);
        setTotal(supplierBeans.size());
    }

}
