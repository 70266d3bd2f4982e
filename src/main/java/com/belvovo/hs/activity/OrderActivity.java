/*
 * Lists the current organisation's locally stored orders, filters them by date range through a
 * radio group, and syncs, uploads and deletes them against the server. initValue loads every local
 * order for the account's org into the adapter, and the radio listener replaces that list with a
 * filtered, sorted query. A swipe refresh merges the server's orders into the local database by
 * order code and then reloads. Long-pressing a row offers delete or a change request depending on
 * its status, and the upload button sends the adapter's selected orders and stores the status the
 * server returns for each.
 */
package com.belvovo.hs.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.OrderAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.bean.TimeInfoBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dao.OrderItemDaoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.MyProgressDialog;
import com.belvovo.hs.utils.ScreenUtils;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.SelectPullPopupWindow2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
    SwipeRefreshLayout swp;
    RecyclerView rec;
    RadioGroup rgNoscroll;
    RadioButton tbToday;
    RadioButton rbAll;
    RadioButton rbYesterday;
    RadioButton rbLastWeek;
    RadioButton rbBeforeYesterday;
    private OrderAdapter mAdapter;
    private List<OrderBean> mOrders;
    /**
     * Organisation id used for every local query. It is set in initValue, so it is null until
     * initValue has run.
     */
    private Long mOrgId;

    @Override
    public void inParameter() {

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initViewCreate() {
        initSwp();
        initRec();
        rgNoscroll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ProgressDialogUtils.showDowningDialog(this,"加载中...");
        switch (checkedId){
            case R.id.tb_today:
                TimeInfoBean todayLenth = DateUtil.getTodayLenday();
                mOrders = OrderDaoc.querTimeLenthOrders(todayLenth,mOrgId);
                break;
            case R.id.rb_all:
                mOrders = OrderDaoc.findByOrgId(mOrgId);

                break;
            case R.id.rb_yesterday:
                TimeInfoBean yestodayLenth = DateUtil.getYestodayLenth();
                mOrders = OrderDaoc.querTimeLenthOrders(yestodayLenth,mOrgId);
                break;
            case R.id.rb_last_week:
                TimeInfoBean lastWeekLenth = DateUtil.getLastWeekLenth();
                mOrders = OrderDaoc.querTimeLenthOrders(lastWeekLenth,mOrgId);
                break;
            case R.id.rb_before_yastody:
                TimeInfoBean beforeYestodayLenth = DateUtil.getBeforeYestodayLenth();
                mOrders = OrderDaoc.querTimeLenthOrders(beforeYestodayLenth,mOrgId);
                break;
        }
        // Sorting uses OrderBean's own ordering, and null or empty lists skip it. A null list then
        // shows a total of 0.
        if(mOrders!=null&&mOrders.size()>0){
            Collections.sort(mOrders);
        }
        mAdapter.setNewData(mOrders);
        if(mOrders==null){
            setTotal(0);
        }else{
            setTotal(mOrders.size());
        }

        updateUi();

    }
    /**
     * Stops both the pull-to-refresh spinner and the loading dialog, so the same call ends a
     * filter change and a refresh alike.
     */
    private void updateUi(){
        if(swp!=null&&swp.isRefreshing()){
            swp.setRefreshing(false);
        }
        ProgressDialogUtils.dismiss();
    }
    private void  initSwp(){
        //设置下拉刷新的按钮的颜色
        swp.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshdata();
            }
        });
    }
    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_recycleview_dividerline));
        rec.addItemDecoration(itemDecoration);

        mAdapter = new OrderAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The detail screen receives only the order id, under the extra key orderId.
                OrderBean order  = mAdapter.getItem(position);
                Long orderID = order.getId();

                gotodetailsActivity(orderID);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showOnLongPop(view,position);
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }
    private void gotodetailsActivity(Long orderID){
        Intent intent = new Intent(OrderActivity.this, PlaceOrderActivity.class);
        intent.putExtra("orderId",orderID);
        startActivity(intent);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        initValue();
    }
    private void showOnLongPop(View v,int orderPosition){
        //弹出pop
        List<String> data = null;
        final OrderBean order = mAdapter.getItem(orderPosition);
        // Passed orders get no menu at all. Orders under review get delete plus a change request,
        // and every other status gets delete only, so menu position 1 can only occur for
        // status_checking.
        switch (order.getStatus()) {
            case OrderStatus.status_pass:
                return;
            case OrderStatus.status_checking:
                data = Arrays.asList("删除","申请修改");
                break;
            default:
                data = Arrays.asList("删除");
                break;
        }
        SelectPullPopupWindow2.Builder builder = new SelectPullPopupWindow2.Builder(OrderActivity.this);
        final SelectPullPopupWindow2 pop = builder.setOutsideTouchable(true)
                .setFocusable(true)
                .setWidth(300)
                .setData(data)
                .setDecorationDrawableRes(R.color.grayBlack)
                .setOnItemClickListener(new SelectPullPopupWindow2.onItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(position==0){//删除
                            //获取位置的单据
                            OrderBean orderBean = mAdapter.getItem(orderPosition);
                            List<OrderBean> select_orders = new ArrayList<>();
                            select_orders.add(orderBean);
                            // Also dropping the order from the adapter's selection keeps a later
                            // batch upload from sending an order that is being deleted.
                            if(mAdapter.getSelect_orders().contains(orderBean)){//同时从list 除去
                                mAdapter.getSelect_orders().remove(orderBean);
                            }
                            delete(select_orders);
                        }else if(position==1){
                            // Uses the order captured when the menu opened, not a new lookup by
                            // position.
                            requestUpdateOrder(order);
                        }
                    }
                })
                .build();
        int screenWidth = ScreenUtils.getScreenWidth(OrderActivity.this);
        // The showAsDropDown overload with a gravity argument exists only from KitKat on, so older
        // devices get the default placement. Example: on a 1080-pixel-wide screen the x offset is
        // 1080/2-100 = 440.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            pop.showAsDropDown(v, screenWidth/2-100, -28, Gravity.CENTER_HORIZONTAL);
        } else {
            pop.showAsDropDown(v);
        }
    }
    public void refreshdata() {
        //每次刷新清除 所有选中条目
        mAdapter.getSelect_orders().clear();
        Long orgId = AccountUtils.getInstance().getAccount().getOrgId();

        // Fetches the org's orders from the server. On failure only the spinner stops, and local
        // data is left as it was.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestPlaceOrder2(orgId),new SCMAPIUtil.NetCallback<List<OrderBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                swp.setRefreshing(false);
            }

            @Override
            public void onSuccessed(List<OrderBean> list, int total) {
                List<OrderBean>  datas = OrderDaoc.findByOrgId(mOrgId);
                List<OrderItemBean>  items =  new ArrayList<>();
                // With no local orders for this org, the server orders and all their items are
                // inserted as received, and the code-based merge below is skipped.
                if(datas.size()==0){
                    for(int i =0;i<list.size();i++){
                        OrderBean bean = list.get(i);
                        items.addAll(bean.getOrderItems());
                    }
                    OrderItemDaoc.insertAsyn(items);
                    OrderDaoc.insertAsyn(list);
                    initValue();
                    swp.setRefreshing(false);
                    return;
                }

                // Both sides are keyed by order code, so when two orders in one list share a code,
                // the later one wins.
                Map<String,OrderBean>  map_call = new HashMap<>();
                Map<String,OrderBean>  map_l = new HashMap<>();
                for (OrderBean bean:list){
                    map_call.put(bean.getCode(),bean);
                }
                for(OrderBean bean:datas){
                    map_l.put(bean.getCode(),bean);
                }

                // Worked example: local codes {A, B} and server codes {B, C}. B is replaced by the
                // server copy with its items, and A is marked deleted if it was checking or not
                // passed. C remains in map_call and is inserted after the loop.
                for (String code:map_l.keySet()) {
                    //循环本地 如果本地和服务器相同 就更新否则不变
                    OrderBean order_l = map_l.get(code);
                    if(map_call.containsKey(code)){//服务器上有相同
                        // The local copy is replaced, not updated. Its items are deleted by the
                        // local order's id before that order is deleted, so none are left under
                        // the old id.
                        OrderBean order_call = map_call.get(code);
                        //首先删除订单的items
                        OrderItemDaoc.deleteByOrderId(order_l.getId());
                        //更新items
                        OrderItemDaoc.insertAsyn(order_call.getOrderItems());
                        //删除本地订单
                        OrderDaoc.deleteById(order_l.getId());
                        //插入服务器的订单
                        OrderDaoc.insert(order_call);
                        //从call 表中删除
                        map_call.remove(code);
                    }else{//服务器上没有 但是本地有 就作废本地数据
                        // Orders in other statuses, such as passed ones, stay untouched when the
                        // server no longer lists them.
                        if(order_l.getStatus()==OrderStatus.status_checking||order_l.getStatus()==OrderStatus.status_no_pass){
                            order_l.setStatus(OrderStatus.status_delete);//作废
                            OrderDaoc.update(order_l);
                        }
                    }
                }
                //循环完之后呢 map_call的剩下的值就是服务器新添加的
                if(map_call.size()!=0){//就添加
                    // Every code still in map_call exists only on the server, so the order and its
                    // items are inserted as new.
                    for(String code:map_call.keySet()){
                        OrderBean orderBean = map_call.get(code);
                        OrderItemDaoc.insertAsyn(orderBean.getOrderItems());
                        OrderDaoc.insert(orderBean);
                    }
                }
                initValue();
                // initValue already checks rbAll. If it was checked before, no change event fires
                // and the list loaded by initValue stays in place.
                rbAll.setChecked(true);
                swp.setRefreshing(false);
            }
        });
    }
    @Override
    public void initValue() {
        // The org id is read again on each call, so it follows the current account. The same query
        // result feeds both the total and the adapter.
        mOrgId = AccountUtils.getInstance().getAccount().getOrgId();
        List<OrderBean> orders = OrderDaoc.findByOrgId(mOrgId);
        setTotal(orders.size());
        mAdapter.setNewData(orders);
        // The list now holds every order, so the filter shows 全部 too.
        rbAll.setChecked(true);
    }
    private void requestUpdateOrder(final OrderBean order){
        MyProgressDialog.show(this);
        // Asks the server whether the order, identified by its code, may still be changed.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestPlaceorderUpate(order.getCode()),new SCMAPIUtil.NetCallback<Boolean>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        MyProgressDialog.dismiss();
                        // For this particular error message the order is marked deleted locally
                        // and the list is reloaded. Every failure, this one included, shows its
                        // message.
                        if(errorMsg.getMsg().equals("13")){//服务器上已经刪除
                            order.setStatus(OrderStatus.status_delete);
                            OrderDaoc.update(order);
                            initValue();
                        }
                        T.showShort(MainApp.context, errorMsg.getMsg());
                    }

                    @Override
                    public void onSuccessed(Boolean b, int total) {
                        MyProgressDialog.dismiss();
                        // The order is the adapter's own item, so saving the new status and
                        // calling notifyDataSetChanged redraws the row without reloading. The
                        // false branch instead opens the detail screen so the order can be edited
                        // under status_updating.
                        if(b){//单据还可以修改
                            order.setStatus(OrderStatus.status_pass);
                            OrderDaoc.update(order);
                            mAdapter.notifyDataSetChanged();
                        }else{//重新进入完善单据位置
                            order.setStatus(OrderStatus.status_updating);
                            OrderDaoc.update(order);
                            gotodetailsActivity(order.getId());
                        }
                    }
                }
        );

    }

    /**
     * 首先删除服务器上的订单再删除本地的订单
     * @param select_orders 支持多个删除
     */
    private void delete(final List<OrderBean> select_orders) {
        ProgressDialogUtils.showDowningDialog(this, "删除中.....");
        // Only fields marked with Gson's @Expose annotation are serialized, so the request carries
        // just those order fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(select_orders);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().uploadOrderDeleteData(body), new SCMAPIUtil.NetCallback<List<Long>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        ProgressDialogUtils.dismiss();
                        T.showShort(MainApp.context,"删除失败!");

                    }

                    @Override
                    public void onSuccessed(List<Long> list_passed_orders, int total) {
                        // Each order whose id the server returns is kept: it is set to
                        // status_pass, saved, and removed from select_orders so the delete loop
                        // skips it. Removing shifts later entries down, so i-- revisits the same
                        // index. With [A, B] and A's id returned, A is removed, i goes back to 0
                        // and B is checked next.
                        if(list_passed_orders.size()>0){
                            for(int i =0;i<select_orders.size();i++){
                                OrderBean order = select_orders.get(i);
                                if(list_passed_orders.contains(order.getId())){
                                    order.setStatus(OrderStatus.status_pass);
                                    OrderDaoc.update(order);
                                    select_orders.remove(order);
                                    i--;
                                }
                            }
                        }
                        //删除上传成功或者服务器上不存在的
                        for (OrderBean order:select_orders) {        //删除订单
                            // Every order still in the list is removed locally, its items first
                            // and then the order itself.
                            OrderItemDaoc.deleteByOrderId(order.getId());
                            OrderDaoc.deleteById(order.getId());
                        }
                        select_orders.clear();
                        // Reloading also resets the filter to all orders, so the deleted rows
                        // vanish whichever range was shown.
                        initValue();
                        ProgressDialogUtils.dismiss();

                    }
                }
        );
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Adding a new order on a day that already has orders needs the dialog to be
                // confirmed; cancelling does nothing.
                TimeInfoBean todayLenth = DateUtil.getTodayLenday();
                List<OrderBean> todayOrders = OrderDaoc.querTimeLenthOrders(todayLenth,mOrgId);
                if(todayOrders==null||todayOrders.size()==0){
                    startActivity(new Intent(this, PlaceOrderActivity.class));
                }else{
                    ConfirmDialog.showDialog(this, "今日已有订单,是否还需新增订单?", "", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onCancel() {

                        }
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(OrderActivity.this, PlaceOrderActivity.class));

                        }
                    });
                }
                break;
            case R.id.tv_upload:
                //批量上传
                uploadOrders();
                break;
        }
    }


    public void uploadOrders() {
        // The batch is whatever rows the adapter currently has selected. An empty selection stops
        // here with a hint and sends nothing.
        List<OrderBean> select_orders = mAdapter.getSelect_orders();
        if(select_orders.size()==0){
            T.showShort(MainApp.context,"请先选择");
            return;
        }
        ProgressDialogUtils.showDowningDialog(this, "上传中.....");
        //上传orders
        for(OrderBean bean:select_orders){
            // Each selected order gets the current time as its date and is saved before sending,
            // so the local copy and the uploaded copy carry the same timestamp.
            bean.setDate(System.currentTimeMillis());
            OrderDaoc.update(bean);

            //重新加载items, 使其一起被序列化
            bean.resetOrderItems();
            // getOrderItems is called only to fill the items again after the reset; its return
            // value is not used.
            bean.getOrderItems();
        }
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(select_orders);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().uploadPlaceorder(body), new SCMAPIUtil.NetCallback<List<Long>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        ProgressDialogUtils.dismiss();
                        T.showShort(MainApp.context,"上传失败!");

                    }

                    @Override
                    public void onSuccessed(List<Long> list_passed_id, int total) {
                        // Ids in the response become status_pass and every other selected order
                        // becomes status_checking. A null or empty response marks all of them
                        // status_checking. Example: selected ids 1, 2 and 3 with a response of [2]
                        // give pass for 2 and checking for 1 and 3.
                        for(OrderBean order:select_orders){
                            if(list_passed_id!=null&&list_passed_id.size()>0){
                                if(list_passed_id.contains(order.getId())){
                                    order.setStatus(OrderStatus.status_pass);
                                }else{
                                    order.setStatus(OrderStatus.status_checking);
                                }
                            }else{
                                order.setStatus(OrderStatus.status_checking);
                            }
                        }
                        //批量更新订单状态
                        OrderDaoc.updateInTx(select_orders);

                        select_orders.clear(); //需要被清除
                        // Redraws the rows with their new statuses from the objects already in
                        // memory, without querying the database.
                        mAdapter.notifyDataSetChanged();
                        ProgressDialogUtils.dismiss();
                        T.showShort(MainApp.context,"上传成功!");
                    }
                }
        );

    }
}
