/*
 * A fragment that lists the current day's purchase items in a RecyclerView, showing either the
 * items still short of their order quantity or those that have reached it, as chosen by the status
 * string passed to newInstance. initParmers reads that status, initViews inflates the layout and
 * sets up the adapter, and initValues loads and filters the rows. Tapping an item's tv6 child
 * opens SupplierPurchaseDetailActivity. On return, every PurchaseProgressFragment in the same
 * manager reloads its list.
 */
package com.belvovo.hs.model.purchase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseFragment;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.model.purchase.SupplierPurchaseDetailActivity;
import com.belvovo.hs.model.purchase.adapter.PurchaseProgressAdapter;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 采购进度的Fragment
 */

public class PurchaseProgressFragment extends BaseFragment {


    @BindView(R.id.rec)
    RecyclerView rec;
    private PurchaseProgressAdapter mAdapter;
    /**
     * Set only from the arguments. initViews and initValues call equals on it, so the fragment
     * must be created through newInstance with a non-null status.
     */
    private String status;
    public static final String STATUS_FINSH = "fiish";//完成
    /**
     * Argument key under which newInstance stores the status and initParmers reads it back.
     */
    public static final String STATUS_FLAG = "flag";
    public static final String STATUS_UNFINSH = "unfiish";//未完成

    /**
     * A single list instance is reused across reloads; initValues clears it and refills it, then
     * hands it to the adapter.
     */
    List<PurchaseItemBean> list_data;
    @BindView(R.id.tv5)
    TextView tv5;

    public static PurchaseProgressFragment newInstance(String status) {
        PurchaseProgressFragment fragment = new PurchaseProgressFragment();
        Bundle args = new Bundle();
        args.putString(STATUS_FLAG, status);
        fragment.setArguments(args);
        return fragment;
    }

    public PurchaseProgressFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initParmers() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.status = arguments.getString(STATUS_FLAG);
        }
        this.list_data = new ArrayList<>();

    }

    @Override
    protected void initViews() {

        inject(R.layout.fragment_purchaseprogress);
        // The finished page hides tv5; every other status shows it.
        if (status.equals(STATUS_FINSH)) {
            setGone(R.id.tv5);
        } else {
            setVisble(R.id.tv5);
        }

        initRec();
    }

    private void initRec() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rec.setLayoutManager(manager);
        // The adapter receives the same status, so its row layout can differ between the two
        // pages.
        mAdapter = new PurchaseProgressAdapter(status);

        rec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                PurchaseItemBean item = mAdapter.getItem(position);
                // Only clicks on the tv6 child are handled. The item's id goes out as the
                // "purchaseId" extra, and request code 111 is what onActivityResult checks.
                if (view.getId()==R.id.tv6){
                    //采购
                    Intent intent = new Intent(getActivity(),SupplierPurchaseDetailActivity.class);
                    intent.putExtra("purchaseId", item.getId());
                    startActivityForResult(intent, 111);
                }
            }
        });


    }

    @Override
    protected void initValues() {
        // Depends on list_data from initParmers and mAdapter from initRec, so it must run after
        // both. Clearing first keeps repeated reloads from duplicating rows.
        list_data.clear();
        String date_today = DateUtil.getDate4();
        // Fetches all items whose Date contains the string from DateUtil.getDate4(), using
        // PurchaseItemDaoc's LIKE match.
        List<PurchaseItemBean> list_today_all = PurchaseItemDaoc.queryBydate(date_today);
        // Any status other than STATUS_UNFINSH, including STATUS_FINSH, takes the else branch.
        // With ordernum 10, purchasenum 7 counts as unfinished, while 10 or 12 counts as finished.
        // Each item therefore lands on exactly one of the two pages.
        if (status.equals(STATUS_UNFINSH)) {
            //未完成
            for (PurchaseItemBean purchaseItemBean : list_today_all) {
                if (purchaseItemBean.getPurchasenum() < purchaseItemBean.getOrdernum()) {
                    list_data.add(purchaseItemBean);
                }
            }
        } else {
            //完成
            for (PurchaseItemBean purchaseItemBean : list_today_all) {
                if (purchaseItemBean.getPurchasenum() >= purchaseItemBean.getOrdernum()) {
                    list_data.add(purchaseItemBean);
                }
            }
        }
        // Passes the same list_data instance to the adapter on every reload.
        mAdapter.setNewData(list_data);
        // The total passed on is the number of filtered rows, not all of the day's items.
        setTotal(list_data.size());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever the resultCode is, including when the user cancels.
        // Both pages reload, since a change made in the detail screen can move an item between them.
        if (requestCode == 111) {
            // getFragmentManager returns the manager that holds this fragment, so sibling pages
            // added to it are found as well; the instanceof check skips any other fragment type.
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof PurchaseProgressFragment) {
                    ((PurchaseProgressFragment) fragment).initValues();
                }
            }
        }
    }

}
