/*
 * Logs in with the saved connection credentials, then compares the server's goods timestamp with
 * the one stored in preferences to decide whether local goods and template tables must be rebuilt.
 * When they differ, the goods and template downloads run side by side, each recording a completion
 * time in time1 or time2, and whichever finishes second calls gotoActivity. gotoActivity saves the
 * new timestamp, picks a home screen from the organization type and bill role, starts a background
 * purge of week-old passed orders, and closes the login screen. login must run first because it
 * sets the activity, employee and timer fields the callbacks read.
 */
package com.belvovo.hs.presenter;

import android.app.Activity;
import android.content.Intent;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.activity.MainMenuPermission1Activity;
import com.belvovo.hs.activity.MainMenuPermission5Activity;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsInfoGson;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.bean.PullTemplateGson;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;
import com.belvovo.hs.bean.TimeInfo;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dao.OrderItem2Daoc;
import com.belvovo.hs.dao.OrderItemDaoc;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.dao.Template_GoodsSingleDaoc;
import com.belvovo.hs.model.purchase.PurchaseActivity;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.MyProgressDialog;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.utils.T;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLoginPresenter {
    private EmployeeBean employeeBean;
    private Activity activity;
    /**
     * Completion time of the goods download, or -1 while pending; only the -1 test is read, never
     * the value itself.
     */
    private long time1;
    /**
     * Completion time of the template download, or -1 while pending; read the same way as time1.
     */
    private long time2;
    // goods time of this login's goods download, saved once the templates have come too
    private String time_goods_new;
    public void login(Activity context, final EmployeeBean employeeBean) {
        MyProgressDialog.show(context);
        // -1 means "not finished yet". Goods and templates are fetched in parallel, and whichever
        // callback finishes second opens the next screen. They are reset here so a repeated login
        // cannot reuse times from an earlier run.
        time1 = -1;
        time2 = -1;
        time_goods_new = null;
        this.activity = context;
        this.employeeBean = employeeBean;
        // Credentials come from the stored connection settings, not from employeeBean, which is
        // used only later to choose the home screen.
        String userName = PrefUtils.getInstance().getString(context, Constans.sp_conn_name, "");
        String userPass = PrefUtils.getInstance().getString(context, Constans.sp_conn_pass, "");
        // Timestamp of the last goods data saved on this device, compared below with the server's.
        final String time_goods = PrefUtils.getInstance().getString(context, Constans.sp_baseinfo_goods_lasttime, "");
        Map<String, String> params = new HashMap<>();
        params.put("py", userName);
        params.put("pw", userPass);
        SCMAPIUtil.setNull();
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().login(params), new SCMAPIUtil.NetCallback<List<TimeInfo>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
                T.showShort(MainApp.context,"发生错误:"+errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(List<TimeInfo> list, int org_id) {
              String time_goods_temp="";
              Long org_id_p=null;
              // Only type 3 entries carry the organization id and goods time; if several appear,
              // the last one wins, and if none appear org_id_p stays null and login stops below.
              for (TimeInfo time : list) {
                if(time.getType()==3){
                    org_id_p = time.getOrg_id();
                  time_goods_temp=  time.getTime();
                }
              }
              if(null ==org_id_p){
                  MyProgressDialog.dismiss();
                  T.showShort(MainApp.context,"机构查询失败!");
                  return;
              }
                //检查是否需要从网络上刷新商品信息
                if (!time_goods.equals(time_goods_temp)) {
                    // Both requests start without waiting for each other; if one fails, its
                    // partner's timer stays -1, so the other callback never navigates.
                    requestGoods(time_goods_temp,org_id_p);
                    updateTemplate(org_id_p);
                } else {
                    gotoActivity();
                }
            }
        });
    }

    public void requestGoods(final String time_goods_temp, Long org_id) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestGoods(org_id), new SCMAPIUtil.NetCallback<List<GoodsInfoGson>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
                T.showShort(MainApp.context,errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(List<GoodsInfoGson> list, int total) {
                // Both tables are wiped before inserting, so goods removed on the server vanish
                // locally, and an empty response leaves them empty.
                GoodsDaoc.deleteAll();
                GoodsTypeDaoc.deleteAll();
                for (GoodsInfoGson goodstype_g : list) {
                    List<Goods> list_goods = goodstype_g.getGoods();
                    Collections.sort(list_goods);
                    for (Goods goods : list_goods) {
                        // Each goods row is tagged with the type it was listed under, linking it
                        // to the GoodsType row written below.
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
                // The new time is stored only when the templates have been written too
                // (gotoActivity), so a failed download of either is retried on the next login.
                time_goods_new = time_goods_temp;
                time1 = System.currentTimeMillis();
                // A time2 other than -1 means the templates have already finished, so this
                // callback is the second and proceeds.
                if(time2!=-1){
                    gotoActivity();
                }
            }
        });
    }

    private void gotoActivity() {
        if (time_goods_new != null) {
            PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, time_goods_new);
        }
        Intent intent = null;
        // The organization is read from the local table; if it is not stored there, organ is null
        // and no menu is chosen.
        OrgBean organ = OrganDaoc.queryById(employeeBean.getOrgId());
        if (organ != null && organ.getType() == Constans.orgtype_zongdian) {
            intent = getIntent_zongdian(employeeBean);
        } else if (organ != null && organ.getType() == Constans.orgtype_normal) {
            intent = getIntent_normal(employeeBean);
        }
        // No home screen for this org (not stored locally) or this org type and role: stay here.
        if (intent == null) {
            MyProgressDialog.dismiss();
            T.showShort(MainApp.context, "该账号没有对应的菜单!");
            return;
        }
        // The purge runs on its own thread, so navigation does not wait for it.
        deleteOrders();
        MyProgressDialog.dismiss();
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * Head-office organizations: manager role opens the permission-5 menu, purchase role opens
     * purchasing, any other role gets null.
     */
    private Intent getIntent_zongdian(EmployeeBean employeeBean) {
        Intent intent = null;
        int role = employeeBean.getBillRoles();
        if (role == Constans.permission_manager) {
            intent = new Intent(activity, MainMenuPermission5Activity.class);
        } else if (role == Constans.permission_purchase) {
            intent = new Intent(activity, PurchaseActivity.class);
        }
        return intent;
    }

    /**
     * Normal organizations have one menu, reachable only with the permission_normal role.
     */
    private Intent getIntent_normal(EmployeeBean employeeBean) {
        Intent intent = null;
        int role = employeeBean.getBillRoles();
        if (role == Constans.permission_normal) {
            intent = new Intent(activity, MainMenuPermission1Activity.class);
        }
        return intent;
    }

    private void deleteOrders() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<OrderBean> orders = OrderDaoc.findByStatus(OrderStatus.status_pass);
                List<OrderBean2> orders2 = Order2Daoc.findByStatus(OrderStatus.status_pass);
                // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which is below the int limit of
                // 2,147,483,647, so the int multiplication does not overflow.
                long one_week = 7 * 24 * 60 * 60 * 1000;
                long curr_time = System.currentTimeMillis();
                if (orders != null && orders.size() > 0) {
                    for (OrderBean order : orders) {
                        long date = order.getDate();
                        // The test uses >=, so an order exactly one week old is removed; its items
                        // are deleted before the order row itself.
                        if (curr_time - date >= one_week) {
                            OrderItemDaoc.deleteByOrderId(order.getId());
                            OrderDaoc.deleteById(order.getId());
                        }
                    }
                }
                if (orders2 != null && orders2.size() > 0) {
                    for (OrderBean2 order : orders2) {
                        long date = order.getDate();
                        // Same week-old rule for the second order table, items first, then the
                        // order.
                        if (curr_time - date >= one_week) {
                            OrderItem2Daoc.deleteByOrderId(order.getId());
                            Order2Daoc.deleteById(order.getId());
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 请求模板
     */
    public void updateTemplate(long org_id) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().requestTemplate(org_id), new SCMAPIUtil.NetCallback<List<PullTemplateGson>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
                T.showShort(MainApp.context, errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(List<PullTemplateGson> list, int total) {
                //载入所有模板
                if (list.size() > 0) {
                    TemplateSingleDaoc.deleteAll();
                    Template_GoodsSingleDaoc.deleteAll();
                    for (PullTemplateGson bean : list) {
                        // Inactive templates are skipped, and since the tables were just cleared,
                        // they no longer exist locally.
                        if(bean.isIsActivate()){
                            TemplateSingleBean templateBean = new TemplateSingleBean();
                            templateBean.setId(bean.getId());
                            templateBean.setName(bean.getName());
                            templateBean.setIsActivate(bean.isIsActivate());
                            TemplateSingleDaoc.insertOrReplace(templateBean);
                            //模板商品表赋值
                            for (Goods goods : bean.getGoods()) {
                                Template_GoodsSingleBean template_goodsBean = new Template_GoodsSingleBean();
                                template_goodsBean.setGoodsId(goods.getG_id());
                                // Each link row pairs a goods id with its template id; the goods
                                // themselves come from the goods table.
                                template_goodsBean.setTemplateId(bean.getId());

                                Template_GoodsSingleDaoc.insertOrReplace(template_goodsBean);
                            }
                        }
                    }
                }
                time2 = System.currentTimeMillis();
                // A time1 other than -1 means the goods have already been saved, so this callback
                // is the second and moves on.
                if(time1!=-1){
                    gotoActivity();
                }
            }
        });
    }
}
