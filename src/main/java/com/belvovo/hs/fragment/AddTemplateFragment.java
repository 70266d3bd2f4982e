/*
 * Lets the user pick goods for a template from two lists: goods categories on the left, and on the
 * right the goods of the tapped category. Picks go into the right adapter's selection list, which
 * is kept across category switches and is preloaded with the template's existing goods. Each
 * category's "select all" checkbox state is remembered by left position. A flag keeps that
 * checkbox's listener from acting when code changes the checkbox. initParmers must run before
 * initValues, which reads the loaded template, and initViews before initValues, which fills the
 * adapters.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.permission5.TmpAddLeftAdapter;
import com.belvovo.hs.adapter.permission5.TmpAddRightAdapter;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.dao.TemplateDaoc;

import java.util.Collections;
import java.util.List;

/**
 * 模板添加
 */

public class AddTemplateFragment extends BaseFragment {
    RecyclerView recLeft;
    RecyclerView recRight;
    CheckBox cbAll;
    TextView tvSure;
    public static final String flag_frament = "addfragment";

    private TmpAddLeftAdapter mAdapterLeft;
    private TmpAddRightAdapter mAdapterRight;

    /**
     * True only between the left click handler changing cbAll from code and the resulting
     * callback, which must then be skipped. setChecked fires the callback only when the value
     * changes, so the flag is set only in that case; otherwise it would stay set and swallow the
     * user's next real tap.
     */
    private boolean setrecord_cb = false;

    /**
     * Maps left position to the last "select all" state for that category; positions never stored
     * read as false.
     */
    private SparseBooleanArray cb_record = new SparseBooleanArray();

    private TemplateBean mTemplateBean_self;

    @Override
    protected void initParmers() {
        // Bundle.getLong returns 0 when "tempId" is absent; the template found here is read in
        // initValues.
        long tempId = getArguments().getLong("tempId");
        mTemplateBean_self = TemplateDaoc.findById(tempId);
    }

    @Override
    protected void initViews() {
        inject(R.layout.fragment_tp_add);
        initRecycleViewLeft();
        initRecycleViewRight();
        initCbAll();

    }

    /**
     * 初始化CB_ALL监听器
     */
    private void initCbAll() {
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (setrecord_cb) {
                    setrecord_cb = false;
                    return;
                }

                //获取选中的商品
                List<Goods> selectItems = mAdapterRight.getSelectItems();
                int select_position = mAdapterLeft.getSelect_position();

                Log.i("abc", "触发了");
                // Adds only goods not yet selected, so the list gets no duplicates: with A, B, C
                // shown and A already picked, B and C are added.
                if (isChecked) {
                    for (Goods goods : mAdapterRight.getData()) {
                        if (!selectItems.contains(goods)) {
                            mAdapterRight.addSelectItem(goods);
                        }
                    }
                } else {
                    // Removes only the visible category's goods; picks made in other categories
                    // stay selected.
                    for (Goods goods : mAdapterRight.getData()) {
                        if (selectItems.contains(goods)) {
                            mAdapterRight.removeSelectItem(goods);
                        }
                    }
                }
                cb_record.put(select_position, isChecked);

                updateTotalSize();

                // A full refresh, because every visible row may have changed.
                mAdapterRight.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更新选中商品的size值
     */
    private void updateTotalSize() {
        // The count covers picks in all categories, not just the visible one.
        setTotal(mAdapterRight.getSelectItems().size());
    }

    /**
     * 初始化左侧的recycleview
     */
    private void initRecycleViewLeft() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recLeft.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        recLeft.addItemDecoration(dividerItemDecoration);
        mAdapterLeft = new TmpAddLeftAdapter();
        recLeft.setAdapter(mAdapterLeft);
        mAdapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mAdapterLeft.setSelectedPosition(position);
                List<Goods> goods = mAdapterLeft.getItem(position).getGoods();
                // Sorts the category's own goods list in place, using the natural order of Goods,
                // before it is shown.
                Collections.sort(goods);
                mAdapterRight.setNewData(goods);

                // A category never visited or toggled gives false, so the checkbox starts
                // unchecked there.
                boolean checked = cb_record.get(position);
                if (checked != cbAll.isChecked()) {
                    setrecord_cb = true;
                }
                cbAll.setChecked(checked);
            }


        });


    }

    /**
     * 初始化右侧的recycleview
     */
    private void initRecycleViewRight() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recRight.setLayoutManager(linearLayoutManager);
        mAdapterRight = new TmpAddRightAdapter();
        recRight.setHasFixedSize(true);
        recRight.setAdapter(mAdapterRight);
        mAdapterRight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Goods goods = mAdapterRight.getItem(position);
                List<Goods> selectItems = mAdapterRight.getSelectItems();
                // Tapping toggles one goods: the first tap selects it, the second unselects it.
                if (selectItems.contains(goods)) {
                    mAdapterRight.removeSelectItem(goods);
                } else {
                    mAdapterRight.addSelectItem(goods);
                }

                updateTotalSize();
                // Only the tapped row changed, so only it is redrawn.
                mAdapterRight.notifyItemChanged(position);

            }
        });
    }


    @Override
    protected void initValues() {

        List<GoodsType> goodsTypes = GoodsTypeDaoc.loadAll();
        mAdapterLeft.setNewData(goodsTypes);
        int select_size = mTemplateBean_self.getGoods().size();
        // When the template already has goods, the count is shown and those goods start as
        // selected.
        if (select_size != 0) {
            setTotal(select_size);

            mAdapterRight.getSelectItems().addAll(mTemplateBean_self.getGoods());
        }

        // The first category's goods are shown first; with no goods types at all, get(0) throws.
        List<Goods> goods = goodsTypes.get(0).getGoods();
        Collections.sort(goods);
        mAdapterRight.setNewData(goods);
        // Category 0 starts with cbAll unchecked, and returning to it shows it so.
        cb_record.put(0, false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * AddedTemplateFragment sorts and shows the list returned here.
     */
    public List<Goods> getSelectGoods() {
        return mAdapterRight.getSelectItems();
    }
    /**
     * 暴露notify——adpter
     */
    public void notifyrecdata() {
        // Lets other code redraw the right list after the selection was changed outside this
        // fragment.
        mAdapterRight.notifyDataSetChanged();
    }
}
