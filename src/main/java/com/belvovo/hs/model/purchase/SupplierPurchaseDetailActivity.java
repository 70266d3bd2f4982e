/*
 * Shows one purchase item: the good's unit and its order, purchase and shortfall amounts at the
 * top, and below, every supplier of that good with the amount bought from each. initValue sets
 * every supplier's temporary purchase amount to zero, then sets it from the item's purchase
 * details, so a supplier with no detail shows 0. Tapping a supplier's child view dials its phone
 * if it fits rex_phone. Tapping the row opens PurchaseStateDetailActivity for that supplier, and
 * returning from it reloads the details and both views.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.model.purchase.adapter.SupplierPurchaseAdapter;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.TitleView;

import java.util.List;

public class SupplierPurchaseDetailActivity extends BaseActivity {
    RecyclerView rec;
    private SupplierPurchaseAdapter mAdapter;
    TextView tvUnit;
    TextView tvOrderNum;
    TextView tvPurchaseNum;
    TextView tvPurchasennumNo;
    private PurchaseItemBean purchaseItemBean;

    /**
     * Matches an 11-character string that starts with 1, then one of the bracketed characters,
     * then nine digits, for example 13812345678.
     */
    String rex_phone = "^1[3|5|7|8|9][0-9]\\d{8}$";

    @Override
    public void inParameter() {
        long purchaseId = getIntent().getLongExtra("purchaseId", 0);
        // A missing extra gives id 0, and later methods use purchaseItemBean and its good without
        // null checks.
        purchaseItemBean = PurchaseItemDaoc.queryById(purchaseId);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_supplier_purchase_detail;
    }

    @Override
    public void initViewCreate() {
        TitleView titleView = getTitleView();
        titleView.setTitle(purchaseItemBean.getGood().getName());
        initContent();
        initRec();
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new SupplierPurchaseAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SupplierBean supplier = mAdapter.getItem(position);
                String phone = supplier.getPhone();

                // matches must fit the whole string, so spaces or a leading + make the number
                // fail.
                if (phone.matches(rex_phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed and no call permission is needed.
                    Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent_phone);
                } else {
                    T.showShort(MainApp.context, "手机号码不正确");
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplierBean supplierBean = mAdapter.getItem(position);
                Intent intent = new Intent(SupplierPurchaseDetailActivity.this, PurchaseStateDetailActivity.class);
                intent.putExtra("supplierId", supplierBean.getId());
                // Only request code 111 makes onActivityResult reload the item.
                startActivityForResult(intent, 111);
            }
        });

    }

    private void initContent() {
        tvUnit.setText("单位: " + purchaseItemBean.getGood().getUnit_org());
        tvOrderNum.setText("订单量: " + purchaseItemBean.getOrdernum());
        tvPurchaseNum.setText("采购量: " + purchaseItemBean.getPurchasenum());
        tvPurchasennumNo.setText("缺值: " + purchaseItemBean.getNopurchasenum());
    }

    @Override
    public void initValue() {
        // greenDAO caches the relation; a supplier linked since the last opening must show too.
        purchaseItemBean.getGood().resetSuppliers();
        List<SupplierBean> allsuppliers = purchaseItemBean.getGood().getSuppliers();
        List<PurchaseDetailBean> purchaseDetails = purchaseItemBean.getPurchaseDetails();

        // Setting every supplier to zero first makes a supplier with no detail show 0 rather than
        // a value set on it earlier.
        for (SupplierBean supplier : allsuppliers) {
            supplier.setTempPurchaseNum(0);
        }

        // A supplier named in several details ends with the last detail's amount, not the sum. The
        // amount reaches the list only when getSupplier returns the same instances as
        // getSuppliers.
        for (PurchaseDetailBean purchaseDetail : purchaseDetails) {
            SupplierBean supplier = purchaseDetail.getSupplier();
            supplier.setTempPurchaseNum(purchaseDetail.getPurchasenum());
        }

        mAdapter.setNewData(allsuppliers);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            // Clears the cached purchase details so that initValue reads them again.
            purchaseItemBean.resetPurchaseDetails();
            initContent();
            initValue();
        }
    }
}
