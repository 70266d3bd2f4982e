/*
 * Sends goods and goods-type changes to the server through SCMAPIUtil and reports each outcome to
 * an IGoodsNetVIew. Each request carries the account pid captured when the presenter is built.
 * Add, update and addGoodsType send a JSON body of the object's @Expose fields, while delete sends
 * only the goods code. Every success and failure handler dismisses the shared progress dialog
 * first and then calls exactly one callback.
 */
package com.belvovo.hs.model.goodsedit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.net.msg.ErrorMsg;
import com.belvovo.hs.utils.AccountUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsNetPresenter {

    private IGoodsNetVIew Iview;
    /**
     * Read once in the constructor, so this instance keeps the pid of the account active at that
     * time.
     */
    private  final Long mOrgID;

    public GoodsNetPresenter(IGoodsNetVIew view) {
        this.Iview = view;
        mOrgID = AccountUtils.getInstance().getAccount().getPid();
    }

    public void update(Goods goods, String typeCode ) {
        // Gson built this way writes only fields marked @Expose, so unannotated fields stay out of
        // the body.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(goods);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);


        // The type code travels as a separate argument beside the JSON body.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().updateGoods(mOrgID,typeCode,requestBody), new SCMAPIUtil.NetCallback<String>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                Iview.err(errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(String o, int code) {
                ProgressDialogUtils.dismiss();
                // The server's String reply is not used; the callback gets the same object that
                // was sent.
                Iview.succ_update(goods);
            }
        });

    }

    public void add(Goods goods) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(goods);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().addGoods(mOrgID,goods.getGoodsType().getCode(),requestBody),
                new SCMAPIUtil.NetCallback<Goods>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                Iview.err(errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(Goods added, int code) {
                ProgressDialogUtils.dismiss();
                //将ID传回
                goods.setG_id(added.getG_id());
                Iview.succ_add(goods);
            }
        });

    }

    public void delete(Goods goods) {

        // The server identifies the record by code; no body is sent.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().deleteGoods(mOrgID,goods.getCode()), new SCMAPIUtil.NetCallback<String>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                Iview.err(errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(String o, int code) {
                ProgressDialogUtils.dismiss();
                Iview.succ_delete(goods);
            }
        });

    }

    public void addGoodsType(GoodsType goodsType) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String data = gson.toJson(goodsType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);


        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().addGoodsType(mOrgID,requestBody), new SCMAPIUtil.NetCallback<GoodsType>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ProgressDialogUtils.dismiss();
                Iview.err(errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(GoodsType addedType, int code) {
                ProgressDialogUtils.dismiss();
                // The type the server returns is passed on, not the one that was sent, so the
                // local insert uses the server's fields.
                Iview.succ_addtype(addedType);
            }
        });
    }
}
