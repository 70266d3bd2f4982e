/*
 * Turns a list of goods into order items for one order: each goods yields one OrderItemBean, in
 * the same order, carrying its temporary quantity, its g_id and the given order id.
 */
package com.belvovo.hs.utils;

import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderItemBean;

import java.util.ArrayList;
import java.util.List;

public class Goods2PlaceorderItemUtils {
	public List<OrderItemBean> goods2placeorder(long placeorderId,List<Goods> list_placeorder) {
		List<OrderItemBean> list_placeorderItemBeans = new ArrayList<>();
		OrderItemBean placeorderItemBean ;
		for (Goods goods : list_placeorder) {
			placeorderItemBean = new OrderItemBean();
			placeorderItemBean.setOrderNum(goods.getTemp_orderNum());
			placeorderItemBean.setG_id(goods.getG_id());
			placeorderItemBean.setOrderId(placeorderId);
			//将数据添加到集合中
			list_placeorderItemBeans.add(placeorderItemBean);
		}
		return list_placeorderItemBeans;
	}

}
