/*
 * Holds string keys for data dictionary categories of the settlement service: merchant, cashier,
 * payable, settlement order, invoice, account, payment log and audit. Each constant is a
 * compile-time constant String, so its value is inlined into callers and changing it requires
 * recompiling them.
 */
package com.zenronix.fsc.constants;

public class FscDicCodeConstants {

    /**
     * System code value, kept apart from the category keys that follow.
     */
    public static final String SYS_CODE = "FSC";

    public static final String MERCHANT_STATUS = "MERCHANT_STATUS";//商户状态

    public static final String MERCHANT_TYPE = "MERCHANT_TYPE";//商户类型

    public static final String MERCHANT_BUSI_SCENE = "MERCHANT_BUSI_SCENE";//商户业务类型

    public static final String MERCHANT_SCENE_RANGE = "MERCHANT_SCENE_RANGE";//商户业务场景

    public static final String MERCHANT_PAY_TYPE = "MERCHANT_PAY_TYPE";//支付方式

    public static final String MERCHANT_PAY_RULE = "MERCHANT_PAY_RULE";//付款规则

    public static final String MERCHANT_NODE_RULE = "MERCHANT_NODE_RULE";//付款节点

    public static final String MERCHANT_MODEL_SETTLE = "MERCHANT_MODEL_SETTLE";//结算模式

    /**
     * Distinct from MERCHANT_IDENTITY below even though both concern identity; the values differ,
     * so they name different categories.
     */
    public static final String MERCHANT_MODEL_IDENTITY = "MERCHANT_MODEL_IDENTITY";

    public static final String MERCHANT_MODEL_ALLOW_EXCEPTION = "MERCHANT_MODEL_ALLOW_EXCEPTION";//商户备审批状态

    public static final String MERCHANT_IS_EXCEPTION = "MERCHANT_IS_EXCEPTION";//是否是异常商户

    public static final String MERCHANT_IDENTITY = "MERCHANT_IDENTITY";//商户身份

    public static final String MERCHANT_EXCEPTION_CATEGORY = "MERCHANT_EXCEPTION_CATEGORY";//异常商户类型

    public static final String MERCHANT_DELETE = "MERCHANT_DELETE";//商户是否删除

    public static final String MERCHANT_DAY_RULE = "MERCHANT_DAY_RULE";//商户付款规则的天数

    public static final String MERCHANT_CATEGORY = "MERCHANT_CATEGORY";//商户字典类别

    /**
     * Shares its trailing description with MERCHANT_MODEL_ALLOW_EXCEPTION above, yet the string
     * values differ, so the two are separate keys.
     */
    public static final String MERCHANT_ALLOW_EXCEPTION = "MERCHANT_ALLOW_EXCEPTION";//商户备审批状态

    public static final String MERCHANT_EXCEPTION_LATITUDE = "MERCHANT_EXCEPTION_LATITUDE";//商户异常维度

    public static final String CASHIER_TEMPLATE_FLAG = "CASHIER_TEMPLATE_FLAG";//收银台启用状态

    public static final String CASHIER_REQ_WAY = "CASHIER_REQ_WAY";//收银台请求方式

    public static final String SHOULD_PAY_STATUS = "SHOULD_PAY_STATUS";//应付状态

    public static final String FSC_CFC_PAY_TYPE_ALLOW = "FSC_CFC_PAY_TYPE_ALLOW";//允许使用的支付方式

    public static final String SHOULD_PAY_TYPE = "SHOULD_PAY_TYPE";//应付类型

    public static final String FSC_ORDER_SOURCE = "FSC_ORDER_SOURCE";//结算单来源

    public static final String FSC_BUILD_ACTION = "FSC_BUILD_ACTION";//结算单创建动作

    /**
     * Order state, list state and service list state each have their own key string.
     */
    public static final String FSC_ORDER_STATE = "FSC_ORDER_STATE";

    public static final String FSC_ORDER_LIST_STATE = "FSC_ORDER_LIST_STATE";
    public static final String FSC_ORDER_SERVICE_LIST_STATE = "FSC_ORDER_SERVICE_LIST_STATE";

    public static final String FSC_INVOICE_TYPE = "FSC_INVOICE_TYPE";

    public static final String FSC_INVOICE_CATEGORY = "FSC_INVOICE_CATEGORY";

    /**
     * The three account constants carry the FSC_ prefix only in their Java names; the string
     * values start with ACCOUNT_, so lookups must use the value as written.
     */
    public static final String FSC_ACCOUNT_CATEGORY = "ACCOUNT_CATEGORY";

    public static final String FSC_ACCOUNT_CREATE_METHOD = "ACCOUNT_CREATE_METHOD";

    public static final String FSC_ACCOUNT_STATUS = "ACCOUNT_STATUS";

    /**
     * PAY_LOG_BUSI_CATEGORY and BUSI_CATEGORY are separate keys with different values.
     */
    public static final String PAY_LOG_BUSI_CATEGORY = "PAY_LOG_BUSI_CATEGORY";

    public static final String BUSI_CATEGORY = "BUSI_CATEGORY";

    public static final String PAY_LOG_IS_CREDIT = "PAY_LOG_IS_CREDIT";

    /**
     * Name and value both keep the lowercase i after FSC_, and String comparison is case
     * sensitive, so the exact spelling must be used.
     */
    public static final String FSC_iNVOICE_RULE_ITEM_TYPE = "FSC_iNVOICE_RULE_ITEM_TYPE";

    public static final String FSC_iNVOICE_RULE_FLAG = "FSC_iNVOICE_RULE_FLAG";

    public static final String FSC_iNVOICE_RULE_STATUS = "FSC_iNVOICE_RULE_STATUS";

    public static final String FSC_AUDIT_STATUS = "FSC_AUDIT_STATUS";

    public static final String FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE = "FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE";

    public static final String FSC_FINANCE_AUDIT_STATUS = "FSC_FINANCE_AUDIT_STATUS";

    public static final String FSC_ORDER_TYPE = "FSC_ORDER_TYPE";


}
