/*
 * Binds one row of a purchase detail table from a PurchaseDetailConvertBean, which pairs a goods
 * record with an optional order line and an optional detail record. The goods columns are always
 * filled. The order, purchase amount, money and temporary unit price columns fall back to blank
 * text when their source is null or zero. Taps on the three editable cells reach the hosting
 * screen through the adapter's child-click listener.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.model.purchase.bean.PurchaseDetailConvertBean;

public class PurchaseDetailAdapter extends BaseQuickAdapter<PurchaseDetailConvertBean, BaseViewHolder> {

    public PurchaseDetailAdapter() {
        super(R.layout.item_purchase_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseDetailConvertBean item) {
        Goods goods = item.getGoods();
        PurchaseItemBean purchaseItemBean = item.getPurchaseItemBean();
        PurchaseDetailBean purchaseDetailBean = item.getPurchaseDetailBean();

        // goods is read without a null check, so every item must carry a Goods.
        helper.setText(R.id.tv0, goods.getCode())
                .setText(R.id.tv1, goods.getName())
                .setText(R.id.tv2, goods.getUnit_org());

        if (purchaseItemBean != null) {
            helper.setText(R.id.tv3, "" + purchaseItemBean.getOrdernum())
                    .setText(R.id.tv4, "" + purchaseItemBean.getNopurchasenum());
        } else {
            // Blanks are set explicitly because row views are recycled and would otherwise keep
            // another item's values.
            helper.setText(R.id.tv3, "")
                    .setText(R.id.tv4, "");
        }

        if (purchaseDetailBean != null) {
            double purchasenum = purchaseDetailBean.getPurchasenum();
            // A zero amount shows as empty: purchasenum 0.0 gives an empty cell, while 2.5 gives
            // "2.5".
            if (purchasenum != 0)
                helper.setText(R.id.tv5, "" + purchaseDetailBean.getPurchasenum());
            else
                helper.setText(R.id.tv5, "");

            double money=purchaseDetailBean.getMoney();
            if(money!=0)
                helper.setText(R.id.tv6,""+money);
            else
                helper.setText(R.id.tv6, "");
        } else {
            helper.setText(R.id.tv5, "");
            helper.setText(R.id.tv6,"");
        }

       // tempUnivalence lives on the wrapper itself rather than on purchaseDetailBean, so it is
       // shown even when the detail record is null.
       if(item.getTempUnivalence()!=0){
           helper.setText(R.id.tv7,""+item.getTempUnivalence());
       }else {
           helper.setText(R.id.tv7, "");
       }

        // Only rows whose flag equals belong_type get the gray background; a reused row loses it.
        if (item.isBelongTodayPurchase() ==PurchaseDetailConvertBean.belong_type) {
            helper.itemView.setBackgroundResource(R.drawable.shape_gray);
        } else {
            helper.itemView.setBackgroundResource(0);
        }
        // tv5, tv6 and tv7 are registered on every bind so that the hosting screen receives taps
        // on these cells for each row.
        helper.addOnClickListener(R.id.tv5)
                .addOnClickListener(R.id.tv6)
        .addOnClickListener(R.id.tv7);
    }
}
