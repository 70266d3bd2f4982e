/*
 * Edits one template through two tabs that share a single container: one fragment for adding goods
 * and one for goods already added. The template name and id come from the intent; the name becomes
 * the title and the id goes to each fragment as its tempId argument. Each fragment is created and
 * added once, on first use. Later switches hide the other fragment, ask the shown one to refresh
 * with notifyrecdata and show it, while the selected states of the two tab labels track which one
 * is visible.
 */
package com.belvovo.hs.activity.permission5;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.fragment.AddTemplateFragment;
import com.belvovo.hs.fragment.AddedTemplateFragment;

public class TemplateEditActivity extends BaseActivity {

    FrameLayout fl;
    TextView tvAdd;
    TextView tvAdded;

    private AddTemplateFragment mAddTemplateFragment;
    private AddedTemplateFragment mAddedTemplateFragment;
    private String mTemplate_name;
    private long mTemplateId;

    @Override
    public void inParameter() {
        mTemplate_name = getIntent().getStringExtra("tplname");
        // Defaults to 0 when the intent carries no tempId, and that value is then passed on to
        // both fragments.
        mTemplateId = getIntent().getLongExtra("tempId",0);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_template_create;
    }

    @Override
    public void initViewCreate() {
        getTitleView().setTitle(mTemplate_name);
        tvAdd.setSelected(true);
        tvAdded.setSelected(false);
        showAddFragment();
    }

    @Override
    public void initValue() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                showAddFragment();
                break;
            case R.id.tv_added:
                showAddedFragment();
                break;
        }
    }

    private void showAddedFragment() {
        tvAdd.setSelected(false);
        tvAdded.setSelected(true);
        // Hiding rather than replacing keeps both fragments and their state alive between tab
        // switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mAddTemplateFragment != null) {
            transaction.hide(mAddTemplateFragment);
        }
        if (mAddedTemplateFragment == null) {
            mAddedTemplateFragment = new AddedTemplateFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("tempId",mTemplateId);
            mAddedTemplateFragment.setArguments(bundle);
            // This tag is the one findFragment looks up.
            transaction.add(R.id.fl, mAddedTemplateFragment,"addedfragment");
        } else {
            mAddedTemplateFragment.notifyrecdata();
        }
        transaction.show(mAddedTemplateFragment);
        transaction.commit();
    }

    private void showAddFragment() {
        tvAdd.setSelected(true);
        tvAdded.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mAddedTemplateFragment != null) {
            transaction.hide(mAddedTemplateFragment);
        }
        if (mAddTemplateFragment == null) {
            mAddTemplateFragment = new AddTemplateFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("tempId",mTemplateId);
            mAddTemplateFragment.setArguments(bundle);
            transaction.add(R.id.fl, mAddTemplateFragment,"addfragment");
        }else {
            mAddTemplateFragment.notifyrecdata();
        }
        transaction.show(mAddTemplateFragment);
        transaction.commit();
    }

    /**
     * Looks up a fragment by the tag it was added with, "addfragment" or "addedfragment". It
     * returns null until that tab has first been opened.
     */
    public Fragment findFragment(String tag){
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public String getTemplate_name() {
        return mTemplate_name;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the add fragment's selection is cleared, and only if that tab was ever created.
        if(mAddTemplateFragment!=null)
        mAddTemplateFragment.getSelectGoods().clear();
    }
}
