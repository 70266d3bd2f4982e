package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.bean.OrgBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Organization rows showing the ordered quantity of the current goods.
 */
public class OrderCollectOrganAdapter extends BaseQuickAdapter<OrgBean, BaseViewHolder> {
    public OrderCollectOrganAdapter() {
        super(R.layout.item_order_collect_organ);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrgBean item) {
        helper.setText(R.id.tv_organ,"门店: " + item.getName())
                .setText(R.id.tv_order_num,"订货数量: " + getOrderNum(item));
    }

    private Map<OrgBean,List<OrderItemBean2>> map_data_organ_temp = new HashMap<>();
    /**
     * Each list is copied, so later changes to the caller's lists do not reach these rows; the key
     * objects are shared.
     */
    public void setRelationData(Map<OrgBean,List<OrderItemBean2>> map_data_organ){
        map_data_organ_temp.clear();
        Set<OrgBean> keys = map_data_organ.keySet();
        for(OrgBean organ:keys){
            List<OrderItemBean2> orderItemBean2s = map_data_organ.get(organ);
            List<OrderItemBean2> orderItemBean2s_temp = new ArrayList<>();
            orderItemBean2s_temp.addAll(orderItemBean2s);
            map_data_organ_temp.put(organ,orderItemBean2s_temp);
        }
    }

    /**
     * Goods whose quantity is shown; set it before rows are bound.
     */
    private Goods goods;
    public void setCurrGoods(Goods goods){
        this.goods = goods;
    }

    /**
     * Sums the organ's items of the current goods (several orders of one organ add up). Goods are
     * matched by reference, so items must hold the same instance passed to setCurrGoods. No match
     * returns null, shown as "null" in the row; an organization missing from the map throws.
     */
    public String getOrderNum(OrgBean organ){
        List<OrderItemBean2> list_items = map_data_organ_temp.get(organ);
        BigDecimal sum = null;
        for(OrderItemBean2 bean:list_items){
            if(bean.getGood() == goods){
                BigDecimal num = new BigDecimal(bean.getOrderNum());
                sum = sum == null ? num : sum.add(num);
            }
        }
        return sum == null ? null : sum.toPlainString();
    }
}
