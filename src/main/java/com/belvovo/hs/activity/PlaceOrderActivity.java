/*
 * Runs the order-placing screen, which keeps three fragment pages (goods picking, editing/preview
 * and all goods) stacked in one container. It switches pages by hiding all three and showing one,
 * while currPosition_page records the front page and drives the tab colours and the visibility of
 * the title and bottom bar. When an orderId extra is passed, initValue loads that order and fills
 * the public static select_goods list with its goods, each carrying its ordered quantity in
 * temp_orderNum. onDestroy resets and empties that list. The back key is routed by page, by
 * selection and by order status.
 */
package com.belvovo.hs.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dialog.ConfirmDialog;
import com.belvovo.hs.fragment.EditPlaceOrderFragment;
import com.belvovo.hs.fragment.PlaceOrderAllGoodsFragment;
import com.belvovo.hs.fragment.PlaceOrderFragment;
import com.belvovo.hs.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单
 */
public class PlaceOrderActivity extends BaseActivity {

    //增加商品
    TextView tvAddGoods;
    //预览按钮
    TextView tvPreview;
    //下一页按钮布局
    LinearLayout llBottom;

    private TitleView mTitleView;

    /**
     * Page index: 0 is goods picking, 1 is editing/preview and 2 is all goods. It must be set
     * before each showFragment call, because showFragment ends with updateUi, which reads it.
     */
    private int currPosition_page = 0;

    FrameLayout fl;
    /**
     * Holds -1 when no orderId extra was passed, which marks a new order; any other value is the
     * id of a saved order to load.
     */
    private long mOrderId;

    PlaceOrderFragment mPlaceOrderFragment;
    EditPlaceOrderFragment mEditPlaceOrderFragment;
    PlaceOrderAllGoodsFragment mPlaceOrderAllGoodsFragment;

    //开单中选择的商品
    public static List<Goods> select_goods = new ArrayList<>();

    /**
     * Stays null for a new order; isAllowUpOrdernum treats null as editable, and the back key then
     * never takes the leave-without-asking path.
     */
    private OrderBean mOrderBean;

    @Override
    public void inParameter() {
        mOrderId = getIntent().getLongExtra("orderId", -1);


        // The pages are created here, before initViewCreate adds them, and the edit page receives
        // the order id, which may be -1.
        mPlaceOrderFragment = new PlaceOrderFragment();
        mEditPlaceOrderFragment = new EditPlaceOrderFragment(mOrderId);
        mPlaceOrderAllGoodsFragment = new PlaceOrderAllGoodsFragment();
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_place_order;
    }

    @Override
    public void initViewCreate() {
        mTitleView = getTitleView();

        // updateUi runs before initPage, so the tab colours already match page 0 when the first
        // page appears.
        updateUi();
        initPage();
    }

    @Override
    public void initValue() {
        //清空掉之前的
        select_goods.clear();
        if (mOrderId != -1) {
            //已开订单
            mOrderBean = OrderDaoc.findById(mOrderId);
            //初始化下 方便后续判断
            mOrderBean.resetOrderItems();
            // Each order line gives one entry: its goods object gets the line's quantity in
            // temp_orderNum and is added, so an order with 3 lines yields 3 entries in
            // select_goods.
            List<OrderItemBean> orderItemBeans = mOrderBean.getOrderItems();
            for (OrderItemBean bean : orderItemBeans) {
                Goods good = bean.getGood();
                good.setTemp_orderNum(bean.getOrderNum());
                select_goods.add(good);
            }

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addGoods:
                // Each tab sets the page index first, because showFragment's closing updateUi call
                // colours the tabs from it.
                currPosition_page = 0;
                showFragment(mPlaceOrderFragment);
                break;
            case R.id.tv_preview:
                currPosition_page = 1;
                showFragment(mEditPlaceOrderFragment);
                break;
        }
    }


    /**
     * Adds all three pages to the fl container once and then shows the goods page; later switches
     * only toggle visibility, so each page keeps its state.
     */
    public void initPage() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Pages restored after a re-creation are dropped; the new ones below replace them.
        for (Fragment restored : fm.getFragments()) {
            ft.remove(restored);
        }

        //启动初始化数据只需要调用一次
        ft.add(R.id.fl, mPlaceOrderFragment, Constans.fragment_tag_placeorder);
        // The tags are the Constans values that getFragment uses to look pages up through the
        // FragmentManager.
        ft.add(R.id.fl, mEditPlaceOrderFragment, Constans.fragment_tag_editplaceorder);
        ft.add(R.id.fl, mPlaceOrderAllGoodsFragment, Constans.fragment_tag_placeorderallgoods);
        // This commit and the one inside showFragment are both queued, and the FragmentManager
        // applies them in order, so the pages exist before they are hidden and shown.
        ft.commit();

        //显示该页
        showFragment(mPlaceOrderFragment);
    }

    /**
     * Hides every page and then shows the given one, so only that page stays visible after the
     * commit.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragment(ft);
        ft.show(fragment);
        ft.commit();
        updateUi();
    }

    private void updateUi() {
        if (currPosition_page == 0) {
            tvAddGoods.setTextColor(ContextCompat.getColor(MainApp.context, R.color.c100));
            tvPreview.setTextColor(ContextCompat.getColor(MainApp.context, R.color.gray));


        } else if (currPosition_page == 1) {
            tvAddGoods.setTextColor(ContextCompat.getColor(MainApp.context, R.color.gray));
            tvPreview.setTextColor(ContextCompat.getColor(MainApp.context, R.color.c100));


            //从全部商品页返回时恢复标题和底部栏
            if (mTitleView.getVisibility() == View.GONE && llBottom.getVisibility() == View.GONE) {
                mTitleView.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }

        } else if (currPosition_page == 2) {
            // Page 2 fills the screen by hiding the title and bottom bar; the page 1 branch
            // restores them, and the page 0 branch does not touch them.
            mTitleView.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
    }


    private void hideFragment(FragmentTransaction ft) {
        ft.hide(mPlaceOrderFragment);
        ft.hide(mEditPlaceOrderFragment);
        ft.hide(mPlaceOrderAllGoodsFragment);
    }

    /**
     * Returns null when no attached fragment has that tag.
     */
    public Fragment getFragment(String fragment_tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(fragment_tag);
        return fragment;
    }

    /**
     * Opens the all-goods page; pressing back there returns to the edit page through
     * backToEditFragment instead of leaving.
     */
    public void setFragmentForAllGoods() {
        currPosition_page = 2;
        showFragment(mPlaceOrderAllGoodsFragment);
    }

    public void backToEditFragment() {
        currPosition_page = 1;
        showFragment(mEditPlaceOrderFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key presses (ACTION_DOWN) come here. Page 2 steps back to page 1. Otherwise an
        // empty selection finishes at once, a saved order whose status is status_checking finishes
        // without asking, and any other selection finishes only after ConfirmDialog is confirmed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (currPosition_page == 2) {
                backToEditFragment();
            } else {
                //没有选中商品 直接返回
                if (select_goods.size() == 0) {
                    finish();
                } else {
                    if (mOrderBean != null && mOrderBean.getStatus() == OrderStatus.status_checking) {
                        //可直接返回
                        finish();
                        return true;
                    } else {
                        ConfirmDialog.showDialog(PlaceOrderActivity.this, "确认放弃修改吗?", "", new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }
                }
            }
            // The back key is reported as handled, so the default back handling never runs and
            // leaving only happens through finish(). Other keys keep their default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //是否允许修改各个商品订货量
    public boolean isAllowUpOrdernum() {
        // A new order is editable; a saved one is editable only while its status is
        // status_no_commit or status_updating, and every other status returns false.
        if (mOrderBean == null)
            return true;
        int state = mOrderBean.getStatus();
        if (state == OrderStatus.status_no_commit || state == OrderStatus.status_updating) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // select_goods is static and outlives this screen, so each goods object's temporary
        // quantity is reset and the list emptied; otherwise they would carry over to the next time
        // this screen opens.
        super.onDestroy();
        //最后置空 清除数据
        for (Goods good : select_goods) {
            //置空
            good.setTemp_orderNum(null);
        }
        select_goods.clear();
    }
}
