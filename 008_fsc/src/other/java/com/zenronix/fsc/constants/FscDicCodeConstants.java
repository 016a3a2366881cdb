/*
 * Collects the string keys of the FSC code dictionaries as public static final constants, so
 * callers can name each key instead of typing the literal. There is no logic or state beyond these
 * values, and the block comments group them into merchant settings, exception settlement, cashier
 * and pending-payment data. For most entries the value equals the field name, but several differ,
 * and it is the value, not the field name, that callers pass on.
 */
package com.zenronix.fsc.constants;

/**
 * Instances carry nothing, since every member is a static constant; code reads the fields through
 * the class name.
 */
public class FscDicCodeConstants {

    /**
     * 编码定义
     */
    public static final String SYS_CODE= "FSC";
    /**
     * 商家信息
     */
    public static final String MERCHANT_STATUS= "MERCHANT_STATUS";//状态
    /**
     * Value and name match here, as for most keys in the merchant block.
     */
    public static final String MERCHANT_TYPE= "MERCHANT_TYPE";//'商家属性(供应商。配送商)'
    public static final String MERCHANT_BUSI_SCENE= "MERCHANT_BUSI_SCENE";//'适用业务场景(字典)'
    /**
     * 适用业务场景：
     * 商家绑定结算周期信息
     */
    public static final String MERCHANT_SCENE_RANGE= "MERCHANT_SCENE_RANGE";//商家、业务场景绑定关系时候的状态
    public static final String MERCHANT_PAY_TYPE= "MERCHANT_PAY_TYPE";//'付款方式(电子汇票。网银直联。网银大额。人民币转账)'
    public static final String MERCHANT_PAY_RULE= "MERCHANT_PAY_RULE";//结算关系
    public static final String MERCHANT_NODE_RULE= "MERCHANT_NODE_RULE";//申请周期
    /**
     * 异常结算配置类型
     */
    public static final String MERCHANT_MODEL_SETTLE= "MERCHANT_MODEL_SETTLE";//'结算模式'
    public static final String MERCHANT_MODEL_IDENTITY= "MERCHANT_MODEL_IDENTITY";// '异常身份'
    /**
     * Differs from MERCHANT_ALLOW_EXCEPTION below only by the MODEL_ part; the two are separate
     * keys, so picking the wrong one reads a different group.
     */
    public static final String MERCHANT_MODEL_ALLOW_EXCEPTION= "MERCHANT_MODEL_ALLOW_EXCEPTION";//'是否允许异常结算附件'
    public static final String MERCHANT_IS_EXCEPTION= "MERCHANT_IS_EXCEPTION";//'业务场景：是否最低需要异常结算申请单'
    public static final String MERCHANT_IDENTITY= "MERCHANT_IDENTITY";//'参与异常结算申请身份'
    public static final String MERCHANT_EXCEPTION_CATEGORY= "MERCHANT_EXCEPTION_CATEGORY";//异常类目
    public static final String MERCHANT_DELETE= "MERCHANT_DELETE";//字典是否 可删除
    public static final String MERCHANT_DAY_RULE= "MERCHANT_DAY_RULE";//天数规则
    public static final String MERCHANT_CATEGORY= "MERCHANT_CATEGORY";//商家类目
    public static final String MERCHANT_ALLOW_EXCEPTION= "MERCHANT_ALLOW_EXCEPTION";//是否允许异常结算
    public static final String MERCHANT_EXCEPTION_LATITUDE= "MERCHANT_EXCEPTION_LATITUDE";//是否异常结算维度
    /**
     * 收银台
     */
    public static final String CASHIER_TEMPLATE_FLAG= "CASHIER_TEMPLATE_FLAG";//'状态'
    public static final String CASHIER_REQ_WAY= "CASHIER_REQ_WAY";//'请求渠道'
    /**
     * 待付单
     */
    public static final String SHOULD_PAY_STATUS= "SHOULD_PAY_STATUS";//'待付单状态'
    public static final String FSC_CFC_PAY_TYPE_ALLOW= "FSC_CFC_PAY_TYPE_ALLOW";//'amc账户组关联供应商是否允许'
    public static final String SHOULD_PAY_TYPE= "SHOULD_PAY_TYPE";//'实体账户类型'
    public static final String FSC_ORDER_SOURCE= "FSC_ORDER_SOURCE";//'来源'
    public static final String FSC_BUILD_ACTION= "FSC_BUILD_ACTION";//'生单来源'
    public static final String FSC_ORDER_STATE= "FSC_ORDER_STATE";//订单批次状态
    public static final String FSC_ORDER_LIST_STATE= "FSC_ORDER_LIST_STATE";//订单明细状态
    public static final String FSC_ORDER_SERVICE_LIST_STATE = "FSC_ORDER_SERVICE_LIST_STATE";//服务费订单明细状态
    public static final String FSC_INVOICE_TYPE= "FSC_INVOICE_TYPE";//'发票类型'
    public static final String FSC_INVOICE_CATEGORY= "FSC_INVOICE_CATEGORY";//'开票分类'
    /**
     * The value drops the FSC_ prefix the field name has, so the key passed on is
     * ACCOUNT_CATEGORY; the next two constants follow the same pattern.
     */
    public static final String FSC_ACCOUNT_CATEGORY= "ACCOUNT_CATEGORY";//'账户类型'
    public static final String FSC_ACCOUNT_CREATE_METHOD= "ACCOUNT_CREATE_METHOD";//'账户创建方式'
    public static final String FSC_ACCOUNT_STATUS= "ACCOUNT_STATUS";//'虚拟账户状态'
    public static final String PAY_LOG_BUSI_CATEGORY= "PAY_LOG_BUSI_CATEGORY";//'业务种类'
    /**
     * Shares its description with PAY_LOG_BUSI_CATEGORY yet holds a different string, so the two
     * keys are not interchangeable.
     */
    public static final String BUSI_CATEGORY= "BUSI_CATEGORY";//'业务种类'
    public static final String PAY_LOG_IS_CREDIT= "PAY_LOG_IS_CREDIT";//'是否需要授信'
    /**
     * The lowercase i appears in the value as well as the name; Java string comparison is
     * case-sensitive, so this exact spelling is the key, and the two constants below use it too.
     */
    public static final String FSC_iNVOICE_RULE_ITEM_TYPE= "FSC_iNVOICE_RULE_ITEM_TYPE";//'明细列类型'
    public static final String FSC_iNVOICE_RULE_FLAG= "FSC_iNVOICE_RULE_FLAG";//'开票规则标志'
    public static final String FSC_iNVOICE_RULE_STATUS= "FSC_iNVOICE_RULE_STATUS";//'开票规则状态'
    public static final String FSC_AUDIT_STATUS= "FSC_AUDIT_STATUS";//'冲销状态'
    public static final String FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE= "FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE";//'采销匹配单结算订单状态'
    public static final String FSC_BANK_WRITE_OFF_FLAG = "FSC_BANK_WRITE_OFF_FLAG";//'银企直联冲销标识'
    public static final String FSC_BANK_CHECK_STATUS = "FSC_BANK_CHECK_STATUS";//'银企直联对账表状态'
    public static final String FSC_BANK_REPR_GLOBAL_TYPE = "FSC_BANK_REPR_GLOBAL_TYPE";//'国际收支申报总类'
    /**
     * The value omits the _TYPE suffix of the field name; the same holds for the approval state
     * constant on the next line.
     */
    public static final String FSC_ORDER_SYNC_STATE_TYPE = "FSC_ORDER_SYNC_STATE";//'下单同步状态'
    public static final String FSC_ORDER_APPROVAL_STATE_TYPE = "FSC_ORDER_APPROVAL_STATE";//'审批同步状态'
    public static final String LOGISTICS_CODE = "LOGISTICS_CODE";//'物流code'
    public static final String FINANCIAL_SYNC_STATE = "FINANCIAL_SYNC_STATE";//'财务同步状态'
    public static final String OPERATION_TRADE_MODE = "OPERATION_TRADE_MODE";//'交易类型'
    public static final String OPERATION_PROJECT_NAME = "OPERATION_PROJECT_NAME";//'运营事业部项目别名'
    public static final String FSC_BUDGET_MAIN_STATE="FSC_BUDGET_MAIN_STATE";//'预算主状态'
    public static final String FSC_BUDGET_SPACE_STATE="FSC_BUDGET_SPACE_STATE";//'预算空间状态'
    public static final String BUDGET_OPERATION_TYPE="BUDGET_OPERATION_TYPE";//'操作类型编码'
    public static final String FSC_BUDGET_HANDLE_TYPE="FSC_BUDGET_HANDLE_TYPE";//'申请单业务类型'
    public static final String FSC_EXCEEDING_THE_LIMIT="FSC_EXCEEDING_THE_LIMIT";//'预/决算超额管控状态'
    public static final String FSC_UOC_PAY_STATUS="FSC_UOC_PAY_STATUS";//'支付状态'
    /**
     * This value, the next one and FSC_IMPORT_WRITE_OFF_STATUE all spell STATUE as written, and
     * callers must use that spelling to match.
     */
    public static final String FSC_BANK_WRITE_APPROVAL_TYPE = "FSC_BANK_WRITE_APPROVAL_TYPE";//'打款申请单类型'
    public static final String FSC_BANK_WRITE_APPROVAL_STATUE = "FSC_BANK_WRITE_APPROVAL_STATUE";//'打款申请单状态'
    public static final String FSC_IMPORT_WRITE_OFF_STATUE = "FSC_IMPORT_WRITE_OFF_STATUE";//'导入单状态'
    /**
     * Similar to FSC_ACCOUNT_ACCOUNT_NO_TYPE below but a distinct key: this one is the
     * second-level account type, that one the kind of account number.
     */
    public static final String FSC_ACCOUNT_NO_TYPE = "FSC_ACCOUNT_NO_TYPE";//'虚拟账户类型--2级类型'
    public static final String FSC_ACCOUNT_ACCOUNT_NO_TYPE = "FSC_ACCOUNT_ACCOUNT_NO_TYPE";//'虚拟账户账号种类'

    public static final String FSC_PAYEE_ACCOUNT_TYPE = "FSC_PAYEE_ACCOUNT_TYPE";//'金额收款账户类型'
    public static final String FSC_WITHDRAWAL_LOG_STATE = "FSC_WITHDRAWAL_LOG_STATE";//'提现单状态'
    public static final String FSC_PAY_ORDER_STATE = "FSC_PAY_ORDER_STATE";//'付款单据状态'
    public static final String FSC_GOODS_RECORD_ITEM_STATE = "FSC_GOODS_RECORD_ITEM_STATE";//'入库单明细状态'
    public static final String FSC_GOODS_RECORD_STATE = "FSC_GOODS_RECORD_STATE";//'入库单状态'
    public static final String FSC_GOODS_RECORD_ADJUST_STATE = "FSC_GOODS_RECORD_ADJUST_STATE";//'入库单调整单状态'
    public static final String TAX_RATE_PCODE = "TAX_RATE_PCODE";//'税率增值税'
    public static final String FSC_RE_APPLY_INVOICE_FLAG = "FSC_RE_APPLY_INVOICE_FLAG";//'重新申请发票'
    public static final String FSC_SUPPLIER_CHANGE_PAYEE_ID = "FSC_SUPPLIER_CHANGE_PAYEE_ID";//供应商变更异动变更类型
    /**
     * Points to a key under the UMC_ prefix rather than FSC_, so the value differs entirely from
     * the field name.
     */
    public static final String FSC_ORDER_CURRENCY = "UMC_CURRENCY_CODE";//币种字典
    /**
     * The value is OUT_PAY_STATUS, without the FSC_ prefix of the field name.
     */
    public static final String FSC_OUT_PAY_STATUS = "OUT_PAY_STATUS";//出账单反写uoc字段字典；
    public static final String ORDER_CREATE_SOURCE_TYPE = "ORDER_CREATE_SOURCE_TYPE";//默认的订单的创建来源类型



    /**
     * Has no description, unlike its neighbours; the value equals the field name.
     */
    public static final String FSC_AGREEMENT_VARIETY = "FSC_AGREEMENT_VARIETY";



}
