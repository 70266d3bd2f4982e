package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "TEMPLATE__GOODS_BEAN".
 */
@Entity
public class Template_GoodsBean {

    @Id(autoincrement = true)
    private Long id;
    private long templateId;
    private long goodsId;

    @Generated
    public Template_GoodsBean() {
    }

    @Generated
    public Template_GoodsBean(Long id, long templateId, long goodsId) {
        this.id = id;
        this.templateId = templateId;
        this.goodsId = goodsId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

}
