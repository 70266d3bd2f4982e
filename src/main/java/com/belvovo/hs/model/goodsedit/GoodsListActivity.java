/*
 * Lists all goods with one tab per goods type: tab 0 "全部" shows every goods, and each other tab
 * shows its type's own list. initValue loads the types, builds the tabs and gathers all goods into
 * mGoods, and updateUI pushes whichever list is chosen into the adapter along with its size.
 * Tapping a row opens the editor in edit mode; a long press asks for confirmation and deletes
 * through the presenter, whose success callback updates the database and the visible lists.
 */
package com.belvovo.hs.model.goodsedit;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.model.goodsedit.adapter.GoodsListAdapter;
import com.belvovo.hs.utils.T;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GoodsListActivity extends BaseActivity {


    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.tab)
    TabLayout tab;
    /**
     * Union of every type's goods, built once in initValue and shown on tab 0.
     */
    private List<Goods> mGoods;
    /**
     * Tab i for i of at least 1 maps to mGoodsTypes.get(i - 1).
     */
    private List<GoodsType> mGoodsTypes;
    private GoodsListAdapter mAdapter;
    private GoodsNetPresenter mPresenter;

    @Override
    public void inParameter() {
        mGoods = new ArrayList<>();
        mPresenter = new GoodsNetPresenter(new IGoodsNetVIew() {
            @Override
            void succ_delete(Goods g) {
                //删除
                GoodsDaoc.deleteByKey(g.getG_id());
                // Resetting makes the type's goods list load again from the database on its next
                // read.
                g.getGoodsType().resetGoods();
                // The deleted goods is dropped from the all-goods list as well, so tab 0 stays in
                // step when shown again.
                mGoods.remove(g);
                // On a type tab the adapter shows that type's list, not mGoods.
                mAdapter.getData().remove(g);
                updateUI(mAdapter.getData());
            }

            @Override
            void err(String msg) {
                T.showShort(MainApp.context, msg);
            }
        });
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initViewCreate() {
        inittab();
        initRec();
    }

    private void inittab() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                int position = t.getPosition();
                if (position == 0) {
                    updateUI(mGoods);
                } else {
                    // Tab 2, for example, shows mGoodsTypes.get(1).getGoods().
                    List<Goods> goods = mGoodsTypes.get(position - 1).getGoods();
                    updateUI(goods);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new GoodsListAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = mAdapter.getItem(position);
                Intent intent = new Intent(GoodsListActivity.this,GoodsEditActivity.class);
                intent.putExtra("goodscode",goods.getCode());
                intent.putExtra("type","edit");
                startActivity(intent);
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Captured as final so the dialog callback can pass it to delete after the
                // confirmation.
                final Goods item = mAdapter.getItem(position);
                ConfirmDialog.showDialog(GoodsListActivity.this, "确认删除吗?","", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.delete(item);
                    }
                });
                return true;
            }
        });
    }

    @Override
    public void initValue() {
        mGoodsTypes = GoodsTypeDaoc.loadAll();
        tab.addTab(tab.newTab().setText("全部"));
        for (GoodsType g : mGoodsTypes) {
            tab.addTab(tab.newTab().setText(g.getName()));
            // The cached list may still hold a goods whose type was changed since.
            g.resetGoods();
            // Goods are appended type by type, so tab 0 lists them grouped in the order loadAll
            // returns the types.
            mGoods.addAll(g.getGoods());
        }
        updateUI(mGoods);

    }

    private void updateUI(List<Goods> goods) {
        mAdapter.setNewData(goods);
        // The total always matches the list currently handed to the adapter.
        setTotal(goods.size());
    }

    @OnClick({R.id.iv_add, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(this,GoodsEditActivity.class);
                intent.putExtra("type","add");
                startActivity(intent);
                // This screen finishes because the editor's back step starts a fresh list screen;
                // search leaves it open.
                finish();
                break;
            case R.id.iv_search:
                intent = new Intent(this,GoodsSearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
