/*
 * Wraps a list of TemplateBean in a single field named data.
 */
package com.belvovo.hs.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 上传模板表的请求体 {"data":[模板…]}
 */
public class TempUploadGson {
    @Expose
    private List<TemplateBean> data;

    public List<TemplateBean> getData() {
        return data;
    }

    public void setData(List<TemplateBean> data) {
        this.data = data;
    }
}
