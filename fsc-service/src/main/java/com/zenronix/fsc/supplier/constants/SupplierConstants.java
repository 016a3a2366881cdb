/*
 * Gathers supplier constants: two service-centre ids (0 and 1), three profit multipliers,
 * configuration key names for ESB endpoints, reply field names and a success code. The
 * JD_PRICE_WITH_PROFIT_RATE, EC_PRICE_WITH_PROFIT_RATE and PRICE_WITH_PROFIT_RATE multipliers are
 * all 1.04, which adds four percent: a price of 100 times 1.04 gives 104.0. Because 1.04 has no
 * exact binary form, other products can carry small double rounding errors. The URL constants hold
 * key names, not addresses; the JD_ prefixed ones have values that start with ESB_.
 */
package com.zenronix.fsc.supplier.constants;

public class SupplierConstants {
    /** 商品服务中心 */
    public static final int COMMODITY_SERVICE_CENTER = 0;
    /** 订单服务中心 */
    public static final int ORDER_SERVICE_CENTER = 1;
    /** 京东销售价格获取利润率 */
    public static final double JD_PRICE_WITH_PROFIT_RATE = 1.04;
    /** 京东利润率 */
    public static final String JD_PRICE_PROFIT_RATE="JD_PRICE_PROFIT_RATE";
    /** 电商售价获取利润率 */
    public static final double EC_PRICE_WITH_PROFIT_RATE = 1.04;
    /** 电商利润率 */
    public static final String EC_PRICE_PROFIT_RATE="EC_PRICE_PROFIT_RATE";

    /** 京东订单业务接口 */
    public final static String BUSINESS_ORDER = "BUSINESS_ORDER";
    /** 京东商品业务接口 */
    public final static String BUSINESS_COMMODITY = "BUSINESS_COMMODITY";
    /** 京东支付业务接口 */
    public final static String BUSINESS_PAY = "BUSINESS_PAY";
    /** 获取商品附属信息赠品URL */
    public static final String ESB_QRY_SKU_GIFT_URL = "ESB_QRY_SKU_GIFT_URL";
    /** 获取所有商品的基础属性URL */
    public static final String ESB_QRY_SKU_DETAIL_URL = "ESB_QRY_SKU_DETAIL_URL";
    /** 获取商品价格URL */
    public static final String ESB_QRY_SKU_PRICE_URL = "ESB_QRY_SKU_PRICE_URL";
    /** 获取商品图片链接URL */
    public static final String ESB_QRY_SKU_IMG_URL = "ESB_QRY_SKU_IMG_URL";
    /** 获取商品库存URL */
    public static final String ESB_QRY_SKU_STOCK_URL = "ESB_QRY_SKU_STOCK_URL";
    /** 京东验证商品能否售卖URL */
    public static final String ESB_CHECK_URL = "ESB_CHECK_URL";
    /** 删除消息URL */
    public static final String ESB_DELETE_MSG_URL = "ESB_DELETE_MSG_URL";
    /** 查询区域限制URL */
    public static final String ESB_QRY_AREA_LIMIT_URL = "ESB_QRY_AREA_LIMIT_URL";
    /** 查询商品延保URL */
    public static final String ESB_QRY_SKU_YANBAO_URL = "ESB_QRY_SKU_YANBAO_URL";
    /** 确认订单URL */
    public static final String ESB_CONFIRM_ORDER_URL = "ESB_CONFIRM_ORDER_URL";
    /** 取消订单URL */
    public static final String ESB_CANCEL_ORDER_URL = "ESB_CANCEL_ORDER_URL";
    /** 下单URL */
    public static final String ESB_SUBMIT_ORDER_URL = "ESB_SUBMIT_ORDER_URL";
    /** 获取某个商品的最新状态URL */
    public static final String ESB_QRY_SKU_STATE_URL = "ESB_QRY_SKU_STATE_URL";
    /** 查询运费URL */
    public static final String ESB_QRY_TRANS_FEE_URL = "ESB_QRY_TRANS_FEE_URL";
    /** 根据订单的商品列表，返回送货日历等信息接口URL */
    public static final String ESB_QRY_PROMISE_CALENDAR_URL = "ESB_QRY_PROMISE_CALENDAR_URL";
    /** 查询订单信息URL */
    public static final String ESB_QRY_ORDER_URL = "ESB_QRY_ORDER_URL";
    /**调用平安接口转账URL*/
    public static final String ESB_TRANSFER_SUB_ACCT_URL = "ESB_TRANSFER_SUB_ACCT_URL";
    /**调用平安子账户管理URL*/
    public static final String ESB_MANAGE_SUB_ACCT_URL = "ESB_MANAGE_SUB_ACCT_URL";
    /** 查询订单物流URL */
    public static final String ESB_QRY_ORDER_TRACK_URL = "ESB_QRY_ORDER_TRACK_URL";
    /** 京东退换货企业申请URL */
    public static final String JD_WARERETURN_JD_COMP_URL = "ESB_WARERETURN_JD_COMP_URL";
    /** 商品期望反馈结果查询URL */
    public static final String JD_CUSTOMER_ECPECT_COMP_URL = "ESB_CUSTOMER_ECPECT_COMP_URL";
    /** 查询商品可购买数量URL */
    public static final String JD_AVAILABLE_NUMBER_COMP_URL = "ESB_AVAILABLE_NUMBER_COMP_URL";
    /** 售后服务申请URL */
    public static final String ESB_AFS_APPLY_URL = "ESB_AFS_APPLY_URL";
    /** 获取消息列表URL */
    public static final String ESB_QRY_MSG_URL = "ESB_QRY_MSG_URL";
    /** 删除商品变更消息URL */
    public static final String ESB_DELETE_SKU_CHANGE_URL = "ESB_DELETE_SKU_CHANGE_URL";
    /** 查询订单包裹URL */
    public static final String ESB_QRY_ORDER_PACKAGE_URL = "ESB_QRY_ORDER_PACKAGE_URL";




    /** 接口返回参数 */
    public static final String ESB_SUCCESS = "success";
    /**
     * ESB_RESULT_CODE, ESB_RESULT_MESSAGE and ESB_RESULT name the fields of an interface reply, as
     * the comment on ESB_SUCCESS says. They are plain strings, so a spelling change here changes
     * what gets read.
     */
    public static final String ESB_RESULT_CODE = "resultCode";
    public static final String ESB_RESULT_MESSAGE = "resultMessage";
    public static final String ESB_RESULT = "result";
    /**
     * The trailing underscore makes this a prefix; appending an id such as 1 gives SUPPLIER_ID_1.
     */
    public static final String SUPPLIER_ID = "SUPPLIER_ID_";
    /**
     * 返回码字典表 --成功
     */
    public static final String RSP_SUCCESS_CODE="0000";
    /**
     * RSP_SUCCESS_CODE and RSP_SUCCESS_MESSAGE have the same values as RSP_CODE_SUCCESS and
     * RSP_DESC_SUCCESS in FscSupplierRspConstants, so a change to one pair should be made to the
     * other as well.
     */
    public static final String RSP_SUCCESS_MESSAGE="成功";

    /** 销售价格获取利润率 */
    public static final double PRICE_WITH_PROFIT_RATE = 1.04;
}
