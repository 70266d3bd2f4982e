/*
 * Shows read-only order rows with the item count, the shop name resolved from the order's
 * organization id, the formatted date and a status text. It binds the same fields as the order
 * check list, but has no selection state and does not show the order code.
 */
package com.belvovo.hs.adapter.permission5;

import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.TextColorUtils;

public class OrderCollectAdapter extends BaseQuickAdapter<OrderBean2, BaseViewHolder> {
    public OrderCollectAdapter() {
        super(R.layout.item_order_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean2 item) {
        String s_count = TextColorUtils.b(item.getTotal() + "") + "项条目";
        // The count string is markup, parsed here into styled text.
        Spanned count = Html.fromHtml(s_count);

        helper.setText(R.id.tv_count, count);

        String shop = "未知";
        long orgId = item.getOrgId();
        // A null result keeps the fixed placeholder as the shop name.
        OrgBean orgBean = OrganDaoc.queryById(orgId);
        if (orgBean != null) shop = orgBean.getName();
        helper.setText(R.id.tv_shop, shop);
        helper.setText(R.id.tv_date, DateUtil.long2String(item.getDate()));

        // Each of five known status values maps to a fixed label; any other value sets no status
        // text.
        int status = item.getStatus();
        if (status == OrderStatus.status_checking) {
            helper.setText(R.id.tv_status, "审核中(下单)");
        } else if (status == OrderStatus.status_pass) {
            helper.setText(R.id.tv_status, "已审核(下单)");
        } else if (status == OrderStatus.status_updating) {
            helper.setText(R.id.tv_status, "修改中(下单)");
        } else if (status == OrderStatus.status_no_pass) {
            helper.setText(R.id.tv_status, "废弃(下单)");
        } else if (status == OrderStatus.status_delete) {
            helper.setText(R.id.tv_status, "已删除(下单)");
        }
    }


}
