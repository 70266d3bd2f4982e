/*
 * View callbacks for the order-check screen: one when place-order data has loaded, one when it has
 * failed.
 */
package com.belvovo.hs.presenter;

public interface IOrderCheckView {
    void onRequestPlaceOrderSuccess();

    void onRequestPlaceOrderFaild();
}
