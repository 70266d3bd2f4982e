/*
 * Declares the server's supply-chain HTTP endpoints as a Retrofit interface. Each method returns
 * an RxJava Observable that callers pass to SCMAPIUtil.request along with a NetCallback. Nearly
 * every endpoint wraps its payload in SCMBaseResponse, where the type argument gives the shape of
 * the data. uploadOrderCheckedData is the exception and returns SCMBaseOrderResponse instead. The
 * endpoints cover pulling base data (templates, goods types, employees, organisations), login,
 * fetching and updating orders, editing goods and goods types, and the purchaser's daily goods.
 */
package com.belvovo.hs.net;

import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsInfoGson;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.bean.PullTemplateGson;
import com.belvovo.hs.bean.TimeInfo;
import com.belvovo.hs.model.purchase.bean.PurchaserGoodsBean;
import com.belvovo.hs.net.base.SCMBaseOrderResponse;
import com.belvovo.hs.net.base.SCMBaseResponse;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SCMAPIService {

    /**
     * 获取模板接口
     */
    @GET("/supply_chain_erp/pull_request_template.do")
    Observable<SCMBaseResponse<List<PullTemplateGson>>> requestTemplate(@Query("org_id") long org_id);

    /**
     * 上传模板表接口
     */
    @POST("/supply_chain_erp/upload_uploadtemps.do")
    Observable<SCMBaseResponse<String>> uploadTemps(@Query("org_id") long org_id, @Body RequestBody requestBody);

    /**
     * 下载资料表接口
     */
    @GET("/supply_chain_erp/pull_request_goodstype.do")
    Observable<SCMBaseResponse<List<GoodsInfoGson>>> requestGoods(@Query("org_id") long org_id);

    /**
     * 下载员工表接口
     */
    @GET("/supply_chain_erp/pull_request_emps.do")
    Observable<SCMBaseResponse<List<EmployeeBean>>> requestEmployees(@Query("org_id") long org_id);

    /**
     * 下载机构表接口
     */
    @GET("/supply_chain_erp/pull_request_organ.do")
    Observable<SCMBaseResponse<List<OrgBean>>> requestOrgans(@Query("org_id") long org_id);

    /**
     * 员工登录接口
     */
    @GET("/supply_chain_erp/org_login.do")
    Observable<SCMBaseResponse<List<TimeInfo>>> login(@QueryMap Map<String, String> options);

    /**
     * 返回订货内容
     */
    @GET("/supply_chain_erp/place_requestOrder.do")
    Observable<SCMBaseResponse<List<OrderBean2>>> requestPlaceOrder(@Query("pid") long pid);

    /**
     * 从服务器拉下带确认的订单数据
     */
    @GET("/supply_chain_erp/place_requestOrder2.do")
    Observable<SCMBaseResponse<List<OrderBean>>> requestPlaceOrder2(@Query("orgId") long orgId);

    /**
     * 修改订单状态
     */
    @GET("/supply_chain_erp/place_setOrderState.do")
    Observable<SCMBaseResponse<String>> setOrderState(@Query("code") String code,@Query("state") int state);

    /**
     * 上传订单结果
     */
    @POST("/supply_chain_erp/place_uploadOrderCheckedData.do")
    Observable<SCMBaseOrderResponse> uploadOrderCheckedData(@Body RequestBody body);

    /**
     * 查询服务器更新
     */
    @GET("/supply_chain_erp/place_requestUpate.do")
    Observable<SCMBaseResponse<Boolean>> requestPlaceorderUpate(@Query("code") String code);

    /**
     * 上传订货结果
     */
    @POST("/supply_chain_erp/place_uploadorder.do")
    Observable<SCMBaseResponse<List<Long>>> uploadPlaceorder(@Body RequestBody body);


    /**
     * 从服务器删除订单
     */
    @POST("/supply_chain_erp/place_uploadOrderDeleteData.do")
    Observable<SCMBaseResponse<List<Long>>> uploadOrderDeleteData(@Body RequestBody body);

    /**
     * 删除商品,请求参数为资料编号
     */
    @GET("/supply_chain_erp/goodsedit/delete.do")
    Observable<SCMBaseResponse<String>> deleteGoods(@Query("orgId") long org_id, @Query("goodsCode") String goodsCode);

    /**
     * 修改商品
     */
    @POST("/supply_chain_erp/goodsedit/update.do")
    Observable<SCMBaseResponse<String>> updateGoods(@Query("orgId") long org_id, @Query("typeCode") String typeCode,@Body RequestBody body);

    /**
     * 添加商品
     */
    @POST("/supply_chain_erp/goodsedit/add.do")
    Observable<SCMBaseResponse<Goods>> addGoods(@Query("orgId") long org_id, @Query("typeCode") String typeCode,@Body RequestBody body);

    /**
     * 添加商品类型
     */
    @POST("/supply_chain_erp/goodsedit/add_type.do")
    Observable<SCMBaseResponse<GoodsType>> addGoodsType(@Query("orgId") long org_id,@Body RequestBody body);

    /**
     * 获取员工当日的采购商品
     */
    @FormUrlEncoded
    @POST("/supply_chain_erp/emp_getTodayPurchaseGoods.do")
    Observable<SCMBaseResponse<PurchaserGoodsBean>> getTodayPurchaseGoods(@Query("org_id") long org_id, @Field("emp_name") String emp_name);

    /**
     * 上传带采购编号的订货行
     */
    @POST("/supply_chain_erp/emp_upatePurchaser.do")
    Observable<SCMBaseResponse<String>> upatePurchaser(@Query("org_id") long org_id,@Body RequestBody body);

}
