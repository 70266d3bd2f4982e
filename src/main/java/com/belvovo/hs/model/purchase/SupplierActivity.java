/*
 * Lists all suppliers and routes to the screens that change them. The add button opens
 * AddSupplierActivity in add mode, a row tap opens it in edit mode with the supplier's id, and a
 * row's tv4 cell opens SupplierGoodsActivity. Each of these is started for a result, and any
 * return reloads the list from SupplierDaoc.
 */
package com.belvovo.hs.model.purchase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.model.purchase.adapter.SupplierAdapter;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;

import java.util.List;

public class SupplierActivity extends BaseActivity {

    RecyclerView rec;
    @Override
    public void inParameter() {

    }

    @Override public int getLlayoutId() {
        return R.layout.activity_supplier;
    }

    @Override public void initViewCreate() {
        iniRec();
    }

    private SupplierAdapter mAdapter;
    /**
     * These are the request codes for the three child screens; onActivityResult does not tell them
     * apart.
     */
    private int requestCode_add = 1;
    private int requestCode_edit = 2;
    private int requestCode_suppliergoods = 3;

    private void iniRec() {
        LinearLayoutManager manager= new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new SupplierAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if(view.getId() == R.id.tv4){
                    SupplierBean item = mAdapter.getItem(position);
                    Intent intent = new Intent(SupplierActivity.this, SupplierGoodsActivity.class);
                    // The key here is "supplierid" in lower case, and SupplierGoodsActivity must
                    // read this exact spelling.
                    intent.putExtra("supplierid", item.getId());

                    startActivityForResult(intent,requestCode_suppliergoods);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplierBean item = mAdapter.getItem(position);
                Intent intent = new Intent(SupplierActivity.this, AddSupplierActivity.class);
                // The type extra tells AddSupplierActivity whether to edit the given supplier or
                // to add a new one.
                intent.putExtra("type","edit");
                intent.putExtra("supplierId",item.getId());
                startActivityForResult(intent,requestCode_edit);
            }
        });
    }

    @Override public void initValue() {
        // Reloads the full list and updates the shown count.
        List<SupplierBean> suppliers = SupplierDaoc.loadAll();
        mAdapter.setNewData(suppliers);
        setTotal(suppliers.size());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent(this,AddSupplierActivity.class);
                intent.putExtra("type","add");
                startActivityForResult(intent,requestCode_add);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request or result code, including cancelled ones.
        initValue();
    }
}
