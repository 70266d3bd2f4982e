/*
 * Wraps one goods record with its optional order line, detail record and unit price record. It
 * also holds a temporary unit price and an int flag that both marks and sorts rows.
 * PurchaseDetailAdapter compares the flag with belong_type to shade a row, and compareTo orders
 * wrappers by the same flag.
 */
package com.belvovo.hs.model.purchase.bean;

import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.UnivalencesBean;

public class PurchaseDetailConvertBean implements Comparable<PurchaseDetailConvertBean> {
    /**
     * Shared by all instances and not final. The adapter compares each row's flag with this value
     * at bind time, so changing it changes which rows are shaded.
     */
    public static int belong_type=1;
    private PurchaseItemBean purchaseItemBean;
    private PurchaseDetailBean purchaseDetailBean;
    private Goods goods;
    private UnivalencesBean univalenceBean;
    private double tempUnivalence;
    /**
     * Read through an is-style getter, but this is an int, not a boolean. It is 0 until
     * setBelongTodayPurchase is called.
     */
    private int belongTodayPurchase;

    public double getTempUnivalence() {
        return tempUnivalence;
    }

    public void setTempUnivalence(double tempUnivalence) {
        this.tempUnivalence = tempUnivalence;
    }

    public UnivalencesBean getUnivalenceBean() {
        return univalenceBean;
    }

    public void setUnivalenceBean(UnivalencesBean univalenceBean) {
        this.univalenceBean = univalenceBean;
    }

    public int isBelongTodayPurchase() {
        return belongTodayPurchase;
    }

    public void setBelongTodayPurchase(int belongTodayPurchase) {
        this.belongTodayPurchase = belongTodayPurchase;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public PurchaseItemBean getPurchaseItemBean() {
        return purchaseItemBean;
    }

    public void setPurchaseItemBean(PurchaseItemBean purchaseItemBean) {
        this.purchaseItemBean = purchaseItemBean;
    }

    public PurchaseDetailBean getPurchaseDetailBean() {
        return purchaseDetailBean;
    }

    public void setPurchaseDetailBean(PurchaseDetailBean purchaseDetailBean) {
        this.purchaseDetailBean = purchaseDetailBean;
    }

    @Override
    public int compareTo( PurchaseDetailConvertBean o) {
        // Ascending by flag: a row with 0 sorts before one with 1, since 0 - 1 = -1. So with
        // belong_type at 1, the shaded rows come after the others when a list is sorted this way.
        return belongTodayPurchase-o.belongTodayPurchase;
    }
}
