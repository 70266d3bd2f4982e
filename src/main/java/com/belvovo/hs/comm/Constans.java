package com.belvovo.hs.comm;

/**
 * Keys and tags shared across the app. Readers and writers must use the same field, because
 * sp_baseinfo_goods_type_lasttime stores a key string that differs from its field name. Fields
 * without final can be reassigned at runtime, which changes the key for every later lookup.
 */
public class Constans {
    public static final String service_option_down_basicdata = "service_option_down_basicdata";
    public static final String sp_baseurl = "sp_baseurl";
    public static final String sp_ip = "sp_ip";
    public static  String sp_conn_name = "sp_conn_name";
    public static  String sp_conn_pass = "sp_conn_pass";
    public static String sp_baseinfo_em_lasttime = "sp_baseinfo_em_lasttime";
    public static String sp_baseinfo_org_lasttime = "sp_baseinfo_org_lasttime";
    public static String sp_baseinfo_goods_lasttime = "sp_baseinfo_goods_lasttime";
    public static String sp_baseinfo_goods_type_lasttime = "sp_baseinfo_type_lasttime";

    public static String sp_output_code = "sp_output_code";
    public static String sp_output_category = "sp_output_category";

    public static int orgtype_zongdian = 5;
    public static int orgtype_normal = 1;

    public static int permission_manager = 5;
    public static int permission_normal = 1;
    public static int permission_purchase = 2;

    public static int nobelongshop = 1;

    public static String fragment_tag_placeorder = "fragment_tag_placeorder";
    public static String fragment_tag_editplaceorder = "fragment_tag_editplaceorder";
    public static String fragment_tag_placeorderallgoods = "fragment_tag_placeorderallgoods";


    /**
     * Event names are matched as plain strings, so the sender and the receiver must both use these
     * constants.
     */
    public class EventBus{
        public final static String template_change = "template_change";
        public final static String notifyorderchange = "notifyorderchange";
    }
}
