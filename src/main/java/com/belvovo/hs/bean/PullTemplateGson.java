/*
 * Holds one template's id, name, activation flag and list of goods as plain mutable fields, with
 * getters and setters that do no checks or conversion.
 */
package com.belvovo.hs.bean;

import java.util.List;

/**
 * 下载模板表: 一个模板及其商品
 */
public class PullTemplateGson {
    private Long id;
    private String name;
    private boolean isActivate;
    /**
     * Null until set; the setter stores the caller's list itself, so later changes to that list
     * show through the getter.
     */
    private List<Goods> goods;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsActivate() {
        return isActivate;
    }

    public void setIsActivate(boolean isActivate) {
        this.isActivate = isActivate;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
