/*
 * Lists every goods grouped by type, loaded through GoodsTypeDaoc, so that an order quantity can
 * be entered for any goods. A non-zero quantity is stored on the Goods, and the goods is added to
 * PlaceOrderActivity.select_goods. Zero or empty text clears the quantity and removes the goods
 * from that list, but its row stays listed. The edit fragment reads the same select_goods, and the
 * back button returns to it through the activity. Each time this fragment is shown again, the
 * categories reload and the first one is selected.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.PlaceOrderActivity;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.helper.SpaceItemDecration_gridlayout;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.NumberKeyboard;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderAllGoodsFragment extends BaseFragment {
    RecyclerView recGoods;
    TextView tvTitle;
    RecyclerView recCategroy;
    private CategoryAdapter mAdapter_category;
    private GoodsAdapter mAdapter_goods;

    /**
     * The activity's shared list, edited in place through this reference.
     */
    List<Goods> select_goods;
    List<Goods> list_goods;
    List<Goods> list_types;

    @Override
    protected void initParmers() {
        select_goods = PlaceOrderActivity.select_goods;
        list_goods = new ArrayList<>();
        list_types = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        inject(R.layout.fragment_placeorder_allgoods);
        initRecCategory();
        initRecGoods();
    }


    private void initRecGoods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recGoods.setLayoutManager(linearLayoutManager);
        mAdapter_goods = new GoodsAdapter();
        recGoods.setAdapter(mAdapter_goods);
        mAdapter_goods.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_4:
                        // Checked on each tap, so the activity's current state decides whether the
                        // keyboard opens.
                        boolean allowUpdate = ((PlaceOrderActivity) getActivity()).isAllowUpOrdernum();
                        if (!allowUpdate) {
                            T.showShort(MainApp.context, "当前状态不允许修改订单量");
                            return;
                        }
                        final Goods goods = mAdapter_goods.getItem(position);
                        String temp_orderNum = goods.getTemp_orderNum();
                        NumberKeyboard keyboard;
                        // The keyboard starts from the stored quantity, or empty when none is set.
                        keyboard = new NumberKeyboard(view, goods.getName(), TextUtils.isEmpty(temp_orderNum) ? "" : temp_orderNum,"订单量") {
                            @Override
                            public void calback_usure(PopupWindow pop, String univalence) {
                                //订单量为0 删除
                                if (univalence.equals("0") || univalence.equals("0.0") || TextUtils.isEmpty(univalence)) {
                                    // Only "0", "0.0" or empty text clear the quantity. The goods
                                    // leaves select_goods but keeps its row here, which then shows
                                    // no quantity.
                                    goods.setTemp_orderNum(null);
                                    if (select_goods.contains(goods)) {
                                        select_goods.remove(goods);
                                    }
                                } else {
                                    // Any other value, for example "3", is stored as given. The
                                    // contains check keeps each goods in select_goods at most
                                    // once, so a second edit only changes the quantity.
                                    goods.setTemp_orderNum(univalence);
                                    if (!select_goods.contains(goods))
                                        select_goods.add(goods);
                                }
                                // The total is the number of distinct selected goods.
                                setTotal(select_goods.size());
                                // Redraws just the tapped row so that tv_4 shows the new quantity.
                                mAdapter_goods.notifyItemChanged(position);
                            }
                        };
                        keyboard.showPop();
                        break;
                }
            }
        });
    }

    private void initRecCategory() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recCategroy.setLayoutManager(gridLayoutManager);
        SpaceItemDecration_gridlayout space = new SpaceItemDecration_gridlayout(6, 4);
        recCategroy.addItemDecoration(space);
        recCategroy.setHasFixedSize(true);
        mAdapter_category = new CategoryAdapter();
        recCategroy.setAdapter(mAdapter_category);
        mAdapter_category.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tab and shows that type's goods straight from
                // GoodsType.getGoods.
                mAdapter_category.setSelect(position);
                GoodsType goodstype = mAdapter_category.getItem(position);
                mAdapter_goods.setNewData(goodstype.getGoods());
            }
        });
    }

    @Override
    protected void initValues() {
        // The types are loaded again on every call.
        List<GoodsType> goodsTypes = GoodsTypeDaoc.loadAll();
        if (goodsTypes != null) {
            // list_goods is filled only while it is empty, so repeated initValues calls do not add
            // the same goods twice.
            if (list_goods.size() == 0) {
                for (GoodsType type : goodsTypes) {
                    list_goods.addAll(type.getGoods());
                }
            }
        }
        mAdapter_category.setNewData(goodsTypes);
        // The first category is selected on every show, so the goods list goes back to the first
        // type. With no types yet the goods list stays empty.
        mAdapter_category.setSelect(0);
        GoodsType goodstype = mAdapter_category.getItem(0);
        if (goodstype != null) {
            mAdapter_goods.setNewData(goodstype.getGoods());
        }
        setTotal(select_goods.size());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again reloads the types and moves the selection back to the
            // first tab.
            initValues();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            PlaceOrderActivity placeOrderActivity = (PlaceOrderActivity) getActivity();
            placeOrderActivity.backToEditFragment();
        }
    }


    /**
     * Category tabs with one highlighted position. selectPosition is the tab drawn as selected,
     * and pre_selectPosition remembers the previous one so that both rows can be redrawn.
     */
    public class CategoryAdapter extends BaseQuickAdapter<GoodsType, BaseViewHolder> {
        public CategoryAdapter() {
            super(R.layout.item_goodstype);
        }

        private int selectPosition = 0;
        private int pre_selectPosition = 0;

        @Override
        protected void convert(BaseViewHolder helper, GoodsType item) {
            int position = helper.getLayoutPosition();
            // Only the row at selectPosition is marked selected. Every other row is cleared,
            // because rows are reused for other positions.
            if (position == selectPosition) {
                helper.itemView.setSelected(true);
            } else {
                helper.itemView.setSelected(false);
            }
            helper.setText(R.id.tv_category, item.getName());
        }

        /**
         * Moving from tab 0 to tab 2 redraws rows 2 and 0, then records 2 as the previous
         * selection. Picking the same tab again redraws that row twice.
         */
        public void setSelect(int position) {
            selectPosition = position;
            notifyItemChanged(selectPosition);
            notifyItemChanged(pre_selectPosition);
            pre_selectPosition = selectPosition;
        }
    }

    /**
     * Goods rows showing code, name, unit and the stored order quantity, with the quantity cell
     * wired to the child click listener.
     */
    public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
        public GoodsAdapter() {
            super(R.layout.item_editplaceorder_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goods item) {
            helper.setText(R.id.tv_1, item.getCode())
                    .setText(R.id.tv_2, item.getName())
                    .setText(R.id.tv_3, item.getUnit_org())
                    .setText(R.id.tv_4, item.getTemp_orderNum());
            // Registers tv_4 so that taps reach the listener set in initRecGoods.
            helper.addOnClickListener(R.id.tv_4);
        }
    }
}
