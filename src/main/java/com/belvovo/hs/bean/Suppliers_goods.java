package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "SUPPLIERS_GOODS".
 */
@Entity
public class Suppliers_goods {

    @Id(autoincrement = true)
    private Long id;
    private long supplierId;
    private long goodsId;

    @Generated
    public Suppliers_goods() {
    }

    @Generated
    public Suppliers_goods(Long id, long supplierId, long goodsId) {
        this.id = id;
        this.supplierId = supplierId;
        this.goodsId = goodsId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

}
