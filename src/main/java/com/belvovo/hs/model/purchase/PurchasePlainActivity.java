/*
 * Screen for today's purchase order. Pull-to-refresh asks PurchasePlainPresenter for goods, and
 * the result comes back through onRequestPlaceOrderSuccess or onRequestPlaceOrderFaild. Tapping
 * create hands the listed goods to the presenter for conversion, and upload writes them to an
 * Excel file on a background thread. isCanCreate gates both refresh and create: while it is false,
 * refresh offers to delete the stored order tables instead. initValue restores a previously stored
 * order, so the screen reopens in that locked state.
 */
package com.belvovo.hs.model.purchase;

import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.PurchaseOrderBean;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrderItem2Daoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.model.purchase.adapter.PurchasePlainAdapter;
import com.belvovo.hs.model.purchase.bean.PurchaserGoodsBean;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.model.purchase.dao.PurchaseOrderDaoc;
import com.belvovo.hs.model.purchase.presenter.PurchasePlainPresenter;
import com.belvovo.hs.presenter.IPurchaserGoods;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.OrderCollectExcelUtils;
import com.belvovo.hs.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**采购单*/
public class PurchasePlainActivity extends BaseActivity implements IPurchaserGoods {

    TextView tvData;
    SwipeRefreshLayout swf;
    RecyclerView rec;
    TextView tvCreate;

    private PurchasePlainPresenter mPresenter;
    TextView tvInfo;

    PopupWindow pop;

    TextView tv_organ_total;
    TextView tv_organ_checkec;
    TextView tv_organ_unchecked;
    TextView tv_uploadcount;
    private PurchasePlainAdapter mAdapter;
    /**
     * Organisation counts from the last successful request, shown in the info popup; they stay 0
     * until a request succeeds.
     */
    private int org_total ;
    private int org_upload ;
    private int org_checked ;
    private int org_unchecked;


    /**
     * Set false after create is tapped or when initValue finds a stored order.
     * onRequestPlaceOrderSuccess and the delete confirmation set it back to true.
     */
    private boolean isCanCreate =true;//可以生成采购单

    @Override
    public void inParameter() {
        // Passes this activity as the IPurchaserGoods callback target.
        mPresenter = new PurchasePlainPresenter(this);

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchase_plain;
    }

    @Override
    public void initViewCreate() {
        // The header shows today's date from DateUtil.getDate4.
        tvData.setText(DateUtil.getDate4());
        initRefresh();
        initRec();
    }


    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new PurchasePlainAdapter();
        rec.setAdapter(mAdapter);
    }

    private void initRefresh() {
        swf.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When an order already exists, the spinner stops at once and the user is asked to
                // delete instead of reloading.
                if(isCanCreate) {
                    mPresenter.reqeustData();
                } else {
                    swf.setRefreshing(false);
                    //采购单已生成，是否删除
                    showconfimdialog();
                }
            }
        });
    }

    private void showconfimdialog() {
        ConfirmDialog.showDialog(this, "确认删除吗?", "今日采购单已生成", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming re-enables creation, clears both pairs of order and item tables and
                // empties the list, so the next pull starts fresh.
                isCanCreate = true;
                tvCreate.setBackgroundResource(R.drawable.selector_blue);
                OrderItem2Daoc.deleteAll();
                Order2Daoc.deleteAll();
                PurchaseItemDaoc.deleteAll();
                PurchaseOrderDaoc.deleteAll();
                mAdapter.setNewData(null);
                T.showShort(MainApp.context,"请重新刷新");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**[采购单], 如果[采购单在], 就恢复数据*/
    @Override
    public void initValue() {
        List<PurchaseOrderBean> purchaseOrderBeans = PurchaseOrderDaoc.loadAll();
        // Only the first stored order is restored. Each item's ordernum is copied into its Goods
        // as text, e.g. 12 becomes "12" and 1.5 stays "1.5", so the list shows the saved quantities.
        if(purchaseOrderBeans.size()>0){
            // Restoring locks creation and greys the create button, as if create had just been
            // tapped.
            isCanCreate = false;
            tvCreate.setBackgroundResource(R.drawable.shape_gray);
            PurchaseOrderBean purchaseOrderBean = purchaseOrderBeans.get(0);
            List<Goods> list = new ArrayList<>();
            for (PurchaseItemBean item : purchaseOrderBean.getMPurchaseItemBeans()) {
                Goods good = item.getGood();
                good.setTemp_orderNum(java.math.BigDecimal.valueOf(item.getOrdernum()).stripTrailingZeros().toPlainString());
                list.add(good);
            }
            mAdapter.setNewData(list);
            setTotal(list.size());
        }
    }

    private void updateUi(List<Goods> list) {
        // A null list counts as 0 and shows the empty view, the same as an empty list.
        setTotal(list == null ? 0 : list.size());
        // Stops the pull-to-refresh spinner only if it is still running.
        if (swf.isRefreshing()) {
            swf.setRefreshing(false);
        }
        if (list == null || list.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
    }

    @Override
    public void onRequestPlaceOrderSuccess(PurchaserGoodsBean bean) {
        isCanCreate=true;
        List<Goods> goods = bean.getGoods();
        org_total = bean.getOrg_total();
        org_upload = bean.getOrg_upload();
        org_checked = bean.getOrg_checked();
        org_unchecked = bean.getOrg_unchecked();

        // The adapter gets the goods list before updateUi checks it for null or empty.
        mAdapter.setNewData(goods);
        updateUi(goods);
    }


    @Override
    public void onRequestPlaceOrderFaild() {
        // On failure the current list stays as it was; only the spinner stops.
        swf.setRefreshing(false);
    }


    public void onClick(View view) {
        if(view.getId() == R.id.tv_back){
            finish();
        }else if(view.getId()==R.id.tv_create){
            // Create needs a non-empty list and an unlocked state, checked in that order.
            if(mAdapter.getData().size()==0){
                T.showShort(MainApp.context, "请先拉取采购单");
                return;
            }
            if(!isCanCreate){
                T.showShort(MainApp.context, "采购单已生成");
                return;
            }
            ProgressDialogUtils.showDowningDialog(this, "生成中.......");
            mPresenter.convertToPurchases(mAdapter.getData());
            // The lock and the grey button are set right after the presenter call, without waiting
            // for it to finish.
            isCanCreate= false;
            tvCreate.setBackgroundResource(R.drawable.shape_gray);
        }else if(view.getId() == R.id.tv_info){
            showInfoPop();
        }else if(view.getId()==R.id.tv_upload){
            final List<Goods> data = mAdapter.getData();
            if(data==null|| data.size()==0){
                T.showShort(MainApp.context, "无采购项");
                return;
            }
            Log.i("abc","========开始导出===========");
            ProgressDialogUtils.showDowningDialog(this, "文件导出中...");

            try{
                String dirpath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/excel/";
                String file_name = "hs_purchaser.xls";
                final File file = new File(dirpath+"/"+file_name);
                File file_dir = new File(dirpath);
                // Three cases: an old export is deleted and recreated empty, a missing directory
                // is made first, or else the file is just created.
                if(file.exists()){
                    file.delete();
                    file.createNewFile();
                }else if(!file_dir.exists()){
                    file_dir.mkdirs();
                    file.createNewFile();
                }else{
                    file.createNewFile();
                }

                // The spreadsheet is written off the UI thread. The surrounding try covers only
                // file setup and thread start, so exceptions thrown inside run are not caught
                // there.
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        OrderCollectExcelUtils.outOrderCollect(file,PurchasePlainActivity.this,data);
                    }
                }.start();

            }catch (Exception e){
                e.printStackTrace();
                // On a setup failure the progress dialog closes and a failure toast is shown.
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "导出失败!");
            }
        }
    }

    private void showInfoPop() {
        // The popup and its four text views are built once and reused on later taps.
        if(pop==null){
            pop = new PopupWindow(this);
            pop.setWidth(400);
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            pop.setOutsideTouchable(true);
            pop.setTouchable(true);
            pop.setBackgroundDrawable(new ColorDrawable());

            View view = View.inflate(this, R.layout.layout_pop_caigouinfo, null);
            tv_organ_total = view.findViewById(R.id.tv_organ_total);
            tv_organ_checkec = view.findViewById(R.id.tv_organ_checked);
            tv_organ_unchecked = view.findViewById(R.id.tv_organ_unchecked);
            tv_uploadcount = view.findViewById(R.id.tv_uploadcount);

            pop.setContentView(view);
        }

        // Counts are rewritten each time the popup opens, e.g. org_total 5 shows "5家".
        tv_organ_total.setText(org_total+"家");
        tv_organ_checkec.setText(org_checked+"条");
        tv_organ_unchecked.setText(org_unchecked+"条");
        tv_uploadcount.setText(org_upload+"条");

        pop.setFocusable(true);
        // Tapping info while the popup is showing closes it, so the button toggles it.
        if(pop.isShowing()){
            pop.dismiss();
        }else{
            pop.showAsDropDown(tvInfo);
        }
    }
}
