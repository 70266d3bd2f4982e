/*
 * Lists goods rows whose action cell shows one of two labels, depending on a mode string set
 * through setType. In the checked and unchecked modes every row shows the same label. In the all
 * mode each row checks whether it is in the list given to setSelectGoods, and if so shows the
 * remove label in a highlight color. Until setType receives a non-empty value, the action cell
 * gets no label and no click listener.
 */
package com.belvovo.hs.model.purchase.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

import java.util.List;

public class SupplierGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * Mode keys compared with equals in convert. setType must pass one of these exact strings, or
     * no label is set for the row.
     */
    private String type_checked = "type_checked";
    private String type_unchecked = "type_unchecked";
    private String type_all = "type_all";
    private String type;
    private List<Goods> goods_checked;

    public SupplierGoodsAdapter() {
        super(R.layout.item_suppliergoods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // Resets the action color on every bind because a recycled row may still carry the c141
        // color from the all mode.
        helper.setTextColor(R.id.tv3,ContextCompat.getColor(mContext,R.color.c108));
        helper.setText(R.id.tv0, item.getCode())
                .setText(R.id.tv1, item.getName())
                .setText(R.id.tv2, item.getUnit_org());

        if(!TextUtils.isEmpty(type)){
            if (type.equals(type_checked)){
                helper.setText(R.id.tv3,"移除");
            }else if(type.equals(type_unchecked)){
                helper.setText(R.id.tv3,"增加");
            }else if(type.equals(type_all)){
                // contains relies on Goods.equals. goods_checked must be set before rows bind in
                // this mode, since a null list throws here.
                if(goods_checked.contains(item)){
                    helper.setText(R.id.tv3,"移除");
                    helper.setTextColor(R.id.tv3,ContextCompat.getColor(mContext,R.color.c141));
                }else {
                    helper.setText(R.id.tv3,"增加");
                }
            }
            // Taps are forwarded only when a mode is set, so rows bound before setType stay inert
            // until they are bound again.
            helper.addOnClickListener(R.id.tv3);
        }
    }

    public void setType(String type){
        this.type=type;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show once the rows are
     * rebound.
     */
    public void setSelectGoods(List<Goods> goods_checked){
        this.goods_checked=goods_checked;
    }

}
