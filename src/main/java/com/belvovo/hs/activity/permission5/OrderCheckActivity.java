/*
 * Lists the locally stored orders for review, filters them by date range, and lets the user select
 * several to submit for approval or to discard, then syncs the server's answer back into the local
 * order tables. Rows come from Order2Daoc, are sorted and handed to OrderCheckAdapter, which also
 * holds the selection that the pass and discard buttons read. Pull-to-refresh clears that
 * selection and asks OrderCheckPresenter for new data, and its success callback reloads the list
 * and re-checks the "all" filter. Both upload paths serialize only the @Expose fields of the
 * selected orders with Gson, post them as JSON, and then rewrite statuses or delete rows based on
 * the reply. EventBus registration spans inParameter to onDestroy, so the detail screen's
 * "state_succ" message reloads this list.
 */
package com.belvovo.hs.activity.permission5;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.permission5.OrderCheckAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.TimeInfoBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrderItem2Daoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.eventbus.EventMsg;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.base.SCMBaseOrderResponse;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.presenter.IOrderCheckView;
import com.belvovo.hs.presenter.OrderCheckPresenter;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.T;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderCheckActivity extends BaseActivity implements IOrderCheckView, RadioGroup.OnCheckedChangeListener {
    /**
     * These view fields are package-visible so OrderCheckActivity_ViewBinding can assign them and
     * set them back to null in unbind.
     */
    RecyclerView rec;
    SwipeRefreshLayout swiperefresh;
    TextView tvSelectAll;
    RadioGroup rgNoscroll;
    RadioButton rbAll;
    RadioButton tbToday;
    RadioButton rbYesterday;
    RadioButton rbBeforeYesterday;
    RadioButton rbLastWeek;
    private OrderCheckAdapter mAdapter;
    private OrderCheckPresenter mPresenter;
    /**
     * Holds the result of the last date-filter query; it stays null until the radio group first
     * reports a change, and initValue neither reads nor writes it.
     */
    private List<OrderBean2> mOrders;

    @Override
    public void inParameter() {
        // The presenter gets this activity as its view, so its outcomes come back through
        // onRequestPlaceOrderSuccess and onRequestPlaceOrderFaild.
        mPresenter = new OrderCheckPresenter(this);
        // Paired with the unregister in onDestroy; without this call onEventMsg is never
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_order_check;
    }

    @Override
    public void initViewCreate() {
        initSwipRefresh();
        initRecycleView();
        rgNoscroll.setOnCheckedChangeListener(this);
    }

    @Override
    public void initValue() {
        // Loads every stored order whichever filter radio is checked, sorts it by OrderBean2's
        // natural ordering, then updates the total and replaces the adapter's rows.
        List<OrderBean2> orders = Order2Daoc.loadAll();
        Collections.sort(orders);
        setTotal(orders.size());
        mAdapter.setNewData(orders);
    }

    //上传完订单后
    @Override
    public void onRequestPlaceOrderSuccess() {
        swiperefresh.setRefreshing(false);
        initValue();
        // RadioGroup reports only a change of the checked id, so this re-runs the "all" query in
        // onCheckedChanged only when another filter was checked.
        rbAll.setChecked(true);
    }

    @Override
    public void onRequestPlaceOrderFaild() {
        swiperefresh.setRefreshing(false);
    }

    @Subscribe
    public void onEventMsg(EventMsg msg) {
        // Only the "state_succ" message, which OrderCheckDetailActivity posts after a successful
        // state change, causes a reload; other messages are ignored.
        if (msg.getMsg().equals("state_succ")) {
            initValue();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all://全选
                mAdapter.setSelectAll();
                break;
            case R.id.tv_pass://通过
                // An empty selection stops here with a prompt, so no upload or progress dialog
                // starts.
                List<OrderBean2> select_orders = mAdapter.getSelect_orders();
                if (select_orders.size() == 0) {
                    T.showShort(MainApp.context, "请选择!");
                    break;
                }
                batchCommitData(select_orders);


                break;
            case R.id.tv_delete://废弃
                List<OrderBean2> select_orders2 = mAdapter.getSelect_orders();
                if (select_orders2.size() == 0) {
                    T.showShort(MainApp.context, "请选择!");
                    break;
                }
                // With one selected order, a status_pass order gets its own message and breaks
                // out; with several, any status_pass order ends the handler, so the confirmation
                // dialog opens only when no selected order has status_pass.
                if (select_orders2.size() == 1) {
                    if (select_orders2.get(0).getStatus() == OrderStatus.status_pass) {
                        T.showShort(MainApp.context, "订单已审核,不允许删除");
                        break;
                    }
                } else {
                    for (OrderBean2 bean : select_orders2) {
                        if (bean.getStatus() == OrderStatus.status_pass) {
                            T.showShort(MainApp.context, "有订单为已审核,请重新选择");
                            return;
                        }
                    }
                }

                // Deletion starts only after the user confirms; cancelling does nothing.
                ConfirmDialog.showDialog(OrderCheckActivity.this, "确认设为废弃吗?", "", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        batchDeleteData(select_orders2);
                    }
                });

                break;
        }
    }

    //设为废弃
    private void batchDeleteData(List<OrderBean2> select_orders) {
        // The progress dialog stays up until either callback dismisses it, and each order's items
        // are read before the list is serialized.
        ProgressDialogUtils.showDowningDialog(this, "状态更改中.....");
        for (OrderBean2 bean : select_orders) {
            //取一下子订单,触发加载
            bean.getOrderItems();
        }
        // Only fields annotated @Expose are written, and the JSON is posted with a UTF-8 JSON
        // media type.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(select_orders);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().uploadOrderDeleteData(body), new SCMAPIUtil.NetCallback<List<Long>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "更改失败!");
            }

            @Override
            public void onSuccessed(List<Long> list_passed, int total) {
                // The reply lists ids the server did not delete; those orders are stored as
                // status_pass and dropped from the list. Example: selected ids [5, 7, 9] and reply
                // [7]; at i=1 order 7 is updated and removed, the list becomes [5, 9], and i--
                // makes the next pass read index 1, which is 9.
                if (list_passed.size() > 0) {
                    for (int i = 0; i < select_orders.size(); i++) {
                        OrderBean2 order = select_orders.get(i);
                        if (list_passed.contains(order.getId())) {
                            order.setStatus(OrderStatus.status_pass);
                            Order2Daoc.update(order);
                            select_orders.remove(order);
                            i--;//不加会跳一下
                        }
                    }
                }

                // Every order left after that step is deleted locally by id, together with its
                // items.
                for (OrderBean2 bean : select_orders) {
                    Order2Daoc.deleteById(bean.getId());
                    OrderItem2Daoc.deleteByOrderId(bean.getId());
                }
                select_orders.clear();
                // Reloads from Order2Daoc so removed orders leave the list before the dialog
                // closes.
                initValue();
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * Uploads the selected orders as approved and sets each order's status from the three id lists
     * in the reply.
     */
    private void batchCommitData(List<OrderBean2> select_orders) {
        ProgressDialogUtils.showDowningDialog(this, "上传中.....");
        for (OrderBean2 bean : select_orders) {
            // Discards any cached item list before reading it again, so the upload carries the
            // items as they are now read from storage.
            bean.resetOrderItems();
            //取一下子订单,触发加载
            bean.getOrderItems();
        }

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(select_orders);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        SCMAPIUtil.getInstance().request3(SCMAPIUtil.getInstance().getApiService().uploadOrderCheckedData(body), new SCMAPIUtil.NetCallback3() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "上传失败!");
                T.showShort(MainApp.context, "上传失败");
            }

            @Override
            public void onSuccessed(SCMBaseOrderResponse response) {
                // The reply splits ids into approved, being updated and removed lists.
                List<Long> succ = response.getData1();
                List<Long> updating = response.getData2();
                List<Long> removes = response.getData3();
                for (OrderBean2 bean2 : select_orders) {
                    Long id = bean2.getId();

                    // The checks run in a fixed order, so an id in several lists takes the first
                    // match: updating, then delete, then pass. An order found in none keeps its
                    // old status.
                    if (updating.contains(id)) {
                        bean2.setStatus(OrderStatus.status_updating);
                        continue;
                    }
                    if (removes.contains(id)) {
                        bean2.setStatus(OrderStatus.status_delete);
                        continue;
                    }
                    if (succ.contains(id)) {
                        bean2.setStatus(OrderStatus.status_pass);
                    }
                }
                // All selected orders are written in one transaction, whether or not their status
                // changed.
                Order2Daoc.updateInTx(select_orders);
                select_orders.clear();
                // Redraws the rows without querying Order2Daoc again.
                mAdapter.notifyDataSetChanged();
                ProgressDialogUtils.dismiss();
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to a DateUtil range that is queried through Order2Daoc; an id
        // matching no case leaves mOrders as it was.
        ProgressDialogUtils.showDowningDialog(this, "加载中...");
        switch (checkedId) {
            case R.id.rb_all:
                mOrders = Order2Daoc.loadAll();
                break;
            case R.id.tb_today:
                TimeInfoBean todayLenth = DateUtil.getTodayLenday();
                mOrders = Order2Daoc.querTimeLenthOrders(todayLenth);
                break;
            case R.id.rb_yesterday:
                TimeInfoBean yestodayLenth = DateUtil.getYestodayLenth();
                mOrders = Order2Daoc.querTimeLenthOrders(yestodayLenth);

                break;
            case R.id.rb_before_yastody:
                TimeInfoBean yestodayBefore = DateUtil.getBeforeYestodayLenth();
                mOrders = Order2Daoc.querTimeLenthOrders(yestodayBefore);
                break;
            case R.id.rb_last_week:
                TimeInfoBean lastWeekLenth = DateUtil.getLastWeekLenth();
                mOrders = Order2Daoc.querTimeLenthOrders(lastWeekLenth);
                break;
        }
        // Sorting is skipped for null or empty results; a null result still goes to the adapter
        // and shows a total of 0.
        if (mOrders != null && mOrders.size() > 0) {
            Collections.sort(mOrders);
        }
        mAdapter.setNewData(mOrders);
        if (mOrders == null) {
            setTotal(0);
        } else {
            setTotal(mOrders.size());
        }
        updateUi();
    }

    private void updateUi() {
        // Stops the refresh spinner only if it is running, and always closes the progress dialog
        // opened in onCheckedChanged.
        if (swiperefresh != null && swiperefresh.isRefreshing()) {
            swiperefresh.setRefreshing(false);
        }
        ProgressDialogUtils.dismiss();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        rec.addItemDecoration(dividerItemDecoration);
        mAdapter = new OrderCheckAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped order, passing its code as the "code"
                // extra that OrderCheckDetailActivity reads.
                OrderBean2 item = mAdapter.getItem(position);
                Intent intent = new Intent(OrderCheckActivity.this, OrderCheckDetailActivity.class);
                intent.putExtra("code", item.getCode());
                startActivity(intent);
            }
        });
    }

    private void initSwipRefresh() {
        swiperefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The selection is cleared before new data is requested, so earlier choices do not
                // carry over to the reloaded rows.
                mAdapter.getSelect_orders().clear();
                mPresenter.reqeustData();
            }
        });
    }


}
