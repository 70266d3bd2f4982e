/*
 * Shows the goods assigned to one purchaser, loaded by the "em_id" extra. It offers two actions:
 * opening PurchaserGoodsEditActivity to change the assignment, or swapping the whole goods list
 * with another purchaser picked from a dialog. inParameter must load the purchaser before
 * initViewCreate and initValue read its name and goods. When the edit screen returns, initValue
 * reloads the list.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dialog.ListDialog;
import com.belvovo.hs.model.purchase.adapter.SupplierGoodsAdapter;
import com.belvovo.hs.weight.TitleView;

import java.util.List;

public class PurchaserGoodsActivity extends BaseActivity {

    RecyclerView rec;
    private EmployeeBean mPurchaserBean;
    private SupplierGoodsAdapter mAdapter;

    @Override
    public void inParameter() {
        Intent intent = getIntent();
        long emId = intent.getLongExtra("em_id", 0);
        mPurchaserBean = EmployeeDaoc.queryById(emId);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchaser_goods;
    }

    @Override
    public void initViewCreate() {
        initRec();
        TitleView titleView = getTitleView();
        titleView.setTitle(mPurchaserBean.getName());
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new SupplierGoodsAdapter();
        rec.setAdapter(mAdapter);
    }

    @Override
    public void initValue() {
        List<Goods> goods = mPurchaserBean.getGoods();
        setTotal(goods.size());
        mAdapter.setNewData(goods);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            Intent intent = new Intent(this, PurchaserGoodsEditActivity.class);
            intent.putExtra("em_id", mPurchaserBean.getEm_id());
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_change) {
            showChangeDialog();
        }
    }

    private void showChangeDialog() {
        // The current purchaser is removed from the candidates before the names array is built, so
        // a dialog position indexes allPurchasers directly.
        final List<EmployeeBean> allPurchasers = EmployeeDaoc.findAllPurchasers();
        allPurchasers.remove(mPurchaserBean);
        final String[] array = new String[allPurchasers.size()];
        for (int i = 0; i < allPurchasers.size(); i++) {
            String name = allPurchasers.get(i).getName();
            array[i] = name;
        }
        ListDialog.showDialog(this, "请选择", array, new ListDialog.OnListDialogLietener_left() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EmployeeBean select_emp = allPurchasers.get(position);
                // Both goods lists are read before any em_id changes, so each side of the swap
                // works from its contents before the swap.
                List<Goods> goods_slect = select_emp.getGoods();
                List<Goods> goods_curr = mPurchaserBean.getGoods();
                for (Goods goods : goods_curr) {
                    goods.setEm_id(select_emp.getEm_id());
                }
                GoodsDaoc.updateInTx(goods_curr);
                // Counts cross over with the goods. If the current purchaser had 4 goods and the
                // picked one had 2, the picked one is saved with 4 and the current one with 2.
                select_emp.setBelonggoodscount(goods_curr.size());
                // Both purchasers are flagged as not uploaded, so the list screen offers to upload
                // them.
                select_emp.setIsNotUpload(true);
                EmployeeDaoc.update(select_emp);


                for (Goods goods : goods_slect) {
                    goods.setEm_id(mPurchaserBean.getEm_id());
                }
                GoodsDaoc.updateInTx(goods_slect);
                mPurchaserBean.setIsNotUpload(true);
                mPurchaserBean.setBelonggoodscount(goods_slect.size());
                EmployeeDaoc.update(mPurchaserBean);
                // resetGoods drops each cached goods list so that the next getGoods reads the new
                // assignment; the screen then shows the goods just received.
                mPurchaserBean.resetGoods();
                select_emp.resetGoods();
                mAdapter.setNewData(goods_slect);
                setTotal(goods_slect.size());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initValue();
    }
}
