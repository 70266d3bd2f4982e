/*
 * Lists orders with an item count, code, shop name, date and status text, and lets the user tick
 * orders into a selection held by the adapter. That selection list is the shared state: convert
 * reads it to set each checkbox and the click listener toggles membership. setSelectAll fills it
 * from the whole data set, and callers read the live list through getSelect_orders.
 */
package com.belvovo.hs.adapter.permission5;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.TextColorUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderCheckAdapter extends BaseQuickAdapter<OrderBean2,BaseViewHolder> {

    /**
     * Membership is tested with contains and remove, so it follows OrderBean2's equals.
     */
    List<OrderBean2> select_orders = new ArrayList<OrderBean2>();

    public OrderCheckAdapter() {
        super(R.layout.item_order_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean2 item) {
        String s_count = TextColorUtils.b(item.getTotal() + "") + "项条目";
        // fromHtml parses the markup string into styled text for the count view.
        Spanned count = Html.fromHtml(s_count);

        helper.setText(R.id.tv_count, count)
                .setText(R.id.tv_order_code, item.getCode());

        String shop = "未知";
        long orgId = item.getOrgId();
        // The lookup runs on every bind; when no organization matches the id, the placeholder set
        // above stays.
        OrgBean orgBean = OrganDaoc.queryById(orgId);
        if (orgBean != null) shop = orgBean.getName();
        helper.setText(R.id.tv_shop, shop);
        helper.setText(R.id.tv_date, DateUtil.long2String(item.getDate()));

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

        CheckBox cb = helper.getView(R.id.cb);
        // The checkbox is set from the list on each bind, because recycled views keep the previous
        // row's checked state.
        if (select_orders.contains(item))
            cb.setChecked(true);
        else
            cb.setChecked(false);

        // A new listener is attached on each bind so it captures this row's item. The click has
        // already toggled the box itself, so only the list needs updating.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select_orders.contains(item))
                    select_orders.remove(item);
                else
                    select_orders.add(item);
            }
        });
    }

    public List<OrderBean2> getSelect_orders() {
        return select_orders;
    }


    /**
     * The list is cleared before copying so no order appears twice, then every row is rebound so
     * all boxes show as checked.
     */
    public void setSelectAll() {
        select_orders.clear();
        select_orders.addAll(getData());
        notifyDataSetChanged();
    }

}
