/*
 * Shows one order's items grouped by goods type, with a grid of type tabs above an item list, and
 * lets the reviewer pass or discard the order. The order code arrives in the "code" extra;
 * initValue loads the order, puts each item into a bucket named after its goods type and also into
 * the "全部" bucket, and gives the bucket names to the tab adapter. Tapping a tab replaces the item
 * list with that bucket. A confirmed decision is sent to the server, and on success the status is
 * stored, "state_succ" is posted on EventBus for OrderCheckActivity and the screen closes.
 */
package com.belvovo.hs.activity.permission5;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.GoodsTypeCategoryAdapter;
import com.belvovo.hs.adapter.OrderCheckDetailAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.eventbus.EventMsg;
import com.belvovo.hs.helper.SpaceItemDecration_gridlayout;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class OrderCheckDetailActivity extends BaseActivity {

    RecyclerView recCategroy;
    RecyclerView rec;
    private GoodsTypeCategoryAdapter mAdapter_category;
    private OrderCheckDetailAdapter mAdapter_goods;
    private String order_code;
    /**
     * A TreeMap keeps keys in String natural order, so the tabs follow that order and the "全部" key
     * sorts among the type names rather than always first.
     */
    private TreeMap<String, List<OrderItemBean2>> map_data_all;
    private OrderBean2 mOrderBean;
    List<String> list_type;

    @Override
    public void inParameter() {
        order_code = getIntent().getStringExtra("code");
        map_data_all = new TreeMap<>();
        // Seeding this key lets initValue fetch the combined list up front and keeps that tab
        // present even for an order with no items.
        map_data_all.put("全部", new ArrayList<OrderItemBean2>());
        list_type = new ArrayList<>();
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_order_check_detail;
    }

    @Override
    public void initViewCreate() {
        initRecCategroy();
        initRec_goods();

    }

    private void initRecCategroy() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recCategroy.setLayoutManager(gridLayoutManager);
        SpaceItemDecration_gridlayout space = new SpaceItemDecration_gridlayout(6, 4);
        recCategroy.addItemDecoration(space);
        recCategroy.setHasFixedSize(true);
        mAdapter_category = new GoodsTypeCategoryAdapter();
        recCategroy.setAdapter(mAdapter_category);
        mAdapter_category.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped tab, then shows the bucket stored under its name.
                mAdapter_category.setSelect(position);
                String item = mAdapter_category.getItem(position);
                List<OrderItemBean2> goods = map_data_all.get(item);
                mAdapter_goods.setNewData(goods);
            }
        });
    }

    private void initRec_goods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rec.setLayoutManager(linearLayoutManager);
        mAdapter_goods = new OrderCheckDetailAdapter();
        rec.setAdapter(mAdapter_goods);
    }

    @Override
    public void initValue() {
        List<OrderItemBean2> list_all = map_data_all.get("全部");
        // The order is looked up once here and reused by the pass and no-pass checks and by
        // setCheckedResult.
        mOrderBean = Order2Daoc.findByCode(order_code);
        List<OrderItemBean2> orderItems = mOrderBean.getOrderItems();
        for (OrderItemBean2 orderitem : orderItems) {
            Goods good = orderitem.getGood();
            GoodsType goodsType = good.getGoodsType();
            // Example: items 1, 2 and 3 of types A, B and A give {"全部": [1, 2, 3], A: [1, 3], B:
            // [2]}.
            if (map_data_all.containsKey(goodsType.getName())) {
                map_data_all.get(goodsType.getName()).add(orderitem);
            } else {
                List<OrderItemBean2> list_goods = new ArrayList<>();
                list_goods.add(orderitem);
                map_data_all.put(goodsType.getName(), list_goods);
            }
            list_all.add(orderitem);
        }
        // The tab list holds the keys in the map's sorted order, and the item list starts on the
        // combined bucket.
        list_type.addAll(map_data_all.keySet());
        mAdapter_category.setNewData(list_type);
        mAdapter_goods.setNewData(list_all);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_pass:
                // Only an order in status_checking may be changed; any other status shows a
                // message and opens no dialog.
                if (mOrderBean.getStatus() == OrderStatus.status_checking) {
                    showConfirmDialog(OrderStatus.status_no_pass);
                } else {
                    T.showShort(MainApp.context, "此订单不允许修改");
                }

                break;
            case R.id.tv_pass:
                if (mOrderBean.getStatus() == OrderStatus.status_checking) {
                    showConfirmDialog(OrderStatus.status_pass);
                } else {
                    T.showShort(MainApp.context, "此订单不允许修改");
                }
                break;
        }
    }


    private void showConfirmDialog(final int state) {
        String title = "";
        // The dialog title depends on the requested state; any state other than these two leaves
        // the title empty.
        if (state == OrderStatus.status_pass) {
            title = "确认通过吗?";

        } else if (state == OrderStatus.status_no_pass) {
            title = "确认废弃吗?";
        }
        ConfirmDialog.showDialog(this, title, "", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                setCheckedResult(state);
            }
        });
    }

    public void setCheckedResult(final int state) {
        // Sends the order code and the chosen state to the server.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().setOrderState(order_code, state), new SCMAPIUtil.NetCallback<String>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // A failure message of "11" stores the order as status_updating and asks for a
                // reload, "13" stores it as status_delete with no prompt, and any other message is
                // shown as is; the screen stays open in every failure case.
                if (errorMsg.getMsg().equals("11")) {
                    mOrderBean.setStatus(OrderStatus.status_updating);
                    Order2Daoc.update(mOrderBean);
                    T.showShort(MainApp.context, "该单据处于修改中,请重新请求数据审核!");
                } else if (errorMsg.getMsg().equals("13")) {
                    mOrderBean.setStatus(OrderStatus.status_delete);
                    Order2Daoc.update(mOrderBean);
                } else {
                    T.showShort(MainApp.context, errorMsg.getMsg());
                }

            }

            @Override
            public void onSuccessed(String s, int total) {
                // The local status is stored before the event is posted, so OrderCheckActivity's
                // reload already reads the new state.
                mOrderBean.setStatus(state);
                Order2Daoc.update(mOrderBean);
                EventBus.getDefault().post(new EventMsg("state_succ"));
                finish();
            }
        });
    }
}
