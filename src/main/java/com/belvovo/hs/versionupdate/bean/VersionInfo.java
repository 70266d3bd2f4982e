/*
 * Holds the parsed update description; the fields stay at 0 and null when the JSON lacks them.
 */
package com.belvovo.hs.versionupdate.bean;

/**
 * hs_apk_info.json: {"version": versionCode, "desc": 更新说明}
 */
public class VersionInfo {
    private int version;
    private String desc;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // For logging; desc is shown in quotes, and a null desc appears as 'null'.
        return "VersionInfo{version=" + version + ", desc='" + desc + "'}";
    }
}
