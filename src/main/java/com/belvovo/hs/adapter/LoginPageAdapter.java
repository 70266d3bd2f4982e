/*
 * Pages a ViewPager through a caller-supplied list of fragments, with position i showing list
 * element i.
 */
package com.belvovo.hs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The connection settings pages, one fragment each; the caller gives the titles (getPageTitle).
 */
public class LoginPageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself is kept, so later changes to it alter getCount and getItem.
     */
    private final ArrayList<Fragment> list;

    public LoginPageAdapter(FragmentManager fm, ArrayList<Fragment> list_fragment) {
        super(fm);
        this.list = list_fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
