package com.zenronix.fsc.constants;

/**
 * 中台字典常量
 */
public class FscDicCodeConstants {

    /**
     * busi 商户入驻
     */
    /**
     * 中台字典 系统编码
     */
    public static final String SYS_CODE = "FSC";
    /**
     * 商户状态
     */
    public static final String MERCHANT_STATUS = "MERCHANT_STATUS";
    /**
     * 商户类型
     */
    public static final String MERCHANT_TYPE = "MERCHANT_TYPE";
    /**
     * 适用场景
     */
    public static final String MERCHANT_BUSI_SCENE = "MERCHANT_BUSI_SCENE";
    /**
     * 适用商品范围
     */
    public static final String MERCHANT_SCENE_RANGE = "MERCHANT_SCENE_RANGE";
    /**
     * 支付类型
     */
    public static final String MERCHANT_PAY_TYPE = "MERCHANT_PAY_TYPE";
    /**
     * 支付条件
     */
    public static final String MERCHANT_PAY_RULE = "MERCHANT_PAY_RULE";
    /**
     * 节点条件
     */
    public static final String MERCHANT_NODE_RULE = "MERCHANT_NODE_RULE";
    /**
     * 结算模式
     */
    public static final String MERCHANT_MODEL_SETTLE = "MERCHANT_MODEL_SETTLE";
    /**
     * 身份核验策略
     */
    public static final String MERCHANT_MODEL_IDENTITY = "MERCHANT_MODEL_IDENTITY";
    /**
     * 允许付款异常
     */
    public static final String MERCHANT_MODEL_ALLOW_EXCEPTION = "MERCHANT_MODEL_ALLOW_EXCEPTION";
    /**
     * 异常身份策略
     */
    public static final String MERCHANT_IS_EXCEPTION = "MERCHANT_IS_EXCEPTION";
    /**
     * 商户身份
     */
    public static final String MERCHANT_IDENTITY = "MERCHANT_IDENTITY";
    /**
     * 来源
     */
    public static final String MERCHANT_EXCEPTION_CATEGORY = "MERCHANT_EXCEPTION_CATEGORY";
    /**
     * 状态字典
     */
    public static final String MERCHANT_DELETE = "MERCHANT_DELETE";
    /**
     * 日结模式
     */
    public static final String MERCHANT_DAY_RULE = "MERCHANT_DAY_RULE";
    /**
     * 账号类型
     */
    public static final String MERCHANT_CATEGORY = "MERCHANT_CATEGORY";
    /**
     * 允许异常来源
     */
    public static final String MERCHANT_ALLOW_EXCEPTION = "MERCHANT_ALLOW_EXCEPTION";
    /**
     * 异常维度
     */
    public static final String MERCHANT_EXCEPTION_LATITUDE = "MERCHANT_EXCEPTION_LATITUDE";

    /**
     * 收银台
     */
    /**
     * 收银台 模板标记
     */
    public static final String CASHIER_TEMPLATE_FLAG = "CASHIER_TEMPLATE_FLAG";
    /**
     * 收银台 收银台来源
     */
    public static final String CASHIER_REQ_WAY = "CASHIER_REQ_WAY";

    /**
     * 应付系数状态
     */
    public static final String SHOULD_PAY_STATUS = "SHOULD_PAY_STATUS";

    /**
     * 统付单 允许的付款方式
     */
    public static final String FSC_CFC_PAY_TYPE_ALLOW = "FSC_CFC_PAY_TYPE_ALLOW";

    /**
     * 计费单 结算方式
     */
    public static final String SHOULD_PAY_TYPE = "SHOULD_PAY_TYPE";
    /**
     * 应用单据来源
     */
    public static final String FSC_ORDER_SOURCE = "FSC_ORDER_SOURCE";
    /**
     * 应用构建来源
     */
    public static final String FSC_BUILD_ACTION = "FSC_BUILD_ACTION";
    /**
     * 订单状态
     */
    public static final String FSC_ORDER_STATE = "FSC_ORDER_STATE";
    /**
     * 订单项状态
     */
    public static final String FSC_ORDER_LIST_STATE = "FSC_ORDER_LIST_STATE";
    /**
     * 费用项状态
     */
    public static final String FSC_ORDER_SERVICE_LIST_STATE = "FSC_ORDER_SERVICE_LIST_STATE";
    /**
     * 发票类型
     */
    public static final String FSC_INVOICE_TYPE = "FSC_INVOICE_TYPE";
    /**
     * 发票种类
     */
    public static final String FSC_INVOICE_CATEGORY = "FSC_INVOICE_CATEGORY";
    /**
     * 账户
     */
    public static final String FSC_ACCOUNT_CATEGORY = "ACCOUNT_CATEGORY";
    /**
     * 账户 创建方式
     */
    public static final String FSC_ACCOUNT_CREATE_METHOD = "ACCOUNT_CREATE_METHOD";
    /**
     * 账户 资金账户状态
     */
    public static final String FSC_ACCOUNT_STATUS = "ACCOUNT_STATUS";
    /**
     * 账户流水 交易类型
     */
    public static final String PAY_LOG_BUSI_CATEGORY = "PAY_LOG_BUSI_CATEGORY";
    /**
     * 账户流水 交易类型
     */
    public static final String BUSI_CATEGORY = "BUSI_CATEGORY";
    /**
     * 账户流水 是否增加（增加、扣减）
     */
    public static final String PAY_LOG_IS_CREDIT = "PAY_LOG_IS_CREDIT";

    /**
     * 开票规则项类型
     */
    public static final String FSC_INVOICE_RULE_ITEM_TYPE = "FSC_INVOICE_RULE_ITEM_TYPE";

    /**
     * 可开票标记
     */
    public static final String FSC_INVOICE_RULE_FLAG = "FSC_INVOICE_RULE_FLAG";

    /**
     * 延期开票规则明细 规则状态
     */
    public static final String FSC_INVOICE_RULE_STATUS = "FSC_INVOICE_RULE_STATUS";

    /**
     * 审核状态
     */
    public static final String FSC_AUDIT_STATUS = "FSC_AUDIT_STATUS";

    /**
     * 采购侧订单匹配结算侧订单
     */
    public static final String FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE = "FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE";

    /*** 统一联调配置*/
    /**
     * 萃取侧 销售组织单位编码下拉框字典项
     */
    public static final String FSC_EXT_SALE_ORG_CODE_DOWN_BOX = "FSC_EXT_SALE_ORG_CODE_DOWN_BOX";

    /**
     * 萃取推送CM 物料编码 字典
     */
    public static final String FSC_EXT_PUSH_CM_MATERIAL_CODE = "FSC_EXT_PUSH_CM_MATERIAL_CODE";

    /**
     * 配置管理 结算方式类型
     */
    public static final String FSC_SETTLEMENT_MODE_BUSI_TYPE = "FSC_SETTLEMENT_MODE_BUSI_TYPE";
    /**
     * 结算方式
     * 记费属性（结算方式）
     */
    public static final String FSC_SETTLEMENT_MODE = "FSC_SETTLEMENT_MODE";

    /**
     * 预存解决方案协议 状态
     */
    public static final String FSC_PRE_DEPOSIT_AGREEMENT_STATE = "FSC_PRE_DEPOSIT_AGREEMENT_STATE";

    /**
     * 平台调账 调整类型
     */
    public static final String FSC_ADJUSTMENT_APP = "FSC_ADJUSTMENT_APP";

    /**
     * 错账单 错账类型
     */
    public static final String FSC_WRONG_BILL_TYPE = "FSC_WRONG_BILL_TYPE";

    /**
     * 调账记录来源
     */
    public static final String FSC_RECORD_SOURCE = "FSC_RECORD_SOURCE";

    /**
     * 业务类型（业务类型、业务小类、业务单号类型）
     *      平台调账：业务小类
     *      冻结流水：业务类型
     *      故障类工单退票店铺风险金余额扣减
     */
    public static final String FSC_PRE_DEPOSIT_CHANGE_BUSI_TYPE = "FSC_PRE_DEPOSIT_CHANGE_BUSI_TYPE";

    /**
     * 冻结流水明细退票原因
     */
    public static final String  FSC_PRE_DEPOSIT_FROZEN_BUSI_TYPE= "FSC_PRE_DEPOSIT_FROZEN_BUSI_TYPE";

    /**
     * 风险金冻结、解冻原因
     */
    public static final String  FSC_FROZEN_BILL_CHANGE_REASON= "FSC_FROZEN_BILL_CHANGE_REASON";

    /**
     * 风险金冻结、解冻
     */
    public static final String  FSC_FROZEN_BILL_CHANGE_TYPE= "FSC_FROZEN_BILL_CHANGE_TYPE";
}
