/*
 * Pages a list of progress fragments in a ViewPager. The fragments come from a caller-supplied
 * list, and the tab titles come from a two-entry array indexed by the same position.
 */
package com.belvovo.hs.model.purchase.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvovo.hs.model.purchase.fragment.PurchaseProgressFragment;

import java.util.List;

public class PurchaseProgressVpAdapter extends FragmentPagerAdapter {
    /**
     * Titles match list positions 0 and 1, so the fragment list must hold at most two entries or
     * getPageTitle indexes past the array.
     */
    private String[] titls={"采购中","已采购"};
    private final List<PurchaseProgressFragment> list;

    public PurchaseProgressVpAdapter(FragmentManager fm,List<PurchaseProgressFragment> list_fragment) {
        super(fm);
        this.list=list_fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titls[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance. FragmentPagerAdapter calls this only when the fragment
        // for a position is not yet attached to the FragmentManager.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
