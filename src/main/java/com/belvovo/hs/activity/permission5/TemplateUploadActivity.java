/*
 * Lists all templates, lets the user mark exactly one of them active, and uploads the whole list
 * on button press. Tapping a row sets isActivate on that template, clears it on the one the
 * adapter reports as selected, saves both through TemplateDaoc, and redraws both rows. The upload
 * button sends the adapter's full data and the account's pid to TempUploadPresenter, which
 * inParameter creates before any click can happen.
 */
package com.belvovo.hs.activity.permission5;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.permission5.TemplateUploadAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.dao.TemplateDaoc;
import com.belvovo.hs.presenter.TempUploadPresenter;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.T;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TemplateUploadActivity extends BaseActivity {

    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    private TemplateUploadAdapter mAdapter;
    private TempUploadPresenter mPresenter;

    @Override
    public void inParameter() {
        mPresenter = new TempUploadPresenter();
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_template_upload;
    }

    @Override
    public void initViewCreate() {
        initRec();
    }


    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TemplateUploadActivity.this);
        rec.setLayoutManager(linearLayoutManager);
        DividerItemDecoration des =
                new DividerItemDecoration(this, LinearLayout.VERTICAL);
        des.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        rec.addItemDecoration(des);
        mAdapter = new TemplateUploadAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // -1 means no template is active yet, and tapping the already-active row does
                // nothing.
                int pre_activate_position = mAdapter.getSelect_position();
                if (pre_activate_position == position)
                    return;
                final TemplateBean curr_activate_temp = mAdapter.getItem(position);
                // The new template is activated and saved before the previous one is cleared. For
                // example, with row 2 active, tapping row 0 sets row 0 true, sets row 2 false, and
                // redraws both.
                curr_activate_temp.setIsActivate(true);
                TemplateDaoc.update(curr_activate_temp);
                if (pre_activate_position != -1) {
                    final TemplateBean pre_select_temp = mAdapter.getItem(pre_activate_position);
                    pre_select_temp.setIsActivate(false);
                    TemplateDaoc.update(pre_select_temp);
                    // Reloads the bean from the database after the update, before its row is
                    // redrawn.
                    pre_select_temp.refresh();
                    mAdapter.notifyItemChanged(pre_activate_position);
                }
                //激活该模板
                curr_activate_temp.refresh();
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initValue() {
        List<TemplateBean> templateBeans = TemplateDaoc.loadAll();
        mAdapter.setNewData(templateBeans);
    }

    @OnClick(R.id.tv_upload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                List<TemplateBean> data = mAdapter.getData();
                // An empty list shows "请选择" (please select) and sends nothing.
                if (data.size() == 0) {
                    T.showShort(this, "请选择");
                    return;
                }
                ProgressDialogUtils.showDowningDialog(this,"模板上传中.....");
                Long org_id = AccountUtils.getInstance().getAccount().getPid();
                // Every listed template is sent, not only the active one.
                mPresenter.upload(mAdapter.getData(), org_id);
                break;
        }
    }
}
