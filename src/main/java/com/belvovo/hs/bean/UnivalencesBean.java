package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UnivalencesBean {

    @Id(autoincrement = true)
    private Long id;
    //供应商id
    private long supplierId;
    //商品编号
    private String goodscode;
    //单价
    private double univalence;
    @Generated(hash = 1606289724)
    public UnivalencesBean(Long id, long supplierId, String goodscode,
            double univalence) {
        this.id = id;
        this.supplierId = supplierId;
        this.goodscode = goodscode;
        this.univalence = univalence;
    }
    @Generated(hash = 1686303133)
    public UnivalencesBean() {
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
    public String getGoodscode() {
        return goodscode;
    }
    public void setGoodscode(String goodscode) {
        this.goodscode = goodscode;
    }
    public double getUnivalence() {
        return univalence;
    }
    public void setUnivalence(double univalence) {
        this.univalence = univalence;
    }
}
