/*
 * Lists stored orders for a time range picked with radio buttons, and passes the IDs of passing
 * orders to OrderCollectDetailActivity for summarising. Each choice queries Order2Daoc, sorts the
 * result, feeds the adapter and updates the total, while the shared time field tracks the title
 * sent with the summary. Pull-to-refresh asks OrderCheckPresenter for data, and its success
 * callback reloads today's orders. OrderCollectActivity_ViewBinding assigns the views and routes
 * back and collect clicks to onViewClicked.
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
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.permission5.OrderCollectAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.TimeInfoBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.presenter.IOrderCheckView;
import com.belvovo.hs.presenter.OrderCheckPresenter;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderCollectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, IOrderCheckView {

    RadioButton rbYesterday;
    RadioButton tbToday;
    RadioButton rbBeforeYesterday;
    RadioButton rbLastWeek;
    RadioButton rbAll;
    RadioGroup rgNoscroll;
    RecyclerView rec;
    SwipeRefreshLayout swiperefresh;
    private OrderCheckPresenter mPresenter;
    TextView tvBack;
    private OrderCollectAdapter mAdapter;
    private List<OrderBean2> mOrders;
    /**
     * Holds the formatted start date of the selected single day. It is empty for multi-day ranges
     * and for all orders, and onViewClicked sends it as the summary title.
     */
    String time = "";

    @Override
    public void inParameter() {
        mPresenter = new OrderCheckPresenter(this);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_order_collect2;
    }

    @Override
    public void initViewCreate() {
        initSwp();
        initRec();
        // Defaults the title to yesterday's date; initValue replaces it with today's date only
        // when today's query returns orders.
        TimeInfoBean yestodayLenth = DateUtil.getYestodayLenth();
        time = DateUtil.getDateByMills(yestodayLenth.getStart_time());
        // The listener queries Order2Daoc and fills mAdapter, so it is attached only after initRec
        // has created the adapter.
        rgNoscroll.setOnCheckedChangeListener(this);
    }

    private void initSwp() {
        swiperefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only starts the request; the spinner is stopped in onRequestPlaceOrderSuccess or
                // onRequestPlaceOrderFaild.
                mPresenter.reqeustData();
            }
        });
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        rec.addItemDecoration(dividerItemDecoration);
        mAdapter = new OrderCollectAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }


    @Override
    public void initValue() {
        // If today has no orders, nothing is checked and the adapter and title are left as they
        // were.
        TimeInfoBean todayLenth = DateUtil.getTodayLenday();
        mOrders = Order2Daoc.querTimeLenthOrders(todayLenth);
        if (mOrders != null && mOrders.size() > 0) {
            Collections.sort(mOrders);
            tbToday.setChecked(true);
            setTotal(mOrders.size());
            mAdapter.setNewData(mOrders);
            time = DateUtil.getDateByMills(todayLenth.getStart_time());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Shown on every change and dismissed in updateUi once the list has been refreshed.
        ProgressDialogUtils.showDowningDialog(this, "加载中...");
        TimeInfoBean timeLenth = null;
        // An id not listed below leaves mOrders and time unchanged, so the previous list is sorted
        // and shown again.
        switch (checkedId) {
            case R.id.rb_yesterday:
                TimeInfoBean yestodayLenth = DateUtil.getYestodayLenth();
                mOrders = Order2Daoc.querTimeLenthOrders(yestodayLenth);
                time = DateUtil.getDateByMills(yestodayLenth.getStart_time());
                break;
            case R.id.tb_today:
                TimeInfoBean todayLenth = DateUtil.getTodayLenday();
                mOrders = Order2Daoc.querTimeLenthOrders(todayLenth);
                time = DateUtil.getDateByMills(todayLenth.getStart_time());
                break;
            case R.id.rb_before_yastody:
                timeLenth = DateUtil.getBeforeYestodayLenth();
                mOrders = Order2Daoc.querTimeLenthOrders(timeLenth);
                // Multi-day ranges have no single date, so time is cleared and onViewClicked later
                // puts a periodic-summary title in its place.
                time = "";
                break;
            case R.id.rb_last_week:
                timeLenth = DateUtil.getLastWeekLenth();
                mOrders = Order2Daoc.querTimeLenthOrders(timeLenth);
                time = "";
                break;
            case R.id.rb_all:
                time = "";
                mOrders = Order2Daoc.loadAll();
                break;
        }

        // Sorting uses OrderBean2's natural ordering and is skipped for null or empty results; a
        // null result counts as zero in the total.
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
        // Also reached when no refresh is running, so the spinner is stopped only if it is active;
        // the dialog is dismissed either way.
        if (swiperefresh != null)
            if (swiperefresh.isRefreshing()) {
                swiperefresh.setRefreshing(false);
            }
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void onRequestPlaceOrderSuccess() {
        // After the presenter's request succeeds, today's orders are read again from Order2Daoc.
        swiperefresh.setRefreshing(false);
        initValue();
        // setChecked notifies the group only when today was not already checked, so
        // onCheckedChanged runs its re-query only if another range was selected.
        tbToday.setChecked(true);
    }

    @Override
    public void onRequestPlaceOrderFaild() {
        swiperefresh.setRefreshing(false);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_collect) {
            // Works on the list the adapter currently shows, so the selected time range decides
            // which orders are considered.
            List<OrderBean2> data = mAdapter.getData();
            List<OrderBean2> list_data = new ArrayList<>();
            if (data.size() == 0) {
                T.showShort(this, "请选择");
                return;
            }
            // only orders that passed review (status 3) are collected
            for (int i = 0; i < data.size(); i++) {
                OrderBean2 order = data.get(i);
                if (order.getStatus() == OrderStatus.status_pass) {
                    list_data.add(order);
                }

            }

            if (list_data.size() == 0) {
                T.showShort(MainApp.context, "当前没有订单是通过审核的,不予汇总");
                return;
            }

            // Copies the IDs of passing orders in list order; for example, five shown orders with
            // two passes give a two-element array.
            long[] orderId = new long[list_data.size()];
            for (int i = 0; i < list_data.size(); i++) {
                orderId[i] = list_data.get(i).getId();
            }

            // Once replaced, time keeps this title until another range is checked.
            if (time.equals("")){
                time = "周期性汇总单";
            }
            Intent intent = new Intent(this, OrderCollectDetailActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("time", time);
            startActivity(intent);
        }
    }
}
