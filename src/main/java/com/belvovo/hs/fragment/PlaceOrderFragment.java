/*
 * Shows goods from the first stored single template, grouped by goods type, and lets the user set
 * an order quantity per item. A category grid on top switches the goods list below it to the
 * sorted list for the tapped type. Setting a quantity through the number keypad adds that goods
 * item to, or removes it from, the selection list it shares by reference with PlaceOrderActivity.
 * After each change the selection count is passed to setTotal. initParmers must run before
 * initViews, which reads select_goods, and the two lists must be set up before initValues fills
 * them.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.PlaceOrderActivity;
import com.belvovo.hs.adapter.GoodsTypeCategoryAdapter;
import com.belvovo.hs.adapter.PlaceorderGoodsAdapter;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.helper.SpaceItemDecration_gridlayout;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.NumberKeyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class PlaceOrderFragment extends BaseFragment {
    /**
     * Goods list view, set by PlaceOrderFragment_ViewBinding from the view with id rec.
     */
    RecyclerView rec_goods;
    RecyclerView recCategroy;
    private GoodsTypeCategoryAdapter mAdapter_category;
    private PlaceorderGoodsAdapter mAdapter_goods;
    /**
     * Maps a goods type name to its goods, plus the "全部" key, whose list holds every goods item.
     * As a TreeMap it keeps keys in String order, and that order becomes the order of the category
     * grid.
     */
    TreeMap<String, List<Goods>> map_data_all;
    List<String> list_type;
    /**
     * Same list object as PlaceOrderActivity.select_goods, so additions and removals here change
     * the activity's selection directly.
     */
    List<Goods> select_goods;

    @Override
    protected void initParmers() {
        map_data_all = new TreeMap<>();
        map_data_all.put("全部", new ArrayList<Goods>());
        list_type = new ArrayList<>();
        select_goods = PlaceOrderActivity.select_goods;
    }

    @Override
    protected void initViews() {
        inject(R.layout.fragment_placeorder);
        initRecCategroy();
        initRecGoods();
        // Shows the count of goods already selected in the shared list before any template data is
        // loaded.
        setTotal(select_goods.size());
    }

    private void initRecCategroy() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);

        recCategroy.setLayoutManager(gridLayoutManager);

        final SpaceItemDecration_gridlayout spaceItemDecration_GridView = new SpaceItemDecration_gridlayout(30, 4);
        recCategroy.addItemDecoration(spaceItemDecration_GridView);
        recCategroy.setHasFixedSize(true);

        mAdapter_category = new GoodsTypeCategoryAdapter();
        recCategroy.setAdapter(mAdapter_category);

        // Tapping a category marks it selected and shows that type's goods. The type always exists
        // as a map key, because the category items come from the map's key set.
        mAdapter_category.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter_category.setSelect(position);
                String type = mAdapter_category.getItem(position);
                List<Goods> goods = map_data_all.get(type);
                // Sorts the map's own list in place with Goods' natural ordering, so that list
                // stays sorted for later taps too.
                Collections.sort(goods);
                mAdapter_goods.setNewData(goods);
            }
        });
    }

    private void initRecGoods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rec_goods.setLayoutManager(linearLayoutManager);

        mAdapter_goods = new PlaceorderGoodsAdapter();
        rec_goods.setAdapter(mAdapter_goods);
        mAdapter_goods.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the child view with id tv_4 opens the quantity keypad. Other child clicks
                // are ignored.
                if (view.getId() == R.id.tv_4) {
                    // Assumes the host activity is a PlaceOrderActivity; any other host would make
                    // this cast fail.
                    boolean allowUpdate = ((PlaceOrderActivity) getActivity()).isAllowUpOrdernum();
                    if (!allowUpdate) {
                        T.showShort(MainApp.context, "当前状态不允许修改订单量");
                        return;
                    }
                    final Goods goods = mAdapter_goods.getItem(position);
                    String goodsName = goods.getName();
                    String temp_orderNum = goods.getTemp_orderNum();
                    // The keypad starts with the item's current quantity, or with an empty text
                    // when none is set.
                    NumberKeyboard numberKeyboard = new NumberKeyboard(view, goodsName, TextUtils.isEmpty(temp_orderNum) ? "" : temp_orderNum, "订单量") {
                        @Override
                        public void calback_usure(PopupWindow pop, String univalence) {
                            // A zero or empty quantity removes the goods from the selection
                            if (univalence.equals("0") || univalence.equals("0.0") || TextUtils.isEmpty(univalence)) {
                                // Only the exact strings "0", "0.0" and "" clear the item. For
                                // example, "00" or "0.00" would be stored as a quantity and would
                                // keep the item selected.
                                goods.setTemp_orderNum(null);
                                if (select_goods.contains(goods)) {
                                    select_goods.remove(goods);
                                }
                            } else {
                                goods.setTemp_orderNum(univalence);
                                // The contains checks stop the same goods item from being added
                                // twice, and they depend on how Goods defines equals.
                                if (!select_goods.contains(goods)) {
                                    select_goods.add(goods);
                                }
                            }
                            setTotal(select_goods.size());
                            // Redraws only the edited row, using the position captured when the
                            // row was clicked.
                            mAdapter_goods.notifyItemChanged(position);
                        }
                    };

                    numberKeyboard.showPop();
                }
            }
        });
    }

    @Override
    protected void initValues() {
        // Only the first template returned is used. A null or empty result leaves both lists
        // empty.
        List<TemplateSingleBean> list_templates = TemplateSingleDaoc.loadAll();
        if (null != list_templates && list_templates.size() > 0) {
            TemplateSingleBean template = list_templates.get(0);
            setDataForCategoryRec(template);
        }
    }

    private void setDataForCategoryRec(TemplateSingleBean template) {
        List<Goods> goods = template.getGoods();
        if (goods.size() > 0) {
            List<Goods> list_all_goods = map_data_all.get("全部");
            // Example: A and B have type "Fruit" and C has no type. The result is "Fruit" → [A, B]
            // and "全部" → [A, B, C]. Goods with a null type appear only under the all-goods key.
            for (Goods good : goods) {
                GoodsType goodsType = good.getGoodsType();
                if (null != goodsType) {
                    if (map_data_all.containsKey(goodsType.getName())) {
                        List<Goods> list_goods = map_data_all.get(goodsType.getName());
                        list_goods.add(good);
                    } else {
                        List<Goods> list_goods = new ArrayList<>();
                        list_goods.add(good);
                        map_data_all.put(goodsType.getName(), list_goods);
                    }
                }
                list_all_goods.add(good);
            }
            if (map_data_all.size() > 0) {
                Set<String> goodsTypes = map_data_all.keySet();
                // Category items are appended, not replaced, so a second call would list each key
                // again.
                list_type.addAll(goodsTypes);
                mAdapter_category.setNewData(list_type);
                Collections.sort(list_all_goods);
                // The all-goods list is shown first, sorted, before any category is tapped.
                mAdapter_goods.setNewData(list_all_goods);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, every row is redrawn so that goods fields
        // changed while it was hidden are shown.
        if (!hidden) {
            mAdapter_goods.notifyDataSetChanged();
        }
    }
}
