/*
 * Lists the order lines for one progress tab: goods code, name and unit, the ordered, purchased
 * and outstanding quantities, and a details link whose taps go to the child-click listener. The
 * status passed at construction decides whether the outstanding column is hidden.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.PurchaseItemBean;

public class PurchaseProgressAdapter extends BaseQuickAdapter<PurchaseItemBean,BaseViewHolder> {

    /**
     * Compared against "unfiish" on each bind. With any other value tv5 stays visible. It must not
     * be null, because equals is called on it.
     */
    private final String status;

    public PurchaseProgressAdapter(String status) {
        super(R.layout.item_purchase_progress);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseItemBean item) {
        helper.setGone(R.id.tv5,status.equals("unfiish"));
        helper.setText(R.id.tv0,item.getGood().getCode())
                .setText(R.id.tv1,item.getGood().getName())
                .setText(R.id.tv2,item.getGood().getUnit_org())
                .setText(R.id.tv3,""+item.getOrdernum())
                .setText(R.id.tv4,""+item.getPurchasenum())
                .setText(R.id.tv5,""+item.getNopurchasenum())
        .setText(R.id.tv6,"详情");
        helper.addOnClickListener(R.id.tv6);
    }
}
