/*
 * Wraps a template list in a new TempUploadGson through setData. The loop calls getGoods on each
 * template and discards the result; a null list throws NullPointerException at the loop.
 */
package com.belvovo.hs.utils;

import com.belvovo.hs.bean.TempUploadGson;
import com.belvovo.hs.bean.TemplateBean;

import java.util.List;

public class Template2uploadGsonUtils {

    public static TempUploadGson temp2uploadGson(List<TemplateBean> list) {

        for (TemplateBean template : list) {
            template.getGoods();
        }
        TempUploadGson tempUploadGson = new TempUploadGson();
        tempUploadGson.setData(list);

        return tempUploadGson;

    }
}
