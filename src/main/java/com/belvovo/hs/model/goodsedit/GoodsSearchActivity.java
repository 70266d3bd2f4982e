/*
 * Searches the local goods when the keyboard's search action is pressed: a name-like match is
 * tried first, and only if it finds nothing is an exact code lookup tried. Results replace the
 * list shown by the adapter. Tapping a result opens the editor in edit mode for that code and
 * closes the search screen.
 */
package com.belvovo.hs.model.goodsedit;

import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.KeyBoardUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.model.goodsedit.adapter.GoodsListAdapter;
import com.belvovo.hs.utils.T;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class GoodsSearchActivity extends BaseActivity {
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.et)
    EditText et;
    /**
     * The same list object is refilled on each search and handed to the adapter.
     */
    private List<Goods> list;
    private GoodsListAdapter mAdapter;

    @Override
    public void inParameter() {
        list = new ArrayList<>();
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void initViewCreate() {
        initEt();
        initRec();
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
                Intent intent = new Intent(GoodsSearchActivity.this,GoodsEditActivity.class);
                intent.putExtra("goodscode",goods.getCode());
                intent.putExtra("type","edit");
                startActivity(intent);
               finish();
            }
        });

    }

    private void initEt() {
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Other editor actions fall through and return false, so the system handles them
                // as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    list.clear();
                    String s = v.getText().toString();
                    // A name match takes priority: when any goods match by name, the code lookup
                    // is skipped even if a code matches too.
                    List<Goods> list_fuzzy = GoodsDaoc.queryByName_like(s);
                    //模糊查询
                    if (list_fuzzy == null || list_fuzzy.size() == 0) {
                        //精准查询
                        Goods goods = GoodsDaoc.queryByCode_unique(s);
                        if (goods != null) {
                            list.add(goods);
                        }
                    } else {
                        list.addAll(list_fuzzy);
                    }

                    if (list.size() == 0) {
                        T.showShort(MainApp.context, "当前类别查无此商品");
                        // The list was just cleared, so the adapter is asked to redraw without
                        // being given new data.
                        mAdapter.notifyDataSetChanged();
                    } else {

                        // The group is shown on the first non-empty result and nothing here hides
                        // it again.
                        group.setVisibility(View.VISIBLE);
                        mAdapter.setNewData(list);
                    }
                    KeyBoardUtils.closeKeybord(et,GoodsSearchActivity.this);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void initValue() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view may already be unbound when the activity is destroyed, so the keyboard is
        // closed only while it exists.
        if(et != null){
            KeyBoardUtils.closeKeybord(et,this);
        }
    }
}
