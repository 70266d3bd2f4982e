/*
 * Shows the goods already picked for an order, grouped into category tabs, and lets the user
 * change or clear each order quantity before saving the picks as a new or rewritten order. The
 * picked goods live in PlaceOrderActivity.select_goods, which both this fragment and the all-goods
 * list edit. Each time this fragment is shown again, initData rebuilds the category map and both
 * lists from that shared list. Quantities are kept on the Goods objects as temp_orderNum until
 * createPlaceorder turns select_goods into order items, after which resetData clears them and the
 * activity finishes.
 */
package com.belvovo.hs.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.PlaceOrderActivity;
import com.belvovo.hs.adapter.EditPlaceorderGoodsAdapter;
import com.belvovo.hs.adapter.GoodsTypeCategoryAdapter;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dao.OrderItemDaoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.helper.SpaceItemDecration_gridlayout;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.Goods2PlaceorderItemUtils;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.NumberKeyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class EditPlaceOrderFragment extends BaseFragment {
    RecyclerView rec;
    RecyclerView recCategroy;
    ImageView ivAdd;
    ImageView ivSure;
  

    private GoodsTypeCategoryAdapter mAdapter_category;
    private EditPlaceorderGoodsAdapter mAdapter_goods;
    /**
     * The same list object as PlaceOrderActivity.select_goods, so every addition or removal here
     * is seen by the activity and the all-goods fragment.
     */
    List<Goods> select_goods;
    /**
     * Maps each goods type name, plus the "全部" key, to its goods. A typed Goods is held in two
     * lists and an untyped one only in "全部". Being a TreeMap, its keys come out in string order,
     * and that is the order of the tabs.
     */
    private TreeMap<String, List<Goods>> map_data_all;
    /**
     * Category names shown as tabs, copied from map_data_all's keys in initData.
     */
    List<String> list_type;
    /**
     * -1 for a new order, otherwise the id of the order that createPlaceorder rewrites.
     */
    private long orderId;
    private String date_rece_good = "";
    private String order_type = "";
    private Goods2PlaceorderItemUtils mConverter;
    Unbinder unbinder;

    /** Used by the framework when it re-creates the fragment; orderId comes from the arguments. */
    public EditPlaceOrderFragment() {
    }

    /**
     * An orderId of -1 means a new order; any other value is the id of an existing order to
     * rewrite. It is kept in the arguments so that a re-created fragment has it too.
     */
    public EditPlaceOrderFragment(long orderId) {
        Bundle args = new Bundle();
        args.putLong("orderId", orderId);
        setArguments(args);
    }

    @Override
    protected void initParmers() {
        // Falls back to -1, a new order, when no id was passed in the arguments.
        orderId = getArguments().getLong("orderId", -1);
        select_goods = PlaceOrderActivity.select_goods;
        map_data_all = new TreeMap<>();
        list_type = new ArrayList<>();
        mConverter = new Goods2PlaceorderItemUtils();
        // Read once here so that initViews can hide buttons, which means initParmers has to run
        // before initViews. The quantity tap handler asks the activity again on every tap.
        mAllowUpdateOrdernum = ((PlaceOrderActivity) getActivity()).isAllowUpOrdernum();
        conn_name = PrefUtils.getInstance().getString(MainApp.context, Constans.sp_conn_name, "");
    }


    private boolean mAllowUpdateOrdernum;
    private String conn_name;

    @Override
    protected void initViews() {
        inject(R.layout.fragment_preview);
        // Without permission to change quantities, the add and confirm buttons are removed from
        // the layout.
        if (!mAllowUpdateOrdernum) {
            setGone(R.id.iv_add, R.id.iv_sure);
        }
        initRecCategroy();
        initRec_goods();
    }

    private void initRecCategroy() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recCategroy.setLayoutManager(gridLayoutManager);
        SpaceItemDecration_gridlayout space = new SpaceItemDecration_gridlayout(6, 4);
        recCategroy.addItemDecoration(space);
        recCategroy.setHasFixedSize(true);
        mAdapter_category = new GoodsTypeCategoryAdapter();
        recCategroy.setAdapter(mAdapter_category);
        mAdapter_category.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped tab's text is the map key, so the goods list switches to that type's
                // list, or to every pick for "全部".
                mAdapter_category.setSelect(position);
                String type = mAdapter_category.getItem(position);
                List<Goods> goods = map_data_all.get(type);
                mAdapter_goods.setNewData(goods);
            }
        });
    }

    private void initRec_goods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rec.setLayoutManager(linearLayoutManager);
        mAdapter_goods = new EditPlaceorderGoodsAdapter();
        rec.setAdapter(mAdapter_goods);
        mAdapter_goods.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_4:
                        // Checked on each tap rather than taken from mAllowUpdateOrdernum, so the
                        // activity's current state decides.
                        boolean allowUpdate = ((PlaceOrderActivity) getActivity()).isAllowUpOrdernum();
                        if (!allowUpdate) {
                            T.showShort(MainApp.context, "当前状态不允许修改订单量");
                            return;
                        }
                        final Goods goods = mAdapter_goods.getItem(position);
                        String goodsName = goods.getName();
                        String temp_orderNum = goods.getTemp_orderNum();
                        // The keyboard opens with the current quantity, or empty when none is set
                        // yet. calback_usure receives the confirmed text.
                        NumberKeyboard keyboard = new NumberKeyboard(view, goodsName, TextUtils.isEmpty(temp_orderNum) ? "" : temp_orderNum, "订单量") {
                            @Override
                            public void calback_usure(PopupWindow pop, String univalence) {
                                //订单量为0 删除
                                if (univalence.equals("0") || univalence.equals("0.0") || TextUtils.isEmpty(univalence)) {
                                    // Zero here means exactly "0", "0.0" or empty text. Such a
                                    // goods loses its quantity and is dropped from the visible
                                    // list and from select_goods.
                                    goods.setTemp_orderNum(null);
                                    mAdapter_goods.remove(position);
                                    if (select_goods.contains(goods)) {
                                        select_goods.remove(goods);
                                    }
                                    // The other category lists ("全部" or the goods' type) drop it too.
                                    for (List<Goods> list : map_data_all.values()) {
                                        // List.remove returns false and changes nothing for a list
                                        // that no longer holds the goods, so looping over every
                                        // list does no harm.
                                        list.remove(goods);
                                    }
                                } else {
                                    // Any other text, for example "2.5", is kept as given. The
                                    // contains check keeps a goods from being added to
                                    // select_goods twice.
                                    goods.setTemp_orderNum(univalence);
                                    if (!select_goods.contains(goods))
                                        select_goods.add(goods);

                                }
                                // The total counts distinct selected goods, not the sum of their
                                // quantities.
                                setTotal(select_goods.size());
                                mAdapter_goods.notifyItemChanged(position);
                            }
                        };
                        keyboard.showPop();
                        break;
                }
            }
        });
    }

    @Override
    protected void initValues() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The lists are rebuilt from select_goods each time the fragment becomes visible
            // again, so picks made in the all-goods list show up here.
            initData();
        }
    }


    private void initData() {
        // Clearing first drops groups and tabs left over from the previous show, such as a type
        // whose last goods was removed.
        map_data_all.clear();
        list_type.clear();
        map_data_all.put("全部", new ArrayList<Goods>());
        List<Goods> list_all = map_data_all.get("全部");
        for (int i = 0; i < select_goods.size(); i++) {
            Goods goods = select_goods.get(i);
            GoodsType type = goods.getGoodsType();
            // A goods without a type gets no tab of its own and can only be reached under "全部".
            if (type != null) {
                if (map_data_all.containsKey(type.getName())) {
                    map_data_all.get(type.getName()).add(goods);
                } else {
                    List<Goods> list = new ArrayList<>();
                    list.add(goods);
                    map_data_all.put(type.getName(), list);
                }
            }
            // For example, two goods of type A plus one untyped goods give a "全部" tab with 3
            // entries and an A tab with 2.
            list_all.add(goods);
        }
        //更新分类
        list_type.addAll(map_data_all.keySet());
        mAdapter_category.setNewData(list_type);
        // Only the "全部" list is sorted, using the Goods natural ordering. The per-type lists keep
        // the order of select_goods.
        Collections.sort(list_all);
        mAdapter_goods.setNewData(list_all);
        setTotal(select_goods.size());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add://添加商品
                PlaceOrderActivity placeOrderActivity = (PlaceOrderActivity) getActivity();
                // Asks the activity to switch to the all-goods list.
                placeOrderActivity.setFragmentForAllGoods();
                break;


            case R.id.iv_sure://确认执行
                // An empty selection stops here with a toast, so no order without items is
                // written.
                if (select_goods.size() == 0) {
                    T.showShort(MainApp.context, "请先选择!");
                    return;
                }
                String title = "";
                // orderId alone picks the dialog wording, matching the branch that
                // createPlaceorder will take.
                if (orderId == -1) {
                    title = "确认创建单据?";
                } else {
                    title = "确认修改单据?";
                }
                ConfirmDialog.showDialog(getActivity(), title, "", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            // resetData and finish run only if createPlaceorder returns normally.
                            // On any exception the toast shows its message, the quantities stay
                            // set and the screen stays open.
                            createPlaceorder();
                            resetData();
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(MainApp.context, "创建失败:" + e.getMessage());
                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }

    private void resetData() {
        // Clears the entered quantities on the selected goods. select_goods itself keeps its
        // entries.
        for (Goods goods : select_goods) {
            goods.setTemp_orderNum(null);
        }

    }

    private void createPlaceorder() {
        // Rewrites an existing order: its old items are deleted and a fresh set is built from
        // select_goods, so goods removed on this screen are gone from the order.
        if (orderId != -1) {
            OrderBean orderById = OrderDaoc.findById(orderId);
            OrderItemDaoc.deleteByOrderId(orderId);
            // The order total stores the number of distinct goods.
            orderById.setTotal(select_goods.size());
            orderById.setDate_rece_good(date_rece_good);
            orderById.setType_order(order_type);
            OrderDaoc.update(orderById);
            List<OrderItemBean> orderItemBeans = mConverter.goods2placeorder(orderId, select_goods);
            OrderItemDaoc.insertAsyn(orderItemBeans);
        } else {
            //创建订单主表
            OrderBean orderBean = new OrderBean();
            AccountBean account = AccountUtils.getInstance().getAccount();
            orderBean.setAccountId(account.getEm_id());
            orderBean.setOrgId(account.getOrgId());
            String date = DateUtil.getDate2();
            Long orgId = AccountUtils.getInstance().getAccount().getOrgId();
            Long em_id = AccountUtils.getInstance().getAccount().getEm_id();
            // The code joins the date string, organisation id and employee id with dashes. For
            // orgId 12 and em_id 34, it is the date string followed by "-12-34".
            String code = date + "-" + orgId + "-" + em_id;
            orderBean.setCode(code);
            orderBean.setDate_rece_good(date_rece_good);
            orderBean.setType_order(order_type);
            orderBean.setTotal(select_goods.size());
            // New orders start in the not-committed status and are stamped with the current time
            // in milliseconds.
            orderBean.setStatus(OrderStatus.status_no_commit);
            orderBean.setDate(System.currentTimeMillis());
            // The id returned by insert becomes the order id of every item built from
            // select_goods.
            long placeoderId = OrderDaoc.insert(orderBean);
            List<OrderItemBean> orderItemBeans = mConverter.goods2placeorder(placeoderId, select_goods);
            OrderItemDaoc.insertAsyn(orderItemBeans);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the view fields from the inflated root. The returned unbinder is
        // released in onDestroyView, which clears those bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
