/*
 * Shows a summary of several saved orders: for each goods item, the total quantity ordered and the
 * organs that ordered it, with export to Excel and sharing of exported files. The order ids and a
 * time string come from the intent in inParameter. initValue then runs initData on an io thread to
 * fill the three maps and the item list, and hands the sorted goods list to the main thread to
 * fill both lists. Tapping a goods row swaps the organ list to that goods' organs, read from the
 * same maps. The export button reads list_item or mList_orders, so it relies on initData having
 * run.
 */
package com.belvovo.hs.activity.permission5;

import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.permission5.OrderCollectGoodsAdapter;
import com.belvovo.hs.adapter.permission5.OrderCollectOrganAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.dialog.ListDialog;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.Excel_categoryOutput;
import com.belvovo.hs.utils.Excel_normalOutput;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.utils.T;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class OrderCollectDetailActivity extends BaseActivity {

    RecyclerView recGoods;
    RecyclerView recOrgan;
    TextView tvOrganNum;
    FloatingActionButton fab_share;

    private Disposable mDis_data;
    private OrderCollectGoodsAdapter mAdapter_goods;
    private OrderCollectOrganAdapter mAdapter_organ;
    private List<OrderBean2> mList_orders;
    private long[] mOrderIds;
    private String time;

    /**
     * Total quantity per goods, summed across all loaded order items with BigDecimal in initData.
     */
    private Map<Goods, Double> map_goods_num;
    /**
     * Goods to the OrgBeans that ordered it, each organ once.
     */
    Map<Goods, List<OrgBean>> map_data_goods;
    /**
     * Organ to every order item it placed across the loaded orders; the same goods can appear more
     * than once here if two orders of one organ contain it.
     */
    Map<OrgBean, List<OrderItemBean2>> map_data_organ;

    //用于导出excel
    List<OrderItemBean2> list_item = new ArrayList<>();

    @Override
    public void inParameter() {
        map_goods_num = new HashMap<>();
        map_data_goods = new HashMap<>();
        map_data_organ = new HashMap<>();

        // Ids of the orders to merge, each looked up in initData; time is passed unchanged to both
        // Excel exports.
        mOrderIds = getIntent().getLongArrayExtra("orderId");
        time = getIntent().getStringExtra("time");
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_order_collect;
    }

    @Override
    public void initViewCreate() {

        // The share button is shown only when exports are split by goods category, the same
        // preference the export branch reads.
        boolean outputCategory = PrefUtils.getInstance().getBoolean(this, Constans.sp_output_category, false);
        if (outputCategory) {
            fab_share.show();
        } else
            fab_share.hide();

        initRecGoods();
        initRecOrgan();

        // The loading view stays until the accept callback in initValue calls showRealView.
        showLoadingView();
    }

    private void initRecOrgan() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recOrgan.setLayoutManager(linearLayoutManager);

        mAdapter_organ = new OrderCollectOrganAdapter();
        recOrgan.setAdapter(mAdapter_organ);
    }

    private void initRecGoods() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recGoods.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        recGoods.addItemDecoration(dividerItemDecoration);

        mAdapter_goods = new OrderCollectGoodsAdapter();
        recGoods.setAdapter(mAdapter_goods);
        mAdapter_goods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter_goods.setSelect_position(position);
                Goods goods = mAdapter_goods.getItem(position);
                // The tapped goods comes from the adapter's own data, which initValue filled from
                // the key set of map_data_goods, so this lookup finds its organ list.
                List<OrgBean> orgBeans = map_data_goods.get(goods);

                mAdapter_organ.setCurrGoods(goods);
                mAdapter_organ.setRelationData(map_data_organ);
                // The count is the length of the goods' organ list, one entry per organ.
                setOrganNum(orgBeans.size());
                mAdapter_organ.setNewData(orgBeans);
            }
        });
    }

    @Override
    public void initValue() {

        // The maps are built off the main thread. The emitted list is the key set of
        // map_data_goods sorted by the natural order of Goods, so the goods list shows one row per
        // distinct goods.
        mDis_data = Observable.create(new ObservableOnSubscribe<List<Goods>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Goods>> emitter) throws Exception {

                initData();

                // The relation maps are handed to the adapters before the list is emitted, so they
                // are in place when the adapters first get data.
                mAdapter_goods.setRelationData(map_goods_num);
                mAdapter_organ.setRelationData(map_data_organ);

                Set<Goods> goods = map_data_goods.keySet();
                List<Goods> list_goods = new ArrayList<>();
                list_goods.addAll(goods);
                Collections.sort(list_goods);
                emitter.onNext(list_goods);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Goods>>() {
                    @Override
                    public void accept(List<Goods> list_goods) throws Exception {
                        // The total shown is the number of distinct goods. For example, three
                        // orders that all hold the same two goods give 2.
                        setTotal(map_data_goods.size());
                        //默认第一条选择
                        mAdapter_goods.setSelect_position(0);
                        mAdapter_goods.setNewData(list_goods);
                        // Orders without items give no goods: no row is selected and no organ listed.
                        Goods good_curr = list_goods.isEmpty() ? null : list_goods.get(0);
                        List<OrgBean> orgBeans = good_curr == null ? new ArrayList<OrgBean>() : map_data_goods.get(good_curr);
                        mAdapter_organ.setNewData(orgBeans);
                        mAdapter_organ.setCurrGoods(good_curr);

                        setOrganNum(orgBeans.size());

                        showRealView();
                    }
                });
    }

    private void setOrganNum(int size) {
        // For size 3 this builds 共 <font color="#11b7f3">3</font> 个门店, which Html.fromHtml turns
        // into text where only the number is coloured.
        String source = "共 "
                + String.format("<font color=\"#11b7f3\">%s</font>", size)
                + " 个门店";
        Spanned spanned = Html.fromHtml(source);
        tvOrganNum.setText(spanned);
    }

    /**
     * Rebuilds all derived state from scratch, and clearing first means a repeat call does not
     * double the sums or lists. For each item of each order, it records the item for export, adds
     * the order's organ to that goods' entry, adds the quantity to that goods' total and appends
     * the item under its organ. A quantity string that is not a number throws here, which ends the
     * stream in initValue with an error before accept runs.
     */
    private void initData() {

        //清空数据
        map_data_goods.clear();
        map_data_organ.clear();
        map_goods_num.clear();
        list_item.clear();

        mList_orders = new ArrayList<>();
        for (int i = 0; i < mOrderIds.length; i++) {
            // Orders are loaded in the order the intent gives their ids, which sets the order of
            // list_item and of the organs in each goods' list.
            OrderBean2 bean = Order2Daoc.findById(mOrderIds[i]);
            mList_orders.add(bean);
        }

        for (OrderBean2 order : mList_orders) {
            long orgId = order.getOrgId();
            // All items of one order share this organ, so it is fetched once per order; the maps
            // keyed by it merge organs only when OrgBean objects are equal.
            OrgBean orgBean = OrganDaoc.queryById(orgId);
            List<OrderItemBean2> orderItems = order.getOrderItems();
            for (OrderItemBean2 orderItem : orderItems) {
                String orderNum = orderItem.getOrderNum();
                Goods good = orderItem.getGood();

                //填充输出Excel的数据
                list_item.add(orderItem);

                // The first sighting of a goods starts its organ list and takes its quantity as
                // the starting total.
                if (map_data_goods.get(good) == null) {
                    List<OrgBean> list_organ = new ArrayList<>();
                    list_organ.add(orgBean);
                    map_data_goods.put(good, list_organ);

                    map_goods_num.put(good, Double.parseDouble(orderNum));
                } else {
                    List<OrgBean> list_organ = map_data_goods.get(good);
                    if (!list_organ.contains(orgBean)) list_organ.add(orgBean);

                    //用BigDecimal累加数量
                    Double total = map_goods_num.get(good);
                    // Summing through decimal strings avoids binary rounding: a total of 0.1 plus
                    // "0.2" gives exactly 0.3, where plain double addition gives
                    // 0.30000000000000004.
                    BigDecimal bigDecimal = new BigDecimal(total + "");
                    BigDecimal decimal = new BigDecimal(orderNum);
                    double add = bigDecimal.add(decimal).doubleValue();
                    map_goods_num.put(good, add);
                }

                // Unlike the goods map, items are never de-duplicated here: each order item is
                // appended under its organ.
                if (!map_data_organ.containsKey(orgBean)) {
                    List<OrderItemBean2> list_orderitems = new ArrayList<>();
                    list_orderitems.add(orderItem);
                    map_data_organ.put(orgBean, list_orderitems);
                } else {
                    List<OrderItemBean2> list_orderitems = map_data_organ.get(orgBean);
                    list_orderitems.add(orderItem);
                    map_data_organ.put(orgBean, list_orderitems);
                }
            }
        }
    }

    /**
     * Shared click handler for the share button and the export text. The export work runs on a
     * plain thread so that writing files stays off the main thread.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_share:
                share();
                break;
            case R.id.tv_export:
                Log.i("abc", "========开始导出===========");
                ProgressDialogUtils.showDowningDialog(this, "文件导出中...");

                new Thread() {
                    public void run() {
                        super.run();

                        boolean otcategroy = PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_category, false);
                        if (otcategroy) {//标准分类导出
                            // Old category files are removed first. Then the items are grouped by
                            // their goods' type, and each group is written with that type's name.
                            Excel_categoryOutput.deleteDir();
                            Map<GoodsType, List<OrderItemBean2>> map = list_item.stream().collect(Collectors.groupingBy(s -> s.getGood().getGoodsType())); //按分类分组
                            Set<GoodsType> goodsTypes = map.keySet();
                            boolean written = true;
                            for (GoodsType goodsType : goodsTypes) {
                                List<OrderItemBean2> orderItemBean2s = map.get(goodsType);
                                // &= does not short-circuit, so every type is still written after
                                // one fails, and any single failure switches the final message to
                                // the failure text. With no items there are no groups, so written
                                // stays true.
                                written &= Excel_categoryOutput.outOrderCollect(orderItemBean2s, goodsType.getName(), time);
                            }
                            final boolean all_written = written;

                            ProgressDialogUtils.dismiss();
                            // The toast is shown on the UI thread, and all_written is a final copy
                            // so that the Runnable can capture it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    T.showLong(MainApp.context, all_written ? "Excel文件已生成" : "Excel文件生成失败");
                                }
                            });
                        } else {
                            Excel_normalOutput.outOrderCollect(OrderCollectDetailActivity.this, mList_orders, time);
                        }
                    }
                }.start();
                break;
        }
    }

    private void share() {

        // Lists whatever files are in the excel/mul folder on external storage. If the folder is
        // missing or empty, the user is told to build the Excel files first.
        String dirpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/excel/mul/";
        File file_dir = new File(dirpath);
        if (file_dir.exists()) {
            File[] files = file_dir.listFiles();
            if (files.length > 0) {

                String[] filenames = new String[files.length];
                String today = DateUtil.getDate3();
                for (int i = 0; i < files.length; i++) {
                    String name = files[i].getName();
                    filenames[i] = name;
                    // Each file whose name lacks today's date string triggers its own warning
                    // about the order time, but the list is still shown.
                    if (!name.contains(today)) {
                        T.showLong(MainApp.context, "请注意订单时间");
                    }
                }

                ListDialog.showDialog(this, "请选择", filenames, new ListDialog.OnListDialogLietener_left() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // filenames was filled in the same order as files, so the tapped position
                        // indexes the matching File.
                        Excel_categoryOutput.shareFile(OrderCollectDetailActivity.this, files[position]);
                    }
                });

            } else {
                T.showLong(MainApp.context, "请先合成Excel文件");
                return;
            }
        } else {
            T.showLong(MainApp.context, "请先合成Excel文件");
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending result from reaching accept, which would otherwise touch the
        // adapters and views of a destroyed activity.
        if (mDis_data != null) {
            mDis_data.dispose();
            mDis_data = null;
        }
    }
}
