/*
 * Gson fills this wrapper from each reply. SCMAPIUtil reads result first, then reads either data
 * with total or lastmodify, or msg.
 */
package com.belvovo.hs.net.base;

/**
 * 服务器返回数据的外层包装
 */
public class SCMBaseResponse<T> {
    private String msg;
    /**
     * Stays false when the reply lacks the field, so such a reply goes to onFailed.
     */
    private boolean result;
    private T data;
    /**
     * The int handed to NetCallback.onSuccessed; org_login.do puts the account's org id here.
     */
    private int total;
    /**
     * Passed to NetCallback2.onSuccessed on success.
     */
    private String lastmodify;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getLastmodify() {
        return lastmodify;
    }

    public void setLastmodify(String lastmodify) {
        this.lastmodify = lastmodify;
    }
}
