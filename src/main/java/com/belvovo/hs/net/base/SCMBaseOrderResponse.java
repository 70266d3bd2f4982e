/*
 * Holds the server's reply to an order-result upload: a message, a success flag and five separate
 * lists of ids instead of a single generic payload.
 */
package com.belvovo.hs.net.base;

import java.util.List;

/**
 * 上传订单结果的返回数据
 */
public class SCMBaseOrderResponse{
    private String msg;
    /**
     * Defaults to false when the reply has no result value, so a missing flag reads as failure.
     */
    private boolean result;
    /**
     * The five id lists are read by their position, data1 to data5, and this class gives no
     * meaning to any of them. Any list absent from the reply stays null.
     */
    private List<Long> data1;
    private List<Long> data2;
    private List<Long> data3;
    private List<Long> data4;
    private List<Long> data5;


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

    public List<Long> getData1() {
        return data1;
    }

    public void setData1(List<Long> data1) {
        this.data1 = data1;
    }

    public List<Long> getData2() {
        return data2;
    }

    public void setData2(List<Long> data2) {
        this.data2 = data2;
    }

    public List<Long> getData3() {
        return data3;
    }

    public void setData3(List<Long> data3) {
        this.data3 = data3;
    }

    public List<Long> getData4() {
        return data4;
    }

    public void setData4(List<Long> data4) {
        this.data4 = data4;
    }

    public List<Long> getData5() {
        return data5;
    }

    public void setData5(List<Long> data5) {
        this.data5 = data5;
    }
}
