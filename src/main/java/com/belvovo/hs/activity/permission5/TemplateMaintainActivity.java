/*
 * Shows the stored templates in a list where the user can add a template by name, tap one to open
 * it for editing, or long-press one to discard it through a small popup. inParameter registers the
 * screen on EventBus, initViewCreate builds the list and its adapter, and initValue loads every
 * template from TemplateDaoc into mTemplateBeans, which is handed to the adapter. Adding and
 * discarding change mTemplateBeans and the database, then tell the adapter which position changed.
 * A "template_change" event refreshes the last tapped template and reloads the whole list.
 * onDestroy unregisters from EventBus.
 */
package com.belvovo.hs.activity.permission5;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.SelectPullAdapter;
import com.belvovo.hs.adapter.permission5.TemplateMaintainAdapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.dao.TemplateDaoc;
import com.belvovo.hs.dao.Template_GoodsDaoc;
import com.belvovo.hs.dialog.InputDialog;
import com.belvovo.hs.eventbus.EventMsg;
import com.belvovo.hs.utils.ScreenUtils;
import com.belvovo.hs.weight.SelectPullPopupWindow;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TemplateMaintainActivity extends BaseActivity {

    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private TemplateMaintainAdapter mAdapter;
    /**
     * Filled by initValue; the add and discard handlers change this list in place and then notify
     * the adapter at the matching index.
     */
    private List<TemplateBean> mTemplateBeans;
    // 最近一次点击进入编辑的模板
    private TemplateBean mTemplateBean;

    @Override
    public void inParameter() {
        // Registration is required for template_change to receive events and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_template_maintain;
    }

    @Override
    public void initViewCreate() {
        initRec();
    }

    private void initRec() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rec.setLayoutManager(linearLayoutManager);
        rec.setItemAnimator(new DefaultItemAnimator());
        // One-second add and remove animations, so a newly added or discarded row slides in or out
        // visibly.
        rec.getItemAnimator().setAddDuration(1000);
        rec.getItemAnimator().setRemoveDuration(1000);
        mAdapter = new TemplateMaintainAdapter();
        rec.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that template_change can refresh this same bean after it has been
                // edited.
                mTemplateBean = mAdapter.getItem(position);
                Intent intent = new Intent(TemplateMaintainActivity.this, TemplateEditActivity.class);
                intent.putExtra("tempId", mTemplateBean.getId());
                intent.putExtra("tplname", mTemplateBean.getName());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                View child_view=linearLayoutManager.findViewByPosition(position);
                showPullOptions(position,child_view);
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    private SelectPullPopupWindow mPopup;
    private SelectPullAdapter mSelectPullAdapter;
    private
    void showPullOptions(final int position_p, View child_view) {
        // Only one option, "废弃" (discard), so any tap in the popup means delete.
        List<String> options = Arrays.asList("废弃");
        // The popup and its adapter are built on the first long press and reused afterwards.
        if(mSelectPullAdapter==null&&mPopup==null){
            mSelectPullAdapter = new SelectPullAdapter();
            SelectPullPopupWindow.Builder builder = new SelectPullPopupWindow.Builder(this);
            mPopup=builder
                    .setAdapter(mSelectPullAdapter)
                    .setOutsideTouchable(true)
                    .setFocusable(true)
                    .setWidth(300)
                    .setDecorationDrawableRes(R.color.grayBlack)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    })
                    .build();
        }

        // Options are reset on every show.
        mSelectPullAdapter.setNewData(options);

        int width= ScreenUtils.getScreenWidth(this);
        // The showAsDropDown overload with a gravity argument needs API 19. With it, the popup is
        // shifted right by half the screen minus 100 px and up by 28 px; on a 1080 px wide screen
        // that is an x offset of 440.
        if(Build.VERSION.SDK_INT >= 19) {
            mPopup.showAsDropDown(child_view,(width/2)-100,-28,Gravity.CENTER_HORIZONTAL);
        }else{
            mPopup.showAsDropDown(child_view);
        }
        // Set again on each show so the listener captures the current row's position_p; the
        // popup's own position is ignored.
        mSelectPullAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TemplateBean temp_b= mAdapter.getItem(position_p);
                // The template row and its goods links are deleted from the database first, then
                // the in-memory row is removed and animated out.
                TemplateDaoc.deleteById(temp_b.getId());
                Template_GoodsDaoc.deleteByTemplate_id(temp_b.getId());
                mTemplateBeans.remove(position_p);
                mAdapter.notifyItemRemoved(position_p);
                mPopup.dismiss();
            }
        });
    }

    @Override
    public void initValue() {
        // Reloads from the database and replaces the adapter's data; template_change also calls
        // this.
        mTemplateBeans = TemplateDaoc.loadAll();
        mAdapter.setNewData(mTemplateBeans);
    }

    @Subscribe
    public void template_change(EventMsg msg) {
        // Any other message text is ignored.
        if (msg.getMsg().equals("template_change")) {
            mTemplateBean.refresh();
            mTemplateBean.resetGoods();
            initValue();
        }
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                InputDialog.showDialog(this, "模板名称", "", new InputDialog.OnInputDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String text) {
                        TemplateBean templateBeanAdd = new TemplateBean();
                        templateBeanAdd.setIsActivate(false);
                        templateBeanAdd.setName(text);
                        // The current time in milliseconds is the new id, and the template starts
                        // inactive. It is appended at the end, so with 3 rows it lands at index 3,
                        // which is size - 1 after the add.
                        templateBeanAdd.setId(System.currentTimeMillis());
                        TemplateDaoc.insert(templateBeanAdd);
                        mTemplateBeans.add(mTemplateBeans.size(), templateBeanAdd);
                        mAdapter.notifyItemInserted(mTemplateBeans.size() - 1);

                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
