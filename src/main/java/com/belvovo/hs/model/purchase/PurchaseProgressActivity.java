/*
 * Two-tab purchase progress screen. inParameter creates one PurchaseProgressFragment for "unfiish"
 * and one for "fiish". initViewCreate puts them in a ViewPager linked to the sliding tab strip,
 * under a title that includes today's date.
 */
package com.belvovo.hs.model.purchase;

import android.support.v4.view.ViewPager;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.view.SlidingTabLayout;
import com.belvovo.hs.model.purchase.adapter.PurchaseProgressVpAdapter;
import com.belvovo.hs.model.purchase.fragment.PurchaseProgressFragment;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProgressActivity extends BaseActivity {
    SlidingTabLayout slidingtablayout;
    ViewPager vp;

    /**
     * List order sets tab order, so "unfiish" is tab 0; inParameter fills the list before
     * initViewCreate builds the adapter from it.
     */
    List<PurchaseProgressFragment> list_fragment = new ArrayList<>();

    @Override
    public void inParameter() {
        list_fragment.add(PurchaseProgressFragment.newInstance("unfiish"));
        list_fragment.add(PurchaseProgressFragment.newInstance("fiish"));
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_purchase_progress;
    }

    @Override
    public void initViewCreate() {
        TitleView titleView = getTitleView();
        titleView.setTitle(DateUtil.getDate4()+"采购进度");

        PurchaseProgressVpAdapter adapter = new PurchaseProgressVpAdapter(getSupportFragmentManager(), list_fragment);
        vp.setAdapter(adapter);

        // The tab click listener does nothing extra when a tab is tapped.
        slidingtablayout.setViewPager(vp, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {

            }
        });
    }

    @Override
    public void initValue() {

    }
}
