/*
 * View callbacks for purchaser goods: success carries the server's PurchaserGoodsBean, and failure
 * carries nothing.
 */
package com.belvovo.hs.presenter;

import com.belvovo.hs.model.purchase.bean.PurchaserGoodsBean;

public interface IPurchaserGoods {
    void onRequestPlaceOrderSuccess(PurchaserGoodsBean goodsBeen);

    void onRequestPlaceOrderFaild();
}
