/*
 * A three-tile menu for templates: maintenance, upload and download. A 3-column grid shows labels
 * from list_content with icons from iv_path, matched by position. Tiles 0 and 1 open
 * TemplateMaintainActivity and TemplateUploadActivity. Tile 2 fetches the organisation's templates
 * from the server and, if any come back, wipes and rebuilds both local template tables.
 */
package com.belvovo.hs.activity.permission5;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PullTemplateGson;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.dao.TemplateDaoc;
import com.belvovo.hs.dao.Template_GoodsDaoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.T;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/*
*  模板管理：维护、上传、下载
* */
public class TemplateManagerActivity extends BaseActivity {


    @BindView(R.id.rec)
    RecyclerView mRec;
    /**
     * Matched to list_content by index: convert picks the icon for label i from iv_path[i], so
     * both arrays must keep the same length and order.
     */
    int[] iv_path = {R.drawable.selector_pandian, R.drawable.selector_tongpeichuku,
            R.drawable.selector_pandian};
    List<String> list_content = Arrays.asList("模板维护", "模板上传", "模板下载");

    @Override
    public void inParameter() {

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_faster_in;
    }

    @Override
    public void initViewCreate() {
        initRecycleView();
    }


    private void initRecycleView() {
        // A span count of 3 puts all three tiles on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TemplateManagerActivity.this, 3);
        mRec.setLayoutManager(gridLayoutManager);
        mRec.setHasFixedSize(true);
        Adapter_item adapter = new Adapter_item();
        mRec.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The case numbers follow the order of list_content: maintain, upload, download.
                switch (position) {
                    case 0:
                        startActivity(new Intent(TemplateManagerActivity.this, TemplateMaintainActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(TemplateManagerActivity.this, TemplateUploadActivity.class));
                        break;
                    case 2:
                        download_template();
                        break;
                }
            }
        });
    }

    private void download_template() {
        // The progress dialog opens before the check, so each exit path closes it: missing id,
        // failed request, or success.
        ProgressDialogUtils.showDowningDialog(this,"模板更新中.....");
        Long org_id = AccountUtils.getInstance().getAccount().getPid();
        // A pid of -1 is treated as a missing organisation id, and no request is sent.
        if (org_id == -1) {
            ProgressDialogUtils.dismiss();
            T.showShort(MainApp.context, "机构ID缺失");
            return;
        }
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestTemplate(org_id),
                new SCMAPIUtil.NetCallback<List<PullTemplateGson>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        ProgressDialogUtils.dismiss();
                        T.showShort(MainApp.context, "更新模板表出错");
                    }

                    @Override
                    public void onSuccessed(List<PullTemplateGson> list, int total) {
                        // The toast appears on every successful response, even an empty one.
                        T.showShort(MainApp.context, "更新模板表");
                        // An empty result leaves the local tables unchanged. Otherwise both tables
                        // are cleared and fully replaced, so local templates not returned by the
                        // server are lost.
                        if (list.size() > 0) {
                            TemplateDaoc.deleteAll();
                            Template_GoodsDaoc.deleteAll();
                            for (PullTemplateGson bean : list) {
                                TemplateBean templateBean = new TemplateBean();
                                // The server id becomes the local id, which lets the goods links
                                // below point at it.
                                templateBean.setId(bean.getId());
                                templateBean.setName(bean.getName());
                                templateBean.setIsActivate(bean.isIsActivate());
                                TemplateDaoc.insertOrReplace(templateBean);
                                // Each goods item in the template becomes one link row that pairs
                                // its G_id with the template id.
                                for (Goods goods : bean.getGoods()) {
                                    Template_GoodsBean template_goodsBean = new Template_GoodsBean();
                                    template_goodsBean.setGoodsId(goods.getG_id());
                                    template_goodsBean.setTemplateId(bean.getId());
                                    Template_GoodsDaoc.insertOrReplace(template_goodsBean);
                                }

                            }

                        }
                        // The dialog closes only after all inserts have finished.
                        ProgressDialogUtils.dismiss();
                    }

                });
    }

    @Override
    public void initValue() {

    }

    /**
     * An inner class, so it reads list_content and iv_path from the enclosing activity.
     */
    public class Adapter_item extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter_item() {
            super(R.layout.item_rec_faster_in, list_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The layout position indexes iv_path, so tile 0 gets the first icon.
            int position = helper.getLayoutPosition();
            helper.setText(R.id.tv, item)
                    .setBackgroundRes(R.id.iv, iv_path[position]);

        }
    }
}
