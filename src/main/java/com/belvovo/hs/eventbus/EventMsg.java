/*
 * Carries a string tag and an optional long value as an EventBus message; with the one-argument
 * constructor the value stays 0.
 */
package com.belvovo.hs.eventbus;

/**
 * EventBus的广播消息的实体类
 */
public class EventMsg {

    private String msg;
    private long value;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public EventMsg(String msg,long value) {
        this.msg = msg;
        this.value = value;
    }

    public EventMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
