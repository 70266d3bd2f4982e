/*
 * Stand-in for the supply-chain ERP server (/supply_chain_erp/*.do, the calls of
 * com.belvovo.hs.net.SCMAPIService) and for the update host (hs_apk_info.json, hs.apk), which cannot
 * be had. State is seeded from stubs/data/erp_seed.json and kept in memory while it runs.
 * Run: java erpstub.ErpStubServer [port=8089] [apkVersion=1] [seedFile]; binds 127.0.0.1 only.
 */
package erpstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class ErpStubServer {
    public static final String SEED = "stubs/data/erp_seed.json";
    static final int PASS = 3, CHECKING = 2, UPDATING = 11;

    private final Gson gson = new Gson();
    private final String seedFile;
    private HttpServer server;
    /** version answered by hs_apk_info.json; equal to the app's versionCode means "no update" */
    public volatile int apkVersion = 1;
    /** calls (such as "pull_request_template.do") that answer with a failure, as a server in trouble does */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    private JsonArray accounts;
    private List<JsonObject> orgs, emps, types, goods, templates;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private String empTime, orgTime, goodsTime;
    private long lastStamp;

    public ErpStubServer() {
        this(SEED);
    }

    public ErpStubServer(String seedFile) {
        this.seedFile = seedFile;
    }

    public static void main(String[] args) throws IOException {
        ErpStubServer s = new ErpStubServer(args.length > 2 ? args[2] : SEED);
        if (args.length > 1) s.apkVersion = Integer.parseInt(args[1]);
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("ERP stub server on http://127.0.0.1:" + port + "/ (apk version " + s.apkVersion + ")");
    }

    /** Loads the seed and listens on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = seed.getAsJsonArray("accounts");
        orgs = list(seed, "orgs");
        emps = list(seed, "emps");
        types = list(seed, "goodsTypes");
        goods = list(seed, "goods");
        templates = list(seed, "templates");
        orders.clear();
        empTime = orgTime = goodsTime = stamp();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private String stamp() {
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return String.valueOf(lastStamp);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/hs.apk")) {
                // Unlike the real update host, which serves an installable APK (a ZIP archive),
                // this answers 4096 bytes counting 0 to 255 over and over, so a download completes
                // but an installer cannot open the file.
                out = new byte[4096];
                for (int i = 0; i < out.length; i++) out[i] = (byte) i;
                type = "application/vnd.android.package-archive";
            } else if (path.equals("/hs_apk_info.json")) {
                JsonObject v = new JsonObject();
                v.addProperty("version", apkVersion);
                v.addProperty("desc", "版本 " + apkVersion);
                out = gson.toJson(v).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/supply_chain_erp/")) {
                JsonObject r;
                synchronized (this) {
                    r = call(path.substring("/supply_chain_erp/".length()), q, body);
                }
                if (r != null) out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            out = gson.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private JsonObject ok(Object data, int total) {
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("msg", "");
        r.add("data", gson.toJsonTree(data));
        r.addProperty("total", total);
        return r;
    }

    private JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("result", false);
        r.addProperty("msg", msg);
        return r;
    }

    private JsonObject call(String call, Map<String, String> q, String body) {
        if (failing.contains(call)) return fail("服务器错误");
        switch (call) {
            case "org_login.do": return login(q.get("py"), q.get("pw"));
            case "pull_request_emps.do": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject e : filter(emps, x -> lng(x, "orgId") == lng(q, "org_id"))) {
                    // a purchaser's goods count (shown on the purchaser list) is that of the goods assigned to it
                    JsonObject c = e.deepCopy();
                    c.addProperty("belonggoodscount", filter(goods, g -> lng(g, "em_id") == lng(e, "em_id")).size());
                    l.add(c);
                }
                JsonObject r = ok(l, l.size());
                r.addProperty("lastmodify", empTime);
                return r;
            }
            case "pull_request_organ.do": {
                long pid = lng(q, "org_id");
                List<JsonObject> l = filter(orgs, o -> lng(o, "pid") == pid || lng(o, "id") == pid);
                return ok(l, l.size());
            }
            case "pull_request_goodstype.do": return goodsTypes();
            case "pull_request_template.do": return pullTemplates(lng(q, "org_id"));
            case "upload_uploadtemps.do": return uploadTemplates(lng(q, "org_id"), JsonParser.parseString(body).getAsJsonObject());
            case "goodsedit/add.do": return addGoods(q.get("typeCode"), JsonParser.parseString(body).getAsJsonObject());
            case "goodsedit/add_type.do": return addType(JsonParser.parseString(body).getAsJsonObject());
            case "goodsedit/update.do": return updateGoods(q.get("typeCode"), JsonParser.parseString(body).getAsJsonObject());
            case "goodsedit/delete.do": {
                if (!goods.removeIf(g -> str(g, "code").equals(q.get("goodsCode")))) return fail("商品不存在");
                goodsTime = stamp();
                return ok("删除成功", 0);
            }
            case "place_uploadorder.do": return uploadOrders(JsonParser.parseString(body).getAsJsonArray());
            case "place_requestOrder2.do": {
                List<JsonObject> l = filter(new ArrayList<>(orders.values()), o -> lng(o, "orgId") == lng(q, "orgId"));
                return ok(l, l.size());
            }
            case "place_requestOrder.do": {
                List<JsonObject> l = filter(new ArrayList<>(orders.values()), o -> underHeadOffice(o, lng(q, "pid")));
                return ok(l, l.size());
            }
            case "place_setOrderState.do": {
                JsonObject o = orders.get(q.get("code"));
                if (o == null) return fail("13");
                if (lng(o, "status") == UPDATING) return fail("11");
                o.addProperty("status", Integer.parseInt(q.get("state")));
                return ok("修改成功", 0);
            }
            case "place_requestUpate.do": {
                JsonObject o = orders.get(q.get("code"));
                if (o == null) return fail("13");
                if (lng(o, "status") == PASS) return ok(true, 0);
                o.addProperty("status", UPDATING);
                return ok(false, 0);
            }
            case "place_uploadOrderCheckedData.do": return checkOrders(JsonParser.parseString(body).getAsJsonArray());
            case "place_uploadOrderDeleteData.do": {
                List<Long> kept = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject(), o = orders.get(str(sent, "code"));
                    if (o != null && lng(o, "status") == PASS) kept.add(lng(sent, "id"));
                    else if (o != null) orders.remove(str(sent, "code"));
                }
                return ok(kept, kept.size());
            }
            case "emp_getTodayPurchaseGoods.do": return todayPurchase(lng(q, "org_id"), parse(body).get("emp_name"));
            case "emp_upatePurchaser.do": return updatePurchasers(lng(q, "org_id"), JsonParser.parseString(body).getAsJsonArray());
            default: return null;
        }
    }

    private JsonObject login(String py, String pw) {
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "py").equals(py) && str(a, "pw").equals(pw)) {
                JsonObject org = org(lng(a, "orgId"));
                JsonObject head = lng(org, "type") == 5 ? org : org(lng(org, "pid"));
                JsonArray times = new JsonArray();
                String[] t = {empTime, orgTime, goodsTime};
                for (int i = 0; i < 3; i++) {
                    JsonObject ti = new JsonObject();
                    ti.addProperty("type", i + 1);
                    ti.addProperty("time", t[i]);
                    ti.addProperty("org_id", lng(head, "id"));
                    ti.addProperty("orgName", str(head, "name"));
                    times.add(ti);
                }
                return ok(times, (int) lng(org, "id"));
            }
        }
        return fail("连接账号或密码错误");
    }

    private JsonObject goodsTypes() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : types) {
            JsonObject c = t.deepCopy();
            c.add("goods", gson.toJsonTree(filter(goods, g -> lng(g, "typeId") == lng(t, "gt_id"))));
            l.add(c);
        }
        return ok(l, l.size());
    }

    private JsonObject pullTemplates(long orgId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : filter(templates, t -> lng(t, "orgId") == orgId)) {
            JsonObject c = t.deepCopy();
            JsonArray gs = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("goods")) {
                for (JsonObject g : goods) if (lng(g, "g_id") == id.getAsLong()) gs.add(g);
            }
            c.add("goods", gs);
            l.add(c);
        }
        return ok(l, l.size());
    }

    private JsonObject uploadTemplates(long orgId, JsonObject body) {
        templates.removeIf(t -> lng(t, "orgId") == orgId);
        JsonArray data = body.has("data") ? body.getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : data) {
            JsonObject sent = e.getAsJsonObject(), t = new JsonObject();
            t.add("id", sent.get("id"));
            t.add("name", sent.get("name"));
            t.add("isActivate", sent.get("isActivate"));
            t.addProperty("orgId", orgId);
            JsonArray ids = new JsonArray();
            if (sent.has("goods")) for (JsonElement g : sent.getAsJsonArray("goods")) ids.add(g.getAsJsonObject().get("g_id"));
            t.add("goods", ids);
            templates.add(t);
        }
        return ok("上传成功", data.size());
    }

    private JsonObject addGoods(String typeCode, JsonObject g) {
        JsonObject t = find(types, "code", typeCode);
        if (t == null) return fail("商品类型不存在");
        if (find(goods, "code", str(g, "code")) != null) return fail("商品编号已存在");
        g.addProperty("g_id", nextId(goods, "g_id"));
        g.add("typeId", t.get("gt_id"));
        goods.add(g);
        goodsTime = stamp();
        return ok(g, 1);
    }

    private JsonObject addType(JsonObject t) {
        if (find(types, "code", str(t, "code")) != null || find(types, "name", str(t, "name")) != null) return fail("类型编号或名称已存在");
        JsonObject c = new JsonObject();
        c.addProperty("gt_id", nextId(types, "gt_id"));
        c.add("code", t.get("code"));
        c.add("name", t.get("name"));
        types.add(c);
        goodsTime = stamp();
        return ok(c, 1);
    }

    private JsonObject updateGoods(String typeCode, JsonObject sent) {
        JsonObject g = null;
        for (JsonObject x : goods) if (lng(x, "g_id") == lng(sent, "g_id")) g = x;
        if (g == null) return fail("商品不存在");
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) g.add(e.getKey(), e.getValue());
        JsonObject t = find(types, "code", typeCode);
        if (t != null) g.add("typeId", t.get("gt_id"));
        goodsTime = stamp();
        return ok("修改成功", 1);
    }

    /** Stores each order by code with status 2; an order already passed stays and its id is answered. */
    private JsonObject uploadOrders(JsonArray body) {
        List<Long> passed = new ArrayList<>();
        for (JsonElement e : body) {
            JsonObject sent = e.getAsJsonObject();
            String code = str(sent, "code");
            JsonObject old = orders.get(code);
            if (old != null && lng(old, "status") == PASS) {
                passed.add(lng(sent, "id"));
                continue;
            }
            orders.remove(code);
            Set<Long> orderIds = new HashSet<>(), itemIds = new HashSet<>();
            for (JsonObject o : orders.values()) {
                orderIds.add(lng(o, "id"));
                for (JsonElement it : o.getAsJsonArray("orderItems")) itemIds.add(lng(it.getAsJsonObject(), "id"));
            }
            JsonObject o = sent.deepCopy();
            long id = old != null ? lng(old, "id") : free(orderIds, lng(sent, "id"));
            o.addProperty("id", id);
            o.addProperty("status", CHECKING);
            JsonArray items = new JsonArray();
            if (sent.has("orderItems")) for (JsonElement it : sent.getAsJsonArray("orderItems")) {
                JsonObject item = it.getAsJsonObject().deepCopy();
                long itemId = free(itemIds, lng(item, "id"));
                itemIds.add(itemId);
                item.addProperty("id", itemId);
                item.addProperty("orderId", id);
                items.add(item);
            }
            o.add("orderItems", items);
            orders.put(code, o);
        }
        return ok(passed, passed.size());
    }

    /** data1: passed now; data2: being changed by the store; data3: no longer on the server. */
    private JsonObject checkOrders(JsonArray body) {
        List<Long> passed = new ArrayList<>(), updating = new ArrayList<>(), removed = new ArrayList<>();
        for (JsonElement e : body) {
            JsonObject sent = e.getAsJsonObject(), o = orders.get(str(sent, "code"));
            long id = lng(sent, "id");
            if (o == null) removed.add(id);
            else if (lng(o, "status") == UPDATING) updating.add(id);
            else {
                o.addProperty("status", PASS);
                passed.add(id);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("msg", "");
        r.add("data1", gson.toJsonTree(passed));
        r.add("data2", gson.toJsonTree(updating));
        r.add("data3", gson.toJsonTree(removed));
        return r;
    }

    /** The named purchaser's goods with today's passed order quantities summed into temp_orderNum. */
    private JsonObject todayPurchase(long pid, String empName) {
        JsonObject emp = find(emps, "name", empName);
        if (emp == null) return fail("采购员不存在");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long dayStart = c.getTimeInMillis();
        List<JsonObject> today = filter(new ArrayList<>(orders.values()), o -> underHeadOffice(o, pid) && lng(o, "date") >= dayStart);
        Map<Long, BigDecimal> sums = new LinkedHashMap<>();
        int checked = 0, unchecked = 0;
        for (JsonObject o : today) {
            if (lng(o, "status") == CHECKING) unchecked++;
            if (lng(o, "status") != PASS) continue;
            checked++;
            for (JsonElement it : o.getAsJsonArray("orderItems")) {
                JsonObject item = it.getAsJsonObject();
                sums.merge(lng(item, "g_id"), new BigDecimal(str(item, "orderNum")), BigDecimal::add);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            BigDecimal sum = sums.get(lng(g, "g_id"));
            if (sum == null || lng(g, "em_id") != lng(emp, "em_id")) continue;
            JsonObject copy = g.deepCopy();
            copy.addProperty("temp_orderNum", sum.stripTrailingZeros().toPlainString());
            list.add(copy);
        }
        JsonObject data = new JsonObject();
        data.add("goods", gson.toJsonTree(list));
        data.addProperty("org_total", filter(orgs, o -> lng(o, "pid") == pid && lng(o, "type") == 1).size());
        data.addProperty("org_checked", checked);
        data.addProperty("org_unchecked", unchecked);
        data.addProperty("org_upload", today.size());
        return ok(data, list.size());
    }

    /** Adds or updates each purchaser and makes the goods sent with it exactly the goods assigned to it. */
    private JsonObject updatePurchasers(long orgId, JsonArray body) {
        for (JsonElement e : body) {
            JsonObject sent = e.getAsJsonObject();
            Long id = sent.has("em_id") && !sent.get("em_id").isJsonNull() ? sent.get("em_id").getAsLong() : null;
            JsonObject emp = null;
            // a purchaser made on the device has an id of its own numbering: it only names an employee of this org
            for (JsonObject x : emps) if (id != null && lng(x, "em_id") == id && lng(x, "orgId") == orgId) emp = x;
            // the device never learns the server's id: names are unique in an org, so the name finds it again
            for (JsonObject x : emps) if (emp == null && lng(x, "orgId") == orgId && str(x, "name").equals(str(sent, "name"))) emp = x;
            if (emp == null) {
                Set<Long> ids = new HashSet<>();
                for (JsonObject x : emps) ids.add(lng(x, "em_id"));
                emp = new JsonObject();
                emp.addProperty("em_id", free(ids, id == null ? 0 : id));
                emp.addProperty("orgId", orgId);
                emps.add(emp);
            }
            for (String k : new String[]{"name", "pwd", "phone", "py", "code", "billRoles"}) if (sent.has(k)) emp.add(k, sent.get(k));
            long empId = lng(emp, "em_id");
            Set<Long> mine = new HashSet<>();
            if (sent.has("goods") && sent.get("goods").isJsonArray()) for (JsonElement g : sent.getAsJsonArray("goods")) mine.add(lng(g.getAsJsonObject(), "g_id"));
            for (JsonObject g : goods) {
                if (mine.contains(lng(g, "g_id"))) g.addProperty("em_id", empId);
                else if (lng(g, "em_id") == empId) g.addProperty("em_id", -1);
            }
        }
        empTime = stamp();
        goodsTime = stamp();
        return ok("上传成功", body.size());
    }

    private boolean underHeadOffice(JsonObject order, long pid) {
        JsonObject org = org(lng(order, "orgId"));
        return org != null && lng(org, "pid") == pid;
    }

    private JsonObject org(long id) {
        for (JsonObject o : orgs) if (lng(o, "id") == id) return o;
        return null;
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l) if (str(o, key).equals(value)) return o;
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (p.test(o)) r.add(o);
        return r;
    }

    private static long nextId(List<JsonObject> l, String key) {
        long max = 0;
        for (JsonObject o : l) max = Math.max(max, lng(o, key));
        return max + 1;
    }

    /** The wanted id when it is positive and not yet used, else one above the largest used. */
    private static long free(Set<Long> used, long wanted) {
        if (wanted > 0 && !used.contains(wanted)) return wanted;
        long max = 0;
        for (long u : used) max = Math.max(max, u);
        return Math.max(max, wanted) + 1;
    }

    private static long lng(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static long lng(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? 0 : Long.parseLong(v);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
