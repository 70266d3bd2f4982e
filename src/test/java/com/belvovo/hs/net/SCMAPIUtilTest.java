/*
 * Exercises SCMAPIUtil against a server started in-process for account md1. It covers a successful
 * login, a refused login, an unreachable server, and the order upload, check and pull calls. Most
 * calls go through request, which passes an Outcome to SCMAPIUtil.request and waits until one of
 * its callbacks sets done. The check call uses request3 instead, with an anonymous callback and
 * array flags. Outcome notes whether its callback ran on the main looper, so tests can assert
 * where results arrive.
 */
package com.belvovo.hs.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.os.Looper;

import com.belvovo.hs.TestEnv;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.TimeInfo;
import com.belvovo.hs.net.base.SCMBaseOrderResponse;
import com.belvovo.hs.net.base.SCMBaseResponse;
import com.belvovo.hs.net.msg.ErrorMsg;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Observable;

/**
 * SCMAPIUtil against the stubs/ ERP server, started in-process on the address the app saves.
 */
@RunWith(RobolectricTestRunner.class)
public class SCMAPIUtilTest {

    /**
     * Taken after TestEnv.start in every setUp, so the service is built for that test's fresh
     * environment.
     */
    private SCMAPIService api;

    @Before
    public void setUp() {
        TestEnv.start("md1", "123456");
        api = SCMAPIUtil.getInstance().getApiService();
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    @Test
    public void storeAccountLoginAnswersHeadOfficeTimesAndOwnOrgOnMainThread() {
        Outcome<List<TimeInfo>> r = request(api.login(account("md1", "123456")));
        assertNull(r.error);
        assertTrue(r.onMain);
        // onSuccessed's second argument lands in code. For this login it is 2, alongside three
        // time entries that all belong to org 1 and carry the head office name.
        assertEquals(2, r.code);
        assertEquals(3, r.data.size());
        for (TimeInfo time : r.data) {
            assertEquals(Long.valueOf(1), time.getOrg_id());
            assertEquals("总部", time.getOrgName());
        }
    }

    @Test
    public void refusedLoginCarriesServerMessage() {
        Outcome<List<TimeInfo>> r = request(api.login(account("md1", "wrong")));
        assertEquals("连接账号或密码错误", r.error.getMsg());
        assertTrue(r.onMain);
        assertNull(r.data);
    }

    @Test
    public void unreachableServerGivesConnectionFailure() {
        // With the server stopped before the call, the request fails at connection and only
        // onFailed runs.
        TestEnv.server.stop();
        Outcome<List<TimeInfo>> r = request(api.login(account("md1", "123456")));
        assertEquals("网络连接失败", r.error.getMsg());
    }

    @Test
    public void uploadedOrderIsPassedThroughUnwrappedResponseAndPulledBack() {
        String order = "{\"id\":5,\"code\":\"c-2-3\",\"date\":" + System.currentTimeMillis()
                + ",\"orgId\":2,\"accountId\":3,\"status\":1,\"total\":1,"
                + "\"orderItems\":[{\"id\":1,\"orderId\":5,\"g_id\":1,\"orderNum\":\"2\"}]}";
        Outcome<List<Long>> up = request(api.uploadPlaceorder(json("[" + order + "]")));
        // Uploading the new order answers with an empty id list.
        assertEquals(0, up.data.size());

        // One-element arrays let the anonymous callback hand back its result and its done flag,
        // which the test reads after waiting.
        final SCMBaseOrderResponse[] checked = new SCMBaseOrderResponse[1];
        final boolean[] done = new boolean[1];
        SCMAPIUtil.getInstance().request3(api.uploadOrderCheckedData(json("[" + order + ",{\"id\":8,\"code\":\"gone\"}]")),
                new SCMAPIUtil.NetCallback3() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        done[0] = true;
                    }

                    @Override
                    public void onSuccessed(SCMBaseOrderResponse response) {
                        checked[0] = response;
                        done[0] = true;
                    }
                });
        TestEnv.waitFor(() -> done[0]);
        // The check answers the known order 5 in data1 and the unknown id 8 in data3.
        assertEquals(Arrays.asList(5L), checked[0].getData1());
        assertEquals(Arrays.asList(8L), checked[0].getData3());

        Outcome<List<OrderBean>> pulled = request(api.requestPlaceOrder2(2L));
        assertEquals(1, pulled.data.size());
        // Pulling org 2 back gives the one uploaded order, now with status 3 after the check.
        assertEquals(3, pulled.data.get(0).getStatus());
    }

    private static Map<String, String> account(String py, String pw) {
        Map<String, String> params = new HashMap<>();
        params.put("py", py);
        params.put("pw", pw);
        return params;
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }

    /**
     * The test continues only after a callback has set o.done, so data, code and error are read
     * after delivery.
     */
    private static <T> Outcome<T> request(Observable<SCMBaseResponse<T>> call) {
        Outcome<T> o = new Outcome<>();
        SCMAPIUtil.getInstance().request(call, o);
        TestEnv.waitFor(() -> o.done);
        return o;
    }

    private static class Outcome<T> implements SCMAPIUtil.NetCallback<T> {
        boolean done;
        T data;
        int code;
        ErrorMsg error;
        boolean onMain;

        @Override
        public void onFailed(ErrorMsg errorMsg) {
            error = errorMsg;
            finish();
        }

        @Override
        public void onSuccessed(T data, int total) {
            this.data = data;
            code = total;
            finish();
        }

        private void finish() {
            // Compares loopers at callback time; the tests expect true for both a success and a
            // refusal.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }
}
