/*
 * Menu screen that shows the current account's name, its organisation name from the local
 * database, and a three-column grid of items. Item 0 downloads the templates for the account's pid
 * and rebuilds the local template and template-goods tables. Item 1 opens OrderActivity, item 3
 * calls the application's onTerminate to finish the registered activities and exit, and item 2
 * does nothing. Back has to be pressed twice within two seconds to kill the process.
 */
package com.belvovo.hs.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.MainItemPermission1Adapter;
import com.belvovo.hs.base.BaseActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.bean.PullTemplateGson;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.dao.Template_GoodsSingleDaoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.T;

import java.util.List;

/**
 * 前台普通人员登录页面后的页面
 */
public class MainMenuPermission1Activity extends BaseActivity {


    TextView mTvOrg;
    TextView mTvUser;

    RecyclerView mRec;

    private OrgBean orgBean;

    private String mOrgName;
    private String mEmpName;


    @Override
    public void inParameter() {
        //获取当前账号信息判断，可能会用到
        AccountBean account = AccountUtils.getInstance().getAccount();
        this.mEmpName = account.getName();
        //查询当前用户的机构信息
        orgBean = OrganDaoc.queryById(account.getOrgId());
        if (orgBean != null) {
            this.mOrgName = orgBean.getName();
        }
    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_item_selected;
    }

    @Override
    public void initViewCreate() {
        mTvOrg.setText(mOrgName);
        mTvUser.setText(mEmpName);
        initRecycleView();
    }

    @Override
    public void initValue() {

    }

    private void initRecycleView() {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRec.setLayoutManager(gridLayoutManager);
        //设置为true让item大小固定，优化Recycleview
        mRec.setHasFixedSize(true);
        //设置适配器
        MainItemPermission1Adapter adapter = new MainItemPermission1Adapter();
        mRec.setAdapter(adapter);
        //设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //数据更新
                if (position==0) {
                    updateTemplate();
                }else if (position==1) {
                    //订货
                    startActivity(new Intent(MainMenuPermission1Activity.this, OrderActivity.class));
                } else if (position==2) {

                } else if (position==3) {
                  //注销当前的账号，退出当前的app
                    getApplication().onTerminate();
                }
            }
        });

    }


    /**
     * 更新模板
     */
    private void updateTemplate() {
        ProgressDialogUtils.showDowningDialog(this, "模板更新中.....");
        // Templates are requested with the account's pid, not its orgId.
        long org_id_p = AccountUtils.getInstance().getAccount().getPid();
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestTemplate(org_id_p), new SCMAPIUtil.NetCallback<List<PullTemplateGson>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "更新模板表出错");
            }

            @Override
            public void onSuccessed(List<PullTemplateGson> list, int total) {
                // An empty list leaves the stored templates as they are; only a non-empty list
                // clears both tables first.
                if (list.size() > 0) {
                    //1.删除全部
                    TemplateSingleDaoc.deleteAll();
                    Template_GoodsSingleDaoc.deleteAll();
                    //2.添加
                    for (PullTemplateGson bean : list) {
                        //只保存可用的模板
                        if (bean.isIsActivate()) {
                            // Inactive templates are skipped along with their goods, so after the
                            // update the tables hold only active templates.
                            TemplateSingleBean templateBean = new TemplateSingleBean();
                            templateBean.setId(bean.getId());
                            templateBean.setName(bean.getName());
                            templateBean.setIsActivate(bean.isIsActivate());
                            //保存有效的模板
                            TemplateSingleDaoc.insertOrReplace(templateBean);
                            //保存商品列表
                            List<Goods> goods = bean.getGoods();
                            // Each goods entry becomes one template-goods row that links its g_id
                            // to this template's id, so a template with three goods writes three
                            // rows.
                            for (Goods goods1 : goods) {
                                Template_GoodsSingleBean template_goodsBean = new Template_GoodsSingleBean();
                                template_goodsBean.setGoodsId(goods1.getG_id());
                                template_goodsBean.setTemplateId(bean.getId());
                                Template_GoodsSingleDaoc.insertOrReplace(template_goodsBean);
                            }
                        }
                    }

                }
                // The dialog is closed and the message shown on every success, including an empty
                // list.
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "更新模板表");
            }
        });
    }

    //记录点击一次事件
    public long preTime;
    @Override
    public void onBackPressed() {

        // preTime starts at 0, so the first press always shows the hint. A second press under 2000
        // ms later, say at 1500 ms, kills the process, while one at 2500 ms shows the hint again
        // and restarts the window.
        if ((System.currentTimeMillis() - preTime) >= 2000) {
           T.showShort(this, "再按一次,退出应用");
            preTime = System.currentTimeMillis();
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            super.onBackPressed();
        }
    }


}
