/*
 * Shows the goods picked in AddTemplateFragment as a list the user can reorder by dragging, mark
 * and delete from, then saves it as the template's goods. initValues finds that fragment through
 * TemplateEditActivity by its flag_frament tag, so it must already be registered there. Row taps
 * toggle a separate selection in TmpAddedAdapter, used only by delete. Deleting changes only the
 * shown list; the database is written only when create is confirmed, which replaces the template's
 * goods links, stores each row's position, posts a "template_change" EventBus message and closes
 * the activity.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.permission5.TemplateEditActivity;
import com.belvovo.hs.adapter.permission5.TmpAddedAdapter;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.Template_GoodsDaoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.eventbus.EventMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 已添加商品
 */
public class AddedTemplateFragment extends BaseFragment {
    /**
     * The tag under which TemplateEditActivity can look this fragment up.
     */
    public static final String flag_frament = "addedfragment";
    RecyclerView recAdded;
    TextView tvDelete;
    TextView tvCreate;
    CheckBox cbAll;
    private TmpAddedAdapter mAdapter;
    /**
     * The list received from AddTemplateFragment; delete removes goods from it and shows it again.
     */
    private List<Goods> mList_datas;
    private long mTempId;

    @Override
    protected void initParmers() {
        // Names the template whose goods links createtmp replaces.
        mTempId = getArguments().getLong("tempId");
    }

    @Override
    protected void initViews() {
        inject(R.layout.fragment_tp_added);
        initRecy();
    }

    private void initRecy() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recAdded.setLayoutManager(linearLayoutManager);
        mAdapter = new TmpAddedAdapter();
        recAdded.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = mAdapter.getItem(position);
                List<Goods> selectItems = mAdapter.getSelectGoods();
                if (selectItems.contains(goods)) {
                    mAdapter.removeSelectItem(goods);
                } else {
                    mAdapter.addSelectItem(goods);
                }
                // Redraws only the tapped row to show its new marked state.
                mAdapter.notifyItemChanged(position);
            }
        });

        //使用拖拽控件
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After a drop, every row is redrawn so each shows its new position.
                mAdapter.notifyDataSetChanged();
            }
        };
        //添加拖拽排序
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(recAdded);
        mAdapter.enableDragItem(mItemTouchHelper);
        mAdapter.setOnItemDragListener(listener);

    }


    @Override
    protected void initValues() {

        AddTemplateFragment addTemplateFragment = (AddTemplateFragment) ((TemplateEditActivity) getActivity()).findFragment(AddTemplateFragment.flag_frament);

        mList_datas = addTemplateFragment.getSelectGoods();
        // The initial order follows the natural order of Goods; dragging changes it afterwards.
        Collections.sort(mList_datas);
        mAdapter.setNewData(mList_datas);
        setTotal(mList_datas.size());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                delete();
                break;
            case R.id.tv_create:
                createtmp();
                break;
            default:
        }
    }

    /**
     * 创建模板
     */
    private void createtmp() {

        ConfirmDialog.showDialog(getActivity(), "确认创建当前模板吗?", "", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

                List<Template_GoodsBean> list_temp_goods = new ArrayList<>();

                //删除本模板下所有的与商品的关联
                Template_GoodsDaoc.deleteByTemplate_id(mTempId);

                //获取模板关联商品
                List<Goods> list_selected_goods = mAdapter.getData();

                //商品更新
                List<Goods> list_goods_update = new ArrayList<>();

                for (int i = 0; i < list_selected_goods.size(); i++) {
                    Goods goods = list_selected_goods.get(i);
                    // Each goods keeps its row position in index2: rows X, Y, Z get 0, 1 and 2.
                    goods.setIndex2(i);
                    Template_GoodsBean template_goodsBean = new Template_GoodsBean();
                    template_goodsBean.setTemplateId(mTempId);
                    template_goodsBean.setGoodsId(goods.getG_id());
                    list_temp_goods.add(template_goodsBean);
                    list_goods_update.add(goods);
                }

                //根据排序Index更新模板下商品排序
                GoodsDaoc.updateInTx(list_goods_update);

                //插入新模板与商品的关联
                Template_GoodsDaoc.insertAsyn(list_temp_goods);

                //发出广播通知模板已变更

                EventBus.getDefault().post(new EventMsg("template_change"));

                getActivity().finish();

            }
        });


    }

    /**
     * 删除商品,界面显示删除
     */
    private void delete() {

        ConfirmDialog.showDialog(getActivity(), "确认删除吗?", "", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                List<Goods> selected_goods = mAdapter.getSelectGoods();
                // removeAll drops every listed goods equal to a marked one.
                mList_datas.removeAll(selected_goods);
                // The marks are cleared so that removed goods do not stay marked.
                mAdapter.clearSelected_goods();
                mAdapter.setNewData(mList_datas);
                // The total shown follows the remaining rows; the database is not changed until
                // create is confirmed.
                setTotal(mList_datas.size());
            }
        });


    }

    /**
     * 暴露notify——adpter
     */
    public void notifyrecdata() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //清除记录
        mAdapter.getSelectGoods().clear();
    }


}
