/*
 * Holds shared constants for supplier integration: numeric service-center codes, price markup
 * multipliers, string keys named after those markups, business-domain names, ESB lookup keys, and
 * the field names and values used for results. The class has no methods or state, and every member
 * is a public static final value.
 */
package com.zenronix.fsc.settle.constant;

public class SupplierConstants {

    /**
     * 商品库服务中心
     */
    public static final int COMMODITY_SERVICE_CENTER = 0;

    /**
     * 订单服务中心
     */
    public static final int ORDER_SERVICE_CENTER = 1;

    /**
     * 价格上浮率
     */
    public static final double JD_PRICE_WITH_PROFIT_RATE = 1.04;

    /**
     * 非合同商品上浮比例
     */
    public static final String JD_PRICE_PROFIT_RATE = "JD_PRICE_PROFIT_RATE";

    /**
     * 价格上浮率
     */
    public static final double EC_PRICE_WITH_PROFIT_RATE = 1.04;

    /**
     * 非合同商品上浮比例
     */
    public static final String EC_PRICE_PROFIT_RATE = "EC_PRICE_PROFIT_RATE";

    /**
     * 订单业务域
     */
    public static final String BUSINESS_ORDER = "BUSINESS_ORDER";

    /**
     * 商品业务域
     */
    public static final String BUSINESS_COMMODITY = "BUSINESS_COMMODITY";

    /**
     * 支付业务域
     */
    public static final String BUSINESS_PAY = "BUSINESS_PAY";

    /**
     * Each ESB constant from here on holds text that matches its own name, not an address.
     */
    public static final String ESB_QRY_SKU_GIFT_URL = "ESB_QRY_SKU_GIFT_URL";

    public static final String ESB_QRY_SKU_DETAIL_URL = "ESB_QRY_SKU_DETAIL_URL";

    public static final String ESB_QRY_SKU_PRICE_URL = "ESB_QRY_SKU_PRICE_URL";

    public static final String ESB_QRY_SKU_IMG_URL = "ESB_QRY_SKU_IMG_URL";

    public static final String ESB_QRY_SKU_STOCK_URL = "ESB_QRY_SKU_STOCK_URL";

    public static final String ESB_CHECK_URL = "ESB_CHECK_URL";

    public static final String ESB_DELETE_MSG_URL = "ESB_DELETE_MSG_URL";

    public static final String ESB_QRY_AREA_LIMIT_URL = "ESB_QRY_AREA_LIMIT_URL";

    public static final String ESB_QRY_SKU_YANBAO_URL = "ESB_QRY_SKU_YANBAO_URL";

    public static final String ESB_CONFIRM_ORDER_URL = "ESB_CONFIRM_ORDER_URL";

    public static final String ESB_CANCEL_ORDER_URL = "ESB_CANCEL_ORDER_URL";

    public static final String ESB_SUBMIT_ORDER_URL = "ESB_SUBMIT_ORDER_URL";

    public static final String ESB_QRY_SKU_STATE_URL = "ESB_QRY_SKU_STATE_URL";

    public static final String ESB_QRY_TRANS_FEE_URL = "ESB_QRY_TRANS_FEE_URL";

    public static final String ESB_QRY_PROMISE_CALENDAR_URL = "ESB_QRY_PROMISE_CALENDAR_URL";

    public static final String ESB_QRY_ORDER_URL = "ESB_QRY_ORDER_URL";

    public static final String ESB_TRANSFER_SUB_ACCT_URL = "ESB_TRANSFER_SUB_ACCT_URL";

    public static final String ESB_MANAGE_SUB_ACCT_URL = "ESB_MANAGE_SUB_ACCT_URL";

    public static final String ESB_QRY_ORDER_TRACK_URL = "ESB_QRY_ORDER_TRACK_URL";

    /**
     * These three JD_ constants hold ESB_-prefixed text, so any lookup uses the value, not the
     * Java name.
     */
    public static final String JD_WARERETURN_JD_COMP_URL = "ESB_WARERETURN_JD_COMP_URL";

    public static final String JD_CUSTOMER_ECPECT_COMP_URL = "ESB_CUSTOMER_ECPECT_COMP_URL";

    public static final String JD_AVAILABLE_NUMBER_COMP_URL = "ESB_AVAILABLE_NUMBER_COMP_URL";

    public static final String ESB_AFS_APPLY_URL = "ESB_AFS_APPLY_URL";

    public static final String ESB_QRY_MSG_URL = "ESB_QRY_MSG_URL";

    public static final String ESB_DELETE_SKU_CHANGE_URL = "ESB_DELETE_SKU_CHANGE_URL";

    public static final String ESB_QRY_ORDER_PACKAGE_URL = "ESB_QRY_ORDER_PACKAGE_URL";

    /**
     * Success marker in lower case; string comparisons against it are exact and case-sensitive.
     */
    public static final String ESB_SUCCESS = "success";

    public static final String ESB_RESULT_CODE = "resultCode";

    public static final String ESB_RESULT_MESSAGE = "resultMessage";

    public static final String ESB_RESULT = "result";

    /**
     * Ends with an underscore so an id can be appended, for example SUPPLIER_ID_ plus 42 gives
     * SUPPLIER_ID_42.
     */
    public static final String SUPPLIER_ID = "SUPPLIER_ID_";

    /**
     * A four-character string, so it must be compared as text; read as a number, 0000 would become
     * 0.
     */
    public static final String RSP_SUCCESS_CODE = "0000";

    public static final String RSP_SUCCESS_MESSAGE = "成功";

    /**
     * 价格上浮率
     */
    public static final double PRICE_WITH_PROFIT_RATE = 1.04;

}
