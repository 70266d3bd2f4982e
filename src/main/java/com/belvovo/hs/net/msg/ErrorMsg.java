/*
 * Carries one failure text from SCMAPIUtil to the screens; the text may be null if the server sent
 * no msg.
 */
package com.belvovo.hs.net.msg;

/**
 * 网络请求失败时回调给界面的信息
 */
public class ErrorMsg {

    private String msg;

    public ErrorMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
