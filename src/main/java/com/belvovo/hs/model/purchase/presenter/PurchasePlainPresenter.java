/*
 * Loads the signed-in employee's purchase goods for the day and turns goods with typed order
 * quantities into locally stored purchase records. reqeustData reads the pid and name from the
 * current account and sends them to the server. On success it clears four local tables, then hands
 * the response to the view. Failures go to the view's failure callback instead. convertToPurchases
 * writes one purchase order header first, then builds one item row for each goods entry that has a
 * readable quantity, and links each row to that header's id.
 */
package com.belvovo.hs.model.purchase.presenter;

import android.text.TextUtils;

import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.PurchaseOrderBean;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrderItem2Daoc;
import com.belvovo.hs.model.purchase.bean.PurchaserGoodsBean;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.model.purchase.dao.PurchaseOrderDaoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.presenter.IPurchaserGoods;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchasePlainPresenter {

    private final IPurchaserGoods iView;

    public PurchasePlainPresenter(IPurchaserGoods iView) {
        this.iView = iView;
    }

    public void reqeustData() {
        AccountBean account = AccountUtils.getInstance().getAccount();
        Long pid = account.getPid();
        String emp_name = account.getName();
        // The account pid is sent as the org_id query parameter and the employee name as a form
        // field, matching getTodayPurchaseGoods in SCMAPIService.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getTodayPurchaseGoods(pid, emp_name), new SCMAPIUtil.NetCallback<PurchaserGoodsBean>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onRequestPlaceOrderFaild();
            }

            @Override
            public void onSuccessed(PurchaserGoodsBean bean, int total) {
                //清空数据
                OrderItem2Daoc.deleteAll();
                // The purchase and order tables are cleared before the view is notified, so the
                // view works against empty local tables rather than the previous run's rows.
                Order2Daoc.deleteAll();
                PurchaseItemDaoc.deleteAll();
                PurchaseOrderDaoc.deleteAll();
                iView.onRequestPlaceOrderSuccess(bean);
            }
        });
    }

    public void convertToPurchases(List<Goods> data) {
        List<PurchaseItemBean> list = new ArrayList<>();
        PurchaseOrderBean purchaseOrderBean = new PurchaseOrderBean();
        String date = DateUtil.getDate();
        purchaseOrderBean.setDate(date);
        purchaseOrderBean.setCount(data.size());
        // The header must be inserted before the loop because the id returned here is written into
        // every item's purchaseorderId.
        long purchaseOrderId = PurchaseOrderDaoc.insert(purchaseOrderBean);
        for (Goods goods : data) {
            PurchaseItemBean purchaseItemBean = new PurchaseItemBean();
            purchaseItemBean.setDate(date);
            String temp_orderNum = goods.getTemp_orderNum();
            // A null or empty quantity means the goods was not ordered, so it gets no purchase
            // item.
            if (TextUtils.isEmpty(temp_orderNum)) {
                //如果订货量为空，就不进行赋值
                continue;
            }
            // Empty text is filtered out above; non-numeric text is skipped the same way, so no
            // exception leaves the inserted header without its items.
            double orderNum;
            try {
                orderNum = Double.parseDouble(temp_orderNum);
            } catch (NumberFormatException e) {
                continue;
            }
            purchaseItemBean.setG_id(goods.getG_id());
            purchaseItemBean.setPurchaseorderId(purchaseOrderId);
            // Each new item starts with nothing purchased and the whole order outstanding. For
            // example, a quantity of "12.5" gives ordernum 12.5, nopurchasenum 12.5 and
            // purchasenum 0.0.
            purchaseItemBean.setPurchasenum(0.0);
            purchaseItemBean.setOrdernum(orderNum);
            purchaseItemBean.setNopurchasenum(orderNum);
            list.add(purchaseItemBean);
        }
        // All collected items are written in a single call after the loop. If no goods had a
        // quantity, the list is empty but the header row still exists.
        PurchaseItemDaoc.insertAsyn(list);
        ProgressDialogUtils.dismiss();
    }
}
