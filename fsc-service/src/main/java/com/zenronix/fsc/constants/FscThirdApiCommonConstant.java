/*
 * Groups shared constants: configuration key names for service endpoint addresses, supplier and
 * business keys, response field names, a price markup factor, message delivery channel codes, and
 * a nested set of integer order-processing codes. The class has no methods or mutable state, so no
 * call order applies. String and primitive values are compile-time constants that get inlined into
 * callers, so changing one means recompiling the code that uses it. Most URL constants hold a
 * string equal to their own name.
 */
package com.zenronix.fsc.constants;

public class FscThirdApiCommonConstant {
    /**
     * The value ends with an underscore, so appending an id produces text such as SUPPLIER_ID_42.
     */
    public static final String SUPPLIER_ID = "SUPPLIER_ID_";
    /*供应字典配置的字段名称*/
    public static final String SUPPLIER_JD_ID_KEY = "SUPPLIER_JD_ID";
    public static final String SUPPLIER_QST_ID_KEY = "SUPPLIER_QST_ID";
    public static final String BUSINESS_ORDER = "BUSINESS_ORDER";
    public static final String BUSINESS_COMMODITY = "BUSINESS_COMMODITY";
    /**
     * esb服务接口地址
     */
    public static final String ESB_SUBMIT_ORDER_URL = "ESB_SUBMIT_ORDER_URL";
    public static final String ESB_CANCEL_ORDER_URL = "ESB_CANCEL_ORDER_URL";
    public static final String ESB_CONFIRM_ORDER_URL = "ESB_CONFIRM_ORDER_URL";
    public static final String ESB_ARRIVAL_ACCEPTANCE_PUSH_URL = "ESB_ARRIVAL_ACCEPTANCE_PUSH_URL";
    public static final String ESB_ORDER_COMPLETION_URL = "ESB_ORDER_COMPLETION_URL";
    public static final String ESB_QRY_PROMISE_CALENDAR_URL = "ESB_QRY_PROMISE_CALENDAR_URL";
    public static final String ESB_QRY_MSG_URL = "ESB_QRY_MSG_URL";
    public static final String ESB_DELETE_MSG_URL = "ESB_DELETE_MSG_URL";
    public static final String ESB_QRY_ORDER_URL = "ESB_QRY_ORDER_URL";
    public static final String ESB_QRY_ORDER_PACKAGE_URL = "ESB_QRY_ORDER_PACKAGE_URL";
    public static final String ESB_QRY_ORDER_TRACK_URL = "ESB_QRY_ORDER_TRACK_URL";
    public static final String ESB_QRY_TRANS_FEE_URL = "ESB_QRY_TRANS_FEE_URL";
    public static final String NO_JD_QRY_PROMISE_TIPS_URL = "NO_JD_QRY_PROMISE_TIPS_URL";
    /**
     * The string value carries an ESB_ prefix while the field name uses JD_, so any text lookup
     * must use the ESB_ spelling.
     */
    public static final String JD_AVAILABLE_NUMBER_COMP_URL = "ESB_AVAILABLE_NUMBER_COMP_URL";
    public static final String JD_CUSTOMER_ECPECT_COMP_URL = "ESB_CUSTOMER_ECPECT_COMP_URL";
    public static final String JD_WARERETURN_JD_COMP_URL = "ESB_WARERETURN_JD_COMP_URL";
    public static final String ESB_AFS_APPLY_URL = "ESB_AFS_APPLY_URL";
    public static final String ESB_SERVICE_LIST_PAGE_URL = "ESB_SERVICE_LIST_PAGE_URL";
    public static final String ESB_SERVICE_DETAIL_INFO_URL = "ESB_SERVICE_DETAIL_INFO_URL";
    public static final String ESB_APPLY_DETAIL_INFO_URL = "ESB_APPLY_DETAIL_INFO_URL";
    public static final String ESB_QRY_SKU_YANBAO_URL = "ESB_QRY_SKU_YANBAO_URL";
    public static final String ESB_CHECK_DLOK_ORDER_URL = "ESB_CHECK_DLOK_ORDER_URL";
    public static final String ESB_CHECK_NEW_ORDER_URL = "ESB_CHECK_NEW_ORDER_URL";
    public static final String ESB_CHECK_REFUSE_ORDER_URL = "ESB_CHECK_REFUSE_ORDER_URL";
    public static final String ESB_APPLY_CANCEL_ORDER_URL = "ESB_APPLY_CANCEL_ORDER_URL";
    public static final String ESB_CONFIRM_ACCEPT_GOODS_URL = "ESB_CONFIRM_ACCEPT_GOODS_URL";
    public static final String ESB_CONFIRM_CANCEL_ORDER_URL = "ESB_CONFIRM_CANCEL_ORDER_URL";
    /**
     * Unlike the key names above, these hold lowercase literal text such as resultCode, matched
     * exactly and case-sensitively.
     */
    public static final String ESB_SUCCESS = "success";
    public static final String ESB_RESULT_CODE = "resultCode";
    public static final String ESB_RESULT_MESSAGE = "resultMessage";
    public static final String ESB_RESULT = "result";
    public static final String ESB_QRY_JD_ORDER_URL = "ESB_QRY_JD_ORDER_URL";
    /**
     * 商品金额加价系数
     */
    public static final double PRICE_WITH_PROFIT_RATE = 1.04;
    /**
     * Held as text, so it must be compared with equals against string values. It is unrelated to
     * the int CANCEL_ORDER, which is also 10.
     */
    public static final String BACK_GOODS_TYPE = "10";

    //发送信息方式  0=邮件  1=手机  2=短信  3=微信
    public static final Integer ORDER_SEND_EMIL = 0;
    public static final Integer ORDER_SEND_MOBILE = 1;
    public static final Integer ORDER_SEND_MESSAGE = 2;
    public static final Integer ORDER_SEND_WX = 3;

    public static final String WX_TEMPLATE_ID = "WX_TEMPLATE_ID";


    public static final Integer SEND_PLAT_FROM = 7;

    public static final String APP_ID = "APP_ID";

    /**
     * 消息中心发送地址
     */
    public static final String SEND_INNER_SYSMESSAGE_URL = "SEND_INNER_SYSMESSAGE_URL";

    public static final String SEND_ONLY_MESSAGE_URL = "SEND_ONLY_MESSAGE_URL";
    /**
     * 消息中心发送地址
     */
    public static final String SMS_MESSAGE_URL = "SMS_MESSAGE_URL";

    public static final String SEND_ONLY_SMS_MESSAGE_URL = "SEND_ONLY_SMS_MESSAGE_URL";

    /**
     * 订单状态
     */
    public static class OUT_ORDER_DEAL_TYPE {
        //拆单（供应商订单）
        public static final int SPLIT_ORDER = 1;
        /**
         * The codes are sparse, running from 1 up to 1003, so they cannot serve as array indices.
         */
        public static final int VOTE_ORDER = 5;
        // 取消订单通知
        public static final int CANCEL_ORDER = 10;

        //订单关系（）新包订单
        public static final int NEW_ORDER_AFTER_RELATION = 13;
        //离线售后新包订单
        public static final int OFF_LINE_AFTER = 28;

        //已创建运单
        public static final int CREATE_SHIP = 101;
        public static final int BACK_GOODS = 102;
        public static final int DEAL_CANCEL = 106;
        public static final int DEAL_AFTER_DELIVERY = 107;
        public static final int JD_FINISH = 31;
        public static final int AF_SHOP_ADDR_ADD = 1003;
        public static final int JD_SHIP = 12;
        /**
         * This shares the value 13 with NEW_ORDER_AFTER_RELATION, so a code of 13 matches both.
         * Being a boxed Integer, unlike its int siblings, it cannot be a switch case label.
         */
        public static final Integer JD_NEW = 13;
        public static final int JD_BACK_GOODS = 104;
    }
    public static final String ESB_JD_SUBMIT_ORDER_URL = "ESB_JD_SUBMIT_ORDER_URL";
    public static final String ESB_JD_CONFIRM_AF_ORDER = "ESB_JD_CONFIRM_AF_ORDER";
    public static final String ESB_CHECK_AFTER_ORDER_URL = "ESB_CHECK_AFTER_ORDER_URL";

}
