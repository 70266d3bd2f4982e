/*
 * Lists every purchaser from the local database and routes taps. A row opens AddPurchaserActivity
 * in edit mode, the tv3 child opens that purchaser's goods, and tv_add opens an add screen. Each
 * return from those screens goes through onActivityResult, which re-runs initValue to reload the
 * list and decide whether the upload button shows. The button sends every record still flagged
 * not-uploaded to the server as JSON, and clears their flags only on success.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.permission5.buyer.adapter.PurchaserAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.T;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PurchaserActivity extends BaseActivity {

    /**
     * These codes are passed to startActivityForResult, but onActivityResult does not read them;
     * every return triggers the same reload.
     */
    private int requestCode_add = 1;
    private int requestCode_edit = 2;
    private int requestCode_purchasergoods = 3;
    RecyclerView rec;
    private PurchaserAdapter mAdapter;
    FloatingActionButton fabUpload;

    @Override
    public void inParameter() {

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchaser;
    }

    @Override
    public void initViewCreate() {
        iniRec();
    }

    private void iniRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new PurchaserAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv3) {
                    EmployeeBean purchaserBean = mAdapter.getItem(position);
                    Intent intent = new Intent(PurchaserActivity.this, PurchaserGoodsActivity.class);
                    intent.putExtra("em_id", purchaserBean.getEm_id());
                    startActivityForResult(intent, requestCode_purchasergoods);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmployeeBean purchaserBean = mAdapter.getItem(position);
                Intent intent = new Intent(PurchaserActivity.this, AddPurchaserActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("em_id", purchaserBean.getEm_id());
                startActivityForResult(intent, requestCode_edit);

            }
        });
    }

    @Override
    public void initValue() {
        fabUpload.hide();
        List<EmployeeBean> list = EmployeeDaoc.findAllPurchasers();
        if (list.size() > 0) {
            for (EmployeeBean assistant : list) {
                // The button is hidden first and shown as soon as one record is flagged. For
                // example, three purchasers with one flagged show it, and none flagged leave it
                // hidden.
                if (assistant.getIsNotUpload()) {
                    fabUpload.show();
                    break;
                }
            }
            mAdapter.setNewData(list);
            // setTotal receives the count even when it is zero, so an empty database shows a total
            // of 0.
            setTotal(list.size());
        } else {
            mAdapter.setNewData(list);
            setTotal(list.size());
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_add) {
            Intent intent = new Intent(this, AddPurchaserActivity.class);
            intent.putExtra("type", "add");
            startActivityForResult(intent, requestCode_add);

        } else if (id == R.id.fab_upload) {
            ProgressDialogUtils.showDowningDialog(this, "上传中......");
            uploadData();
        }
    }

    private void uploadData() {
        final List<EmployeeBean> list = new ArrayList<>();
        // Works from the adapter's current data, which is the list loaded by the last initValue,
        // not from a fresh query.
        List<EmployeeBean> list_mAdapter = mAdapter.getData();
        for (EmployeeBean assistant : list_mAdapter) {
            if (assistant.getIsNotUpload()) {
                assistant.getGoods();
                list.add(assistant);
            }
        }
        Long pid = AccountUtils.getInstance().getAccount().getPid();
        Gson gson = new Gson();
        String data_s = gson.toJson(list);
        // The flagged purchasers are serialised with Gson into a JSON array and sent as the
        // request body, together with the current account's pid.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data_s);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().upatePurchaser(pid, requestBody), new SCMAPIUtil.NetCallback<String>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                Log.i("abc","err:"+errorMsg.getMsg());
                T.showShort(MainApp.context, "上传失败!");
            }

            @Override
            public void onSuccessed(String data, int statusCode) {
                // The captured list holds the same objects the adapter shows. Clearing their flags
                // and saving them in one transaction therefore updates both the database and the
                // rows in memory.
                for (EmployeeBean assistant : list) {
                    assistant.setIsNotUpload(false);
                }
                EmployeeDaoc.updateInTx(list);
                fabUpload.hide();
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "上传成功!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after any child screen closes, whatever the result, so adds, edits, deletes and
        // goods reassignments all appear.
        super.onActivityResult(requestCode, resultCode, data);
        initValue();
    }
}
