/*
 * Plain holder for four connection settings: server IP, endpoint address, username and password.
 * No checks or conversions are done, and each field stays null until its setter is called.
 */
package com.belvovo.hs.bean;

/**
 * 连接设置: 地址IP, 对接地址, 账号, 密码
 */
public class HttpInfoBean {
    private String ip;
    private String address;
    private String username;
    /**
     * Stored and returned exactly as given to setPassword, with no encoding in this class.
     */
    private String password;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
