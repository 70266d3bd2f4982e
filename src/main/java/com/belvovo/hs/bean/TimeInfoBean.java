package com.belvovo.hs.bean;

/**
 * 时间区间: 起止毫秒, 两端都包含 (DateUtil 生成, OrderDaoc / Order2Daoc 按 date 查询)
 */
public class TimeInfoBean {
    private long start_time;
    private long end_time;

    public TimeInfoBean(long start_time, long end_time) {
        this.start_time = start_time;
        this.end_time = end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
