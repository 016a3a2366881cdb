/*
 * Holds string constants only: one system code and a set of key strings, grouped by area (merchant
 * settings, cashier and payables, orders, invoices and accounts, pay logs, invoice rules, audit,
 * precharge and approval). Nothing here is computed. The values are plain case-sensitive strings,
 * so any match against them must be exact.
 */
package com.zenronix.fsc.constants;

public class FscDicCodeConstants {
    /**
     * The system code, kept apart from the key strings that follow.
     */
    public static final String SYS_CODE = "FSC";

    /**
     * 合作商信息
     */
    public static final String MERCHANT_STATUS = "MERCHANT_STATUS";
    /**
     * Each merchant key in this group has a value identical to its own constant name.
     */
    public static final String MERCHANT_TYPE = "MERCHANT_TYPE";
    public static final String MERCHANT_BUSI_SCENE = "MERCHANT_BUSI_SCENE";
    public static final String MERCHANT_SCENE_RANGE = "MERCHANT_SCENE_RANGE";
    public static final String MERCHANT_PAY_TYPE = "MERCHANT_PAY_TYPE";
    public static final String MERCHANT_PAY_RULE = "MERCHANT_PAY_RULE";
    public static final String MERCHANT_NODE_RULE = "MERCHANT_NODE_RULE";
    public static final String MERCHANT_MODEL_SETTLE = "MERCHANT_MODEL_SETTLE";
    public static final String MERCHANT_MODEL_IDENTITY = "MERCHANT_MODEL_IDENTITY";
    public static final String MERCHANT_MODEL_ALLOW_EXCEPTION = "MERCHANT_MODEL_ALLOW_EXCEPTION";
    public static final String MERCHANT_IS_EXCEPTION = "MERCHANT_IS_EXCEPTION";
    public static final String MERCHANT_IDENTITY = "MERCHANT_IDENTITY";
    public static final String MERCHANT_EXCEPTION_CATEGORY = "MERCHANT_EXCEPTION_CATEGORY";
    public static final String MERCHANT_DELETE = "MERCHANT_DELETE";
    public static final String MERCHANT_DAY_RULE = "MERCHANT_DAY_RULE";
    public static final String MERCHANT_CATEGORY = "MERCHANT_CATEGORY";
    public static final String MERCHANT_ALLOW_EXCEPTION = "MERCHANT_ALLOW_EXCEPTION";
    public static final String MERCHANT_EXCEPTION_LATITUDE = "MERCHANT_EXCEPTION_LATITUDE";

    /**
     * Cashier and payable keys; as with most constants here, the value repeats the name exactly.
     */
    public static final String CASHIER_TEMPLATE_FLAG = "CASHIER_TEMPLATE_FLAG";
    public static final String CASHIER_REQ_WAY = "CASHIER_REQ_WAY";
    public static final String SHOULD_PAY_STATUS = "SHOULD_PAY_STATUS";
    public static final String FSC_CFC_PAY_TYPE_ALLOW = "FSC_CFC_PAY_TYPE_ALLOW";  //允许支付类型
    public static final String SHOULD_PAY_TYPE = "SHOULD_PAY_TYPE";

    public static final String FSC_ORDER_SOURCE = "FSC_ORDER_SOURCE";  //订单来源
    public static final String FSC_BUILD_ACTION = "FSC_BUILD_ACTION";  //物流动态操作
    public static final String FSC_ORDER_STATE = "FSC_ORDER_STATE";  //订单信息状态
    public static final String FSC_ORDER_LIST_STATE = "FSC_ORDER_LIST_STATE";  //订单信息状态
    public static final String FSC_ORDER_SERVICE_LIST_STATE = "FSC_ORDER_SERVICE_LIST_STATE";  //订单信息状态
    public static final String FSC_ORDER_PAY_REFUND_LIST_STATE = "FSC_ORDER_PAY_REFUND_LIST_STATE";  //付款单状态
    
    public static final String FSC_INVOICE_TYPE = "FSC_INVOICE_TYPE";  //发票类型
    public static final String FSC_INVOICE_CATEGORY = "FSC_INVOICE_CATEGORY";  //发票种类
    /**
     * Of all the constants here, only this one and the next two have a value that differs from the
     * name. The FSC_ prefix is dropped, so FSC_ACCOUNT_CATEGORY holds "ACCOUNT_CATEGORY", and a
     * lookup must use the value, not the name.
     */
    public static final String FSC_ACCOUNT_CATEGORY = "ACCOUNT_CATEGORY";  // 账户类型
    public static final String FSC_ACCOUNT_CREATE_METHOD = "ACCOUNT_CREATE_METHOD";  // 账户建立方式
    public static final String FSC_ACCOUNT_STATUS = "ACCOUNT_STATUS";  // 账户状态
    
    public static final String PAY_LOG_BUSI_CATEGORY = "PAY_LOG_BUSI_CATEGORY";    // 业务日志账户类别
    /**
     * A separate key from PAY_LOG_BUSI_CATEGORY above: the two strings differ even though both
     * carry the same comment.
     */
    public static final String BUSI_CATEGORY = "BUSI_CATEGORY";    // 业务日志账户类别
    public static final String PAY_LOG_IS_CREDIT = "PAY_LOG_IS_CREDIT"; // 业务日志是否代销
    
    /**
     * The lowercase i appears in both the names and the values of these three constants, so a
     * string spelled FSC_INVOICE_ would not equal them.
     */
    public static final String FSC_iNVOICE_RULE_ITEM_TYPE = "FSC_iNVOICE_RULE_ITEM_TYPE";  // 发票项目类型
    public static final String FSC_iNVOICE_RULE_FLAG = "FSC_iNVOICE_RULE_FLAG";  //入账规则-开票标识
    public static final String FSC_iNVOICE_RULE_STATUS = "FSC_iNVOICE_RULE_STATUS";  //入账规则-状态
    
    public static final String FSC_AUDIT_STATUS = "FSC_AUDIT_STATUS";  //审核状态

    /**
     * The remaining keys mix FSC-prefixed and unprefixed values, and each value still equals its
     * constant name.
     */
    public static final String FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE = "FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE";  //采购匹配电商订单状态
    public static final String PRECHARGE_STATE = "PRECHARGE_STATE";  //预存状态
    public static final String PRECHARGE_DEBIT_STATE = "PRECHARGE_DEBIT_STATE";  //预扣状态
    public static final String APPROVAL_STATE = "APPROVAL_STATE";  //审批状态
    public static final String CATEGORY_CODE = "CATEGORY_CODE";  //品类编码
    public static final String SUPPLIER_TYPE = "SUPPLIER_TYPE";  //供应商类型
}
