/*
 * Syncs base data from the server into local tables: employees, organisations, goods with their
 * types, and purchase templates. Each method sends one request. On success it deletes the matching
 * local tables and then inserts the new rows. On failure it only shows a short toast. Three of the
 * methods also store the caller's timestamp string in preferences, and only on success, so a
 * failed request leaves the previously stored time unchanged.
 */
package com.belvovo.hs.presenter;

import android.util.Log;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsInfoGson;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.bean.PullTemplateGson;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.dao.Template_GoodsSingleDaoc;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.utils.T;

import java.util.Collections;
import java.util.List;

public class LoginPresenter {

    public void requestEmp(final String time_emp_temp, final long org_id) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestEmployees(org_id), new SCMAPIUtil.NetCallback<List<EmployeeBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                Log.i("abc","err:"+errorMsg.getMsg());
                T.showShort(MainApp.context, "更新员工表出错");
            }

            @Override
            public void onSuccessed(List<EmployeeBean> list, int total) {
                T.showShort(MainApp.context, "更新员工表");
                // Deleting first and then inserting makes the local table an exact copy of the
                // reply. An empty reply therefore leaves no employees at all.
                EmployeeDaoc.deleteAll();
                for (EmployeeBean employeeBean : list) {
                    // Each employee is given the org_id that was requested before it is saved, so
                    // the stored rows carry the organisation they were fetched for.
                    employeeBean.setOrgId(org_id);
                }
                EmployeeDaoc.insertAsyn(list);
                PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_em_lasttime, time_emp_temp);
            }
        });

    }

    public void requestOrg(final String time_org_temp, final long org_p) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestOrgans(org_p), new SCMAPIUtil.NetCallback<List<OrgBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                T.showShort(MainApp.context, "更新机构表出错");
            }

            @Override
            public void onSuccessed(List<OrgBean> list, int total) {
                T.showShort(MainApp.context, "更新机构表");
                OrganDaoc.deleteAll();
                OrganDaoc.insertAsyn(list);
                PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_org_lasttime, time_org_temp);
            }
        });

    }

    /**
     * org_id is a boxed Long passed to an endpoint that takes a primitive long, so a null value
     * throws NullPointerException when the call is built.
     */
    public void requestGoods(final String time_goods_temp, Long org_id) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestGoods(org_id), new SCMAPIUtil.NetCallback<List<GoodsInfoGson>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                T.showShort(MainApp.context, "更新资料表出错");
            }

            @Override
            public void onSuccessed(List<GoodsInfoGson> list, int total) {
                T.showShort(MainApp.context, "更新资料表");
                GoodsDaoc.deleteAll();
                GoodsTypeDaoc.deleteAll();
                for (GoodsInfoGson goodstype_g : list) {
                    List<Goods> list_goods = goodstype_g.getGoods();
                    // Collections.sort sorts the list in place using Goods' natural ordering, so
                    // Goods must be Comparable. The sorted order is the order handed to
                    // insertAsyn.
                    Collections.sort(list_goods);
                    for (Goods goods : list_goods) {
                        // Every goods entry takes its type id from the group it came in, which
                        // links the goods rows to the GoodsType row inserted just below.
                        goods.setTypeId(goodstype_g.getGt_id());
                    }
                    Collections.sort(list_goods);
                    GoodsDaoc.insertAsyn(list_goods);

                    GoodsType goodsType = new GoodsType();
                    goodsType.setCode(goodstype_g.getCode());
                    goodsType.setName(goodstype_g.getName());
                    goodsType.setGt_id(goodstype_g.getGt_id());
                    GoodsTypeDaoc.insert(goodsType);
                }

                PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, time_goods_temp);
            }
        });

    }

    public void updateTemplate(long org_id_p) {
        // 更新模板表
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestTemplate(org_id_p), new SCMAPIUtil.NetCallback<List<PullTemplateGson>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "更新模板表出错");
            }

            @Override
            public void onSuccessed(List<PullTemplateGson> list, int total) {
                // An empty reply is ignored completely, so the local templates stay as they are. A
                // non-empty reply replaces both template tables.
                if (list.size() > 0) {
                    //更新到本地库
                    TemplateSingleDaoc.deleteAll();//删除所有的模板表
                    Template_GoodsSingleDaoc.deleteAll();//删除所有的模板_条目表
                    for (PullTemplateGson bean : list) {
                        // Only active templates and their goods links are stored. Because both
                        // tables were cleared first, a template the server marks inactive
                        // disappears from the local tables.
                        if (bean.isIsActivate()) {
                            TemplateSingleBean templateBean = new TemplateSingleBean();
                            templateBean.setId(bean.getId());
                            templateBean.setName(bean.getName());
                            templateBean.setIsActivate(bean.isIsActivate());
                            TemplateSingleDaoc.insertOrReplace(templateBean);
                            for (Goods goods : bean.getGoods()) {
                                Template_GoodsSingleBean template_goodsBean = new Template_GoodsSingleBean();
                                template_goodsBean.setGoodsId(goods.getG_id());
                                template_goodsBean.setTemplateId(bean.getId());
                                Template_GoodsSingleDaoc.insertOrReplace(template_goodsBean);
                            }
                        }
                    }
                }
            }
        });
    }
}
