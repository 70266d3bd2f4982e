/*
 * Holds a list of goods together with four integer counts. No logic runs here; each value is only
 * stored and returned.
 */
package com.belvovo.hs.model.purchase.bean;

import com.belvovo.hs.bean.Goods;

import java.util.List;

public class PurchaserGoodsBean {

    /**
     * Package-private, unlike the counts, so classes in this package can read it without the
     * getter. It stays null until setGoods is called.
     */
    List<Goods> goods;

    /**
     * Each count reads 0 until its setter is called, and nothing here ties the counts to the size
     * of goods.
     */
    private int org_total;
    private int  org_checked;
    private int org_unchecked;
    private int org_upload;


    public int getOrg_upload() {
        return org_upload;
    }

    public void setOrg_upload(int org_upload) {
        this.org_upload = org_upload;
    }

    public int getOrg_total() {
        return org_total;
    }

    public void setOrg_total(int org_total) {
        this.org_total = org_total;
    }

    public int getOrg_checked() {
        return org_checked;
    }

    public void setOrg_checked(int org_checked) {
        this.org_checked = org_checked;
    }

    public int getOrg_unchecked() {
        return org_unchecked;
    }

    public void setOrg_unchecked(int org_unchecked) {
        this.org_unchecked = org_unchecked;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
