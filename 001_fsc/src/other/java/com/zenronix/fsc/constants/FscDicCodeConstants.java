package com.zenronix.fsc.constants;

/**
 * Dictionary type keys under system code FSC; each string must match a stored dictionary type
 * exactly, since lookups match on the text.
 */
public class FscDicCodeConstants {

    /**
     * 系统编码
     */
    public static final String SYS_CODE = "FSC";

    /**
     * 商户信息 -- 商户状态
     */
    public static final String MERCHANT_STATUS = "MERCHANT_STATUS";

    /**
     * 商户信息 -- 商户类型
     */
    public static final String MERCHANT_TYPE = "MERCHANT_TYPE";

    /**
     * 商户信息 -- 商户业务场景
     */
    public static final String MERCHANT_BUSI_SCENE = "MERCHANT_BUSI_SCENE";

    /**
     * 商户信息 -- 商户业务范围
     */
    public static final String MERCHANT_SCENE_RANGE = "MERCHANT_SCENE_RANGE";

    /**
     * 商户信息 -- 商户支付方式
     */
    public static final String MERCHANT_PAY_TYPE = "MERCHANT_PAY_TYPE";

    /**
     * 商户信息 -- 支付间隔时间
     */
    public static final String MERCHANT_PAY_RULE = "MERCHANT_PAY_RULE";

    /**
     * 商户信息 -- 节点规则
     */
    public static final String MERCHANT_NODE_RULE = "MERCHANT_NODE_RULE";

    /**
     * 商户信息 -- 结算天数范围 （无需初始化）
     */
    public static final String MERCHANT_MODEL_SETTLE = "MERCHANT_MODEL_SETTLE";

    /**
     * 商户信息 -- 禁用或者允许身份证类型
     */
    public static final String MERCHANT_MODEL_IDENTITY = "MERCHANT_MODEL_IDENTITY";

    /**
     * 商户信息 -- 禁用或者允许异地结算
     */
    public static final String MERCHANT_MODEL_ALLOW_EXCEPTION = "MERCHANT_MODEL_ALLOW_EXCEPTION";

    /**
     * 商户信息 -- 异地提现允许请选择类型
     */
    public static final String MERCHANT_IS_EXCEPTION = "MERCHANT_IS_EXCEPTION";

    /**
     * 商户信息 --  身份证类型
     */
    public static final String MERCHANT_IDENTITY = "MERCHANT_IDENTITY";

    /**
     * 商户信息 -- 异地提现类型
     */
    public static final String MERCHANT_EXCEPTION_CATEGORY = "MERCHANT_EXCEPTION_CATEGORY";

    /**
     * 商户信息 -- 是否删除（无需初始化）
     */
    public static final String MERCHANT_DELETE = "MERCHANT_DELETE";

    /**
     * 商户信息 -- 日结算提报模式（无需初始化）
     */
    public static final String MERCHANT_DAY_RULE = "MERCHANT_DAY_RULE";

    /**
     * 商户信息 -- 共享提现、个人提现 (无需初始化)
     */
    public static final String MERCHANT_CATEGORY = "MERCHANT_CATEGORY";

    /**
     * 商户信息 -- 异地提现、非异地提现 (无需初始化)
     */
    public static final String MERCHANT_ALLOW_EXCEPTION = "MERCHANT_ALLOW_EXCEPTION";

    /**
     * 商户信息 -- 异地提现经纬度 (无需初始化)
     */
    public static final String MERCHANT_EXCEPTION_LATITUDE = "MERCHANT_EXCEPTION_LATITUDE";

    /**
     * 收银台 -- 模版标识
     */
    public static final String CASHIER_TEMPLATE_FLAG = "CASHIER_TEMPLATE_FLAG";

    /**
     * 收银台 -- 请求方
     */
    public static final String CASHIER_REQ_WAY = "CASHIER_REQ_WAY";

    /**
     * 费用明细 -- 金额 -- 是否无需初始化
     */
    public static final String SHOULD_PAY_STATUS = "SHOULD_PAY_STATUS";

    /**
     * 费用明细 -- 支付类型过滤
     */
    public static final String FSC_CFC_PAY_TYPE_ALLOW = "FSC_CFC_PAY_TYPE_ALLOW";

    /**
     * 费用明细 -- 应付类型
     */
    public static final String SHOULD_PAY_TYPE = "SHOULD_PAY_TYPE";

    /**
     * 订单 -- 订单来源
     */
    public static final String FSC_ORDER_SOURCE = "FSC_ORDER_SOURCE";

    /**
     * 订单 -- 订单构建入口
     */
    public static final String FSC_BUILD_ACTION = "FSC_BUILD_ACTION";

    /**
     * 订单 -- 订单状态
     */
    public static final String FSC_ORDER_STATE = "FSC_ORDER_STATE";

    /**
     * 订单 - 订单信息 -- 订单状态
     */
    public static final String FSC_ORDER_LIST_STATE = "FSC_ORDER_LIST_STATE";

    /**
     * 订单 - 服务信息 -- 订单状态
     */
    public static final String FSC_ORDER_SERVICE_LIST_STATE = "FSC_ORDER_SERVICE_LIST_STATE";

    /**
     * 发票 -- 发票类型
     */
    public static final String FSC_INVOICE_TYPE = "FSC_INVOICE_TYPE";

    /**
     * 发票 -- 发票抬头
     */
    public static final String FSC_INVOICE_CATEGORY = "FSC_INVOICE_CATEGORY";

    /**
     * 账户 -- 账户分类
     */
    public static final String FSC_ACCOUNT_CATEGORY = "ACCOUNT_CATEGORY";

    /**
     * 账户 -- 账户创建方式
     */
    public static final String FSC_ACCOUNT_CREATE_METHOD = "ACCOUNT_CREATE_METHOD";

    /**
     * 账户 -- 账户状态
     */
    public static final String FSC_ACCOUNT_STATUS = "ACCOUNT_STATUS";

    /**
     * 日志 -- 业务类型（系统创建，商户提交）
     */
    public static final String PAY_LOG_BUSI_CATEGORY = "PAY_LOG_BUSI_CATEGORY";

    /**
     * 日志 -- 业务类型 (订单创建，支付申请，支付回调，撤单，取消，投诉申请，投诉处理) 无需初始化
     */
    public static final String BUSI_CATEGORY = "BUSI_CATEGORY";

    /**
     * 日志 -- 是否挂账
     */
    public static final String PAY_LOG_IS_CREDIT = "PAY_LOG_IS_CREDIT";

    /**
     * 开票规则   FSC_iNVOICE RULE_ITEM_TYPE     '费用类型: 1-平台使用费,2-服务费,3-佣金,4-质保金,5-押金'
     */
    public static final String FSC_iNVOICE_RULE_ITEM_TYPE = "FSC_iNVOICE_RULE_ITEM_TYPE";

    /**
     * 开票规则 FSC_iNVOICE_RULE FLAG  '开票代表方/退票: 0：是/0-开票代表方/ 1 :否/ 1-退票'
     */
    public static final String FSC_iNVOICE_RULE_FLAG = "FSC_iNVOICE_RULE_FLAG";

    /**
     * 开票规则 FSC_iNVOICE_RULE STATUS  '开票规则状态: 0-无效，1-有效'
     */
    public static final String FSC_iNVOICE_RULE_STATUS = "FSC_iNVOICE_RULE_STATUS";

    /**
     * 开票规则 FSC_iNVOICE_RULE AUDIT_STATUS '审核状态: 1-待提交/2-待审核/3-审核通过/4-审核退回/5-审核取消',
     */
    public static final String FSC_AUDIT_STATUS = "FSC_AUDIT_STATUS";

    /**
     * 采购寻源到电商结算 订单状态  '订单状态：1-交易成功，2-交易关闭，3-交易取消'
     */
    public static final String FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE = "FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE";

    /**
     * 项目交易到电商结算    订单状态  '订单状态：1-交易成功，2-交易关闭，3-交易取消'
     */
    public static final String FSC_PRO_TRADE_ECOM_SETTLE_ORDER_STATE = "FSC_PRO_TRADE_ECOM_SETTLE_ORDER_STATE";

    /**
     * 线下付款单 --  0 全场景 1：支付单支持场景
     */
    public static final String SKU_SCOPE = "SKU_SCOPE";

    /**
     * 线下付款单 --  1-周结 2-月结
     */
    public static final String SETTLEMENT_TYPE = "SETTLEMENT_TYPE";

    /**
     * 线下付款单 --   1-固定时间 2--月一号  -
     */
    public static final String SETTLEMENT_DATE_TYPE = "SETTLEMENT_DATE_TYPE";

    /**
     * 线下付款单 --   季度
     */
    public static final String QUARTER = "QUARTER";

    /**
     * 商户 --  0为线上，1为线下，2为混合
     */
    public static final String MERCHANT_PAY_CHANNEL = "MERCHANT_PAY_CHANNEL";

    /**
     * 成本付款 --  费用状态
     */
    public static final String COST_PAY_STATE = "COST_PAY_STATE";

    /**
     * 转账订单 --  转账类型
     */
    public static final String FSC_TRANS_ORDER_TYPE = "FSC_TRANS_ORDER_TYPE";

    /**
     * 商户 --  支付方式
     */
    public static final String MERCHANT_FSC_PAY_TYPE = "MERCHANT_FSC_PAY_TYPE";

    /**
     * 统一支付单 --  支付单类型
     */
    public static final String PAY_ORDER_TYPE = "PAY_ORDER_TYPE";

    /**
     * 统一支付单 --  支付渠道
     */
    public static final String PAY_ORDER_CHANNEL = "PAY_ORDER_CHANNEL";

    /**
     * 需求支付单 -- 状态
     */
    public static final String FSC_NEED_PAY_STATE = "FSC_NEED_PAY_STATE";

    /**
     * 需求支付单 -- 开票状态
     */
    public static final String FSC_NEED_PAY_INVOICE_TYPE = "FSC_NEED_PAY_INVOICE_TYPE";

    /**
     * 协议 -- 协议类型
     */
    public static final String AGREEMENT_LD_TYPE = "AGREEMENT_LD_TYPE";

    /**
     * 售后单 -- 售后单状态
     */
    public static final String SALE_ORDER_STATE = "SALE_ORDER_STATE";

    /**
     * 商户 -- 商户模型
     */
    public static final String PURCHASER_USER_TYPE = "PURCHASER_USER_TYPE";

    /**
     * 应收付款申请单-- 付款状态
     */
    public static final String RECEIVABLE_PAY_STATE = "RECEIVABLE_PAY_STATE";

    /**
     * 应收单-- 来源类型
     */
    public static final String RECEIVABLE_TYPE = "RECEIVABLE_TYPE";

    /**
     * 应收单-- 状态
     */
    public static final String RECEIVABLE_PUSH_STATE = "RECEIVABLE_PUSH_STATE";

    /**
     * 应收单支付信息-- 付款方式
     */
    public static final String RECEIVABLE_PAY_TYPE = "RECEIVABLE_PAY_TYPE";

    /**
     * 拨付单支付信息-- 付款方式
     */
    public static final String NEED_PAY_ORDER_PAY_TYPE = "NEED_PAY_ORDER_PAY_TYPE";

    /**
     * 是否需要应收
     */
    public static final String IS_NEED_PAY_ORDER = "IS_NEED_PAY_ORDER";

    /**
     * 项目要求付款时间
     */
    public static final String PAY_UP_STATE = "PAY_UP_STATE";

    /**
     * 付款关联订单单据类型
     */
    public static final String FSC_REL_PAYMENT_NOTE_TYPE = "FSC_REL_PAYMENT_NOTE_TYPE";

    /**
     * 付款关联订单状态
     */
    public static final String FSC_REL_PAYMENT_ORDER_STATUS = "FSC_REL_PAYMENT_ORDER_STATUS";

    /**
     * 实付审核状态
     */
    public static final String FSC_REL_ACTUAL_PAYMENT_STATUS = "FSC_REL_ACTUAL_PAYMENT_STATUS";

    /**
     * 付款申请单状态
     */
    public static final String FSC_REL_PAYMENT_STATUS = "FSC_REL_PAYMENT_STATUS";

    /**
     * 开票信息状态
     */
    public static final String FSC_REL_INVOICE_STATUS = "FSC_REL_INVOICE_STATUS";

    /**
     * 单据类型 -拨付单
     */
    public static final String FSC_NEED_PAY_ORDER_TYPE = "FSC_NEED_PAY_ORDER_TYPE";

    /**
     * 企业付款信息 -- 付款方式
     */
    public static final String FSC_ENTERPRISE_PAYMENT_METHOD = "FSC_ENTERPRISE_PAYMENT_METHOD";
}
