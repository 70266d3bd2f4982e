/*
 * Downloads the pending place-orders for the current account's pid and replaces the local order
 * and order-item tables with them. It then tells the view whether the request succeeded or failed.
 */
package com.belvovo.hs.presenter;

import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrderItem2Daoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.AccountUtils;

import java.util.List;

public class OrderCheckPresenter {

    private final IOrderCheckView iView;

    public OrderCheckPresenter(IOrderCheckView iView) {
        this.iView = iView;
    }

    public void reqeustData() {
        Long pid = AccountUtils.getInstance().getAccount().getPid();
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestPlaceOrder(pid), new SCMAPIUtil.NetCallback<List<OrderBean2>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onRequestPlaceOrderFaild();
            }

            @Override
            public void onSuccessed(List<OrderBean2> list, int total) {
                //清空数据
                Order2Daoc.deleteAll();
                // Both tables are cleared before any insert, so orders from an earlier download
                // never mix with this one.
                OrderItem2Daoc.deleteAll();
                //保存数据
                Order2Daoc.insertAsyn(list);
                // Item rows are saved per order from each OrderBean2's own item list. An empty
                // order list leaves both tables empty.
                for (OrderBean2 orderBean2 : list) {
                    OrderItem2Daoc.insertAsyn(orderBean2.getOrderItems());
                }
                // The view is notified after the insert calls have been issued.
                iView.onRequestPlaceOrderSuccess();
            }
        });

    }
}
