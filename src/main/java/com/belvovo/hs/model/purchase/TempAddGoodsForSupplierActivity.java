/*
 * Adds one good to a supplier. The user types a name or code and presses search, and the matching
 * goods fill the list. Tapping a good links it to the supplier if it is not already linked, raises
 * the supplier's goods count by one, sets result 1 and closes the screen. initValue does nothing,
 * so the list stays empty until the first search.
 */
package com.belvovo.hs.model.purchase;

import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.KeyBoardUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.Suppliers_GoodsDaoc;
import com.belvovo.hs.model.purchase.adapter.TempAddGoodsSupplierAdapter;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

public class TempAddGoodsForSupplierActivity extends BaseActivity {

    private SupplierBean mSupplierBean;
    private TempAddGoodsSupplierAdapter mAdapter;
    RecyclerView rec;
    /**
     * Made visible after a search with results; nothing in this class hides it again.
     */
    Group group;
    EditText et;
    List<Goods> list;
    LinearLayout linearLayout;
    LinearLayout linearLayout2;

    @Override
    public void inParameter() {
        long supplierId = getIntent().getLongExtra("supplierId", 0);
        mSupplierBean = SupplierDaoc.queryById(supplierId);
        // The same list is reused by every search: cleared, refilled, then handed to the adapter.
        list = new ArrayList<>();
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_temp_add_goods_for_supplier;
    }

    @Override
    public void initViewCreate() {
        TitleView titleView = getTitleView();
        titleView.setTitle(mSupplierBean.getName() + "临时添加货品");
        initEt();
        initRec();
    }

    @Override
    public void initValue() {

    }

    private void initEt() {
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clearing first means a search with no match leaves list empty instead of
                    // showing the previous results.
                    list.clear();
                    String substring = v.getText().toString();
                    // The name search runs first, and the exact code lookup runs only when it
                    // finds nothing, so text matching both a name and a code lists only the name
                    // matches.
                    List<Goods> goodsList = GoodsDaoc.queryByName_like(substring);
                    if (goodsList != null && goodsList.size() != 0) {
                        list.addAll(goodsList);
                    } else {
                        Goods goods = GoodsDaoc.queryByCode_unique(substring);
                        if (goods != null) {
                            list.add(goods);
                        }

                    }
                    // On no match a toast appears and the emptied list shows no rows. The group
                    // visibility is left as it was.
                    if (list.size() == 0) {
                        T.showShort(MainApp.context, "查无此商品");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        group.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(list);
                    }
                    // Returning true consumes the search action so the keyboard's default handling
                    // does not run; every other action returns false and passes through.
                    KeyBoardUtils.closeKeybord(et, TempAddGoodsForSupplierActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new TempAddGoodsSupplierAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = mAdapter.getItem(position);
                //是否可以添加
                boolean canAdd = canAdd(goods);
                if (canAdd) {
                    Suppliers_goods bean = new Suppliers_goods();
                    bean.setSupplierId(mSupplierBean.getId());
                    bean.setGoodsId(goods.getG_id());
                    // The count is raised and saved before the link row is inserted; resetGoods
                    // clears the cached goods so the next getGoods reads the links again.
                    mSupplierBean.setBelonggoodscount(mSupplierBean.getBelonggoodscount()+1);
                    SupplierDaoc.update(mSupplierBean);
                    mSupplierBean.resetGoods();
                    Suppliers_GoodsDaoc.insert(bean);
                    // Result 1 is set only after a successful add; leaving with back gives the
                    // default cancelled result.
                    setResult(1);
                    finish();
                } else {
                    T.showShort(MainApp.context, "当前货品已存在");
                }

            }
        });
    }


    //能否添加
    private boolean canAdd(Goods goods) {
        // contains compares by Goods.equals with the supplier's current goods, so a good already
        // linked is refused and no duplicate link is inserted.
        boolean res = true;
        List<Goods> goodsList = mSupplierBean.getGoods();
        if (goodsList.contains(goods)) {
            res = false;
        }
        return res;
    }
}
