/*
 * Plain holder for one goods type, its id, code and name, together with that type's goods. It has
 * no persistence annotations or lazy loading, so every field is null until set.
 */
package com.belvovo.hs.bean;

import java.util.List;

/**
 * 下载资料表: 一个商品类型及其商品
 */
public class GoodsInfoGson {
    private Long gt_id;
    private String code;
    private String name;
    /**
     * Holds only the list passed to setGoods; unlike GoodsType.getGoods, nothing is queried here.
     */
    private List<Goods> goods;

    public Long getGt_id() {
        return gt_id;
    }

    public void setGt_id(Long gt_id) {
        this.gt_id = gt_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
