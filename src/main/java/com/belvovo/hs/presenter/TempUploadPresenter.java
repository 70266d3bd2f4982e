/*
 * Converts local templates into an upload object, posts it to the server for the given
 * organisation, and shows a toast with the outcome.
 */
package com.belvovo.hs.presenter;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.TempUploadGson;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.T;
import com.belvovo.hs.utils.Template2uploadGsonUtils;

import java.util.List;

public class TempUploadPresenter {
    public void upload(List<TemplateBean> list_upload_temps, long org_id) {
        TempUploadGson tempUploadGson = Template2uploadGsonUtils.temp2uploadGson(list_upload_temps);
        // The upload object is serialised into the request body, and org_id goes in the query
        // string, matching uploadTemps.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().uploadTemps(org_id, SCMAPIUtil.buildRequestBodyByObj(tempUploadGson)), new SCMAPIUtil.NetCallback<String>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // The progress dialog is dismissed on failure and on success alike, so neither
                // outcome leaves it on screen.
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "上传失败!");
            }

            @Override
            public void onSuccessed(String data, int total) {
                ProgressDialogUtils.dismiss();
                T.showShort(MainApp.context, "上传成功!");
            }
        });

    }
}
