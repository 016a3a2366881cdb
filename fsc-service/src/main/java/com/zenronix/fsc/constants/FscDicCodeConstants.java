/*
 * Holds the FSC service's dictionary type codes as public static final String constants, with no
 * methods and no state beyond these values. Each constant names one group of code values:
 * statuses, types, page state mappings, payment methods and the like, and the comment above many
 * constants lists that group's codes. SYS_CODE gives the system code "FSC". Most values spell out
 * their own field name, but some do not: ACCOUNT_CATEGORY, FSC_PAY_TYPE and UMC_CURRENCY_CODE are
 * examples, and FSC_ENGINEERING_CONTRACT_TYPE and FSC_ENGINEERING_CONTRACT_CATEGORY share one
 * value. Search for the string value, not the field name, when tracing where a key is used.
 */
package com.zenronix.fsc.constants;

/**
 * Every field is a static final String set from a literal, so each is a compile-time constant. The
 * compiler copies these values into the classes that read them, which means changing a value here
 * only takes effect in those classes once they are recompiled. The class has only the implicit
 * constructor, and an instance would carry no state of its own.
 */
public class FscDicCodeConstants {

    /**
     * The value is the bare system code "FSC", not a group key like the other constants. Many keys
     * in this class start with the same "FSC_" prefix, but MERCHANT_*, CASHIER_*, RECEIVABLE_* and
     * others do not, so the prefix does not show which system a key belongs to.
     */
    public final static String SYS_CODE = "FSC";
    /**
     * 商家状态
     */
    public static final String MERCHANT_STATUS = "MERCHANT_STATUS";

    /**
     * 商家类型
     */
    public static final String MERCHANT_TYPE = "MERCHANT_TYPE";

    /**
     * 签约集团信息审批场景
     *
     */
    public static final String MERCHANT_BUSI_SCENE = "MERCHANT_BUSI_SCENE";

    /**
     * This begins four claim change keys: business type, confirm status, order status and push
     * status. Each value equals its field name, so renaming a field does not change the key unless
     * the literal is also changed.
     */
    public static final String FSC_CLAIM_CHANGE_BUSI_TYPE = "FSC_CLAIM_CHANGE_BUSI_TYPE";
    /**
     * The confirm status key is a separate group from the order status and push status keys below
     * it, because no two of these strings are equal.
     */
    public static final String FSC_CLAIM_CHANGE_CONFIRM_STATUS = "FSC_CLAIM_CHANGE_CONFIRM_STATUS";
    /**
     * The order status for claim changes is its own key and differs from FSC_ORDER_STATE and the
     * other order state keys in this class.
     */
    public static final String FSC_CLAIM_CHANGE_ORDER_STATUS = "FSC_CLAIM_CHANGE_ORDER_STATUS";
    /**
     * The push status for claim changes differs from FSC_PUSH_STATUS, PAY_PUSH_STATE and the
     * refund and finance push status keys, so each of these names its own set of codes.
     */
    public static final String FSC_CLAIM_CHANGE_PUSH_STATUS = "FSC_CLAIM_CHANGE_PUSH_STATUS";
    /**
     * 合同结算方式
     */
    public final static String FSC_CLAIM_TYPE_STATE_ALL = "FSC_CLAIM_TYPE_STATE_ALL";

    /**
     * 合同适用范围
     */
    public final static String MERCHANT_SCENE_RANGE = "MERCHANT_SCENE_RANGE";

    /**
     * 商家结算方式
     */
    public final static String MERCHANT_PAY_TYPE = "MERCHANT_PAY_TYPE";

    /**
     * 商家结算规则
     */
    public final static String MERCHANT_PAY_RULE = "MERCHANT_PAY_RULE";

    /**
     * 商家节点规则
     */
    public final static String MERCHANT_NODE_RULE = "MERCHANT_NODE_RULE";

    /**
     * 商家结算方式
     */
    public final static String MERCHANT_MODEL_SETTLE = "MERCHANT_MODEL_SETTLE";
    /**
     * 商家业务身份
     */
    public final static String MERCHANT_MODEL_IDENTITY = "MERCHANT_MODEL_IDENTITY";

    /**
     * 商家允许异常大类
     */
    public final static String MERCHANT_MODEL_ALLOW_EXCEPTION = "MERCHANT_MODEL_ALLOW_EXCEPTION";

    /**
     * 商家是否异常商户
     */
    public final static String MERCHANT_IS_EXCEPTION = "MERCHANT_IS_EXCEPTION";

    /**
     * 商家业务身份
     */
    public final static String MERCHANT_IDENTITY = "MERCHANT_IDENTITY";

    /**
     * 商家异常类型
     */
    public final static String MERCHANT_EXCEPTION_CATEGORY = "MERCHANT_EXCEPTION_CATEGORY";

    /**
     * 商家是否删除
     */
    public final static String MERCHANT_DELETE = "MERCHANT_DELETE";

    /**
     * 商家结算日
     */
    public final static String MERCHANT_DAY_RULE = "MERCHANT_DAY_RULE";

    /**
     * 商户类别（外部）
     */
    public final static String MERCHANT_CATEGORY = "MERCHANT_CATEGORY";


     /**
     * 商家允许异常大类
     */
    public final static String MERCHANT_ALLOW_EXCEPTION = "MERCHANT_ALLOW_EXCEPTION";

    /**
     * 收银台-收银台模板
     */
    public static final String CASHIER_TEMPLATE_FLAG = "CASHIER_TEMPLATE_FLAG";
    /**
     * 收银台-请求方式
     */
    public static final String CASHIER_REQ_WAY = "CASHIER_REQ_WAY";

    /**
     * 商户业务身份中异常大类中的新增维度
     */
    public final static String MERCHANT_EXCEPTION_LATITUDE = "MERCHANT_EXCEPTION_LATITUDE";


    /**
     * SHOULD_PAY_STATUS has no "FSC_" prefix in its value. A lookup that builds the key by adding
     * that prefix would not reach this group.
     */
    public static final String SHOULD_PAY_STATUS = "SHOULD_PAY_STATUS";

    /**
     * 企业收款账户表 支持支付类型
     * 004000-线上支付 && 004100-线下支付
     */
    public static final String FSC_CFC_PAY_TYPE_ALLOW = "FSC_CFC_PAY_TYPE_ALLOW";


    /**
     * SHOULD_PAY_TYPE pairs with SHOULD_PAY_STATUS above as a second key for the same kind of
     * record, but the two strings differ, so the type codes and the status codes stay in separate
     * groups.
     */
    public static final String SHOULD_PAY_TYPE = "SHOULD_PAY_TYPE";
    /**
     * FSC_ORDER_SOURCE is a different string from FSC_ORDER_SOURCE_TYPE further down, so the two
     * keys never resolve to the same group even though their names overlap.
     */
    public static final String FSC_ORDER_SOURCE = "FSC_ORDER_SOURCE";

    /**
     * The equipment purchase flag here has the value FSC_IS_EQUIP_PURCHASE.
     * FSC_UNIFY_IS_EQUIP_PURCHASE, used for unified payment, is a different string and so a
     * separate group of codes.
     */
    public static final String FSC_IS_EQUIP_PURCHASE = "FSC_IS_EQUIP_PURCHASE";
    /**
     * 业务性质
     */
    public static final String BUSINESS_NATURE = "BUSINESS_NATURE";
    /**
     * 统一支付付款方式
     */
    public static final String FSC_UNIFY_PAY_METHOD = "FSC_UNIFY_PAY_METHOD";
    /**
     * 支付单状态映射
     */
    public static final String FSC_PAY_ORDER_STATE_MAPPING = "FSC_PAY_ORDER_STATE_MAPPING";

    /**
     * 构建单类型
     */
    public static final String FSC_BUILD_ACTION = "FSC_BUILD_ACTION";

    /**
     * 是否推送
     */
    public static final String FSC_PUSH_STATUS = "FSC_PUSH_STATUS";

    /**
     * 订单状态(用于运营商端的通用订单表)
     */
    public static final String FSC_ORDER_STATE = "FSC_ORDER_STATE";

    /**
     * 下游用那个采购单查询结算单列表页面状态
     */
    public static final String FSC_ORDER_LIST_STATE = "FSC_ORDER_LIST_STATE";

    /**
     * 供应商用那个采购单查询结算单列表页面状态
     */
    public static final String FSC_ORDER_LIST_ECOM_STATE = "FSC_ORDER_LIST_ECOM_STATE";
    /**
     * 下游用那个采购单查询结算单列表页面状态的映射关系  这里主要用于上游结算单查询采购单结算单列表页面
     */
    public static final String FSC_ORDER_LIST_STATE_MAPPING = "FSC_ORDER_LIST_STATE_MAPPING";
    /**
     * 采购单匹配结算单列表页面状态的映射关系 这里主要用于上游采购单匹配结算单列表页面
     */
    public static final String FSC_MATCHING_ORDER_LIST_STATE_MAPPING = "FSC_MATCHING_ORDER_LIST_STATE_MAPPING";
    /**
     * 采购单匹配结算单列表页面状态的映射关系 这里主要用于采购单匹配结算单下载采购单列表页面
     */
    public static final String FSC_PUR_MATCHING_ORDER_STATE_MAPPING = "FSC_PUR_MATCHING_ORDER_STATE_MAPPING";
    /**
     * 采购单查询下载采购单列表映射 这里主要用于采购单匹配结算单下载采购单列表页面
     */
    public static final String FSC_DOWN_PUR_ORDER_LIST_STATE_BY_ORDER_MAPPING = "FSC_DOWN_PUR_ORDER_LIST_STATE_BY_ORDER_MAPPING";
    /**
     * 采购单匹配结算单列表页面状态的映射关系
     */
    public static final String FSC_ORDER_STATE_SUP_UP_MAP = "FSC_ORDER_STATE_SUP_UP_MAP";
    /**
     * 上游查询模糊的订单状态
     */
    public static final String FSC_ORDER_STATE_SUP_UP = "FSC_ORDER_STATE_SUP_UP";
    /**
     * 下游用那个采购单查询结算单列表页面状态  这里主要用于上游查询结算单页面查询
     */
    public static final String FSC_DOWN_ORDER_LIST_STATE = "FSC_DOWN_ORDER_LIST_STATE";
    /**
     * 采购单匹配结算单列表页面（采购单）状态   这里主要用于上游查询采购单匹配结算单页面查询
     */
    public static final String FSC_PUR_MATCHING_ORDER_STATE = "FSC_PUR_MATCHING_ORDER_STATE";
    /**
     * 采购下游用那个采购单查询下载采购单列表页面（采购单）状态    这里主要用于采购单匹配结算单页面查询
     */
    public static final String FSC_DOWN_PUR_ORDER_LIST_STATE_BY_ORDER = "FSC_DOWN_PUR_ORDER_LIST_STATE_BY_ORDER";
    /**
     * 供应商采购单列表页面状态映射
     */
    public static final String FSC_ECOM_ORDER_LIST_STATE_MAPPING = "FSC_ECOM_ORDER_LIST_STATE_MAPPING";
    /**
     * 供应商销售单列表页面状态映射
     */
    public static final String FSC_ECOM_UP_ORDER_LIST_STATE_MAPPING = "FSC_ECOM_UP_ORDER_LIST_STATE_MAPPING";

    /**
     * 采购单查询结算单列表页面状态
     */
    public static final String FSC_ORDER_SERVICE_LIST_STATE = "FSC_ORDER_SERVICE_LIST_STATE";
    /**
     * 是否
     */
    public static final String FSC_STATUS = "FSC_STATUS";
    /**
     * 发票类型1蓝字2红色
     */
    public static final String FSC_INVOICE_TYPE = "FSC_INVOICE_TYPE";

    /**
     * 发票类型
     */
    public static final String FSC_ORDER_INVOICE_TYPE = "FSC_ORDER_INVOICE_TYPE";


    /**
     * 发票种类
     */
    public static final String FSC_INVOICE_CATEGORY = "FSC_INVOICE_CATEGORY";
    /**
     * 发票状态
     */
    public static final String FSC_INVOICE_STATUS = "FSC_INVOICE_STATUS";
    /**
     * 结算单发票状态 自身发票状态和退款单发票状态拼接
     */
    public static final String FSC_INVOICE_STATUS_SETTLE_QUERY = "FSC_INVOICE_STATUS_SETTLE_QUERY";
    /**
     * 应付账户类型
     */
    public static final String FSC_ACCOUNT_CATEGORY = "ACCOUNT_CATEGORY";
    /**
     * 账户创建方式
     */
    public static final String FSC_ACCOUNT_CREATE_METHOD = "ACCOUNT_CREATE_METHOD";
    /**
     * 应付账户状态
     */
    public static final String FSC_ACCOUNT_STATUS = "ACCOUNT_STATUS";
    /**
     * 账户变化记录业务类型
     */
    public static final String PAY_LOG_BUSI_CATEGORY = "PAY_LOG_BUSI_CATEGORY";

    /**
     * 关联业务
     * 业务类型
     */
    public static final String BUSI_CATEGORY = "BUSI_CATEGORY";

    /**
     * 是否1是 2否
     */
    public static final String PAY_LOG_IS_CREDIT = "PAY_LOG_IS_CREDIT";
    //应付账款导出页面需要的国控账户编码的类型
    public static final String FSC_iNVOICE_RULE_ITEM_TYPE = "FSC_iNVOICE_RULE_ITEM_TYPE";
    //应付账款导出页面需要的实体烟包单元标识的类型
    public static final String FSC_iNVOICE_RULE_FLAG = "FSC_iNVOICE_RULE_FLAG";
    //应付账款导出页面需要的导出状态的类型
    public static final String FSC_iNVOICE_RULE_STATUS = "FSC_iNVOICE_RULE_STATUS";
    //审核状态
    public static final String FSC_AUDIT_STATUS = "FSC_AUDIT_STATUS";

    /**
     * FSC_CHARGE_STATUS and the account key on the next line both start with FSC_CHARGE_ and
     * differ only in the last word. Each names its own group of codes.
     */
    public static final String FSC_CHARGE_STATUS = "FSC_CHARGE_STATUS";
    /**
     * This value ends in ACCOUNT. It does not collide with ACCOUNT_CATEGORY, ACCOUNT_STATUS or
     * FSC_ACCOUNT_NO_TYPE, which are all different strings.
     */
    public static final String FSC_CHARGE_ACCOUNT = "FSC_CHARGE_ACCOUNT";

    //结算单匹配采购单时候采购单的状态
    public static final String FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE = "FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE";
    //采购单匹配结算单时候佟订单的状态
    public static final String FSC_OPER_MATCH_ECOM_SETTLE_ORDER_STATE = "FSC_OPER_MATCH_ECOM_SETTLE_ORDER_STATE";


    //采购单列表页面的状态寄售和烟草公司的采购单列表状态映射
    public static final String FSC_PUR_ECOM_ORDER_LIST_STATE = "FSC_PUR_ECOM_ORDER_LIST_STATE";
    //采购单匹配结算单时候结算单的状态（第一步，在提交申请时候和同意时候状态不一样，同意时候是下游同意提交结算单页面上的状态，同意之后是待财务审核）
    public static final String FSC_OPER_DOWN_TRADE_AGREE_SUBMIT_SETTLE_ORDER_STATE = "FSC_OPER_DOWN_TRADE_AGREE_SUBMIT_SETTLE_ORDER_STATE";
    //下游查询采购单列表页面的状态寄售和烟草公司的采购单列表状态映射
    public static final String FSC_DOWN_ECOM_ORDER_LIST_STATE = "FSC_DOWN_ECOM_ORDER_LIST_STATE";
    //下游查询采购单列表页面的状态寄售和运营商的采购单列表状态映射
    public static final String FSC_DOWN_ECOM_ORDER_LIST_STATE_TY = "FSC_DOWN_ECOM_ORDER_LIST_STATE_TY";

    //采购单列表页面的状态寄售和烟草公司的结算单列表状态映射
    public static final String FSC_OPER_MATCH_SETTLE_ORDER_STATE = "FSC_OPER_MATCH_SETTLE_ORDER_STATE";
    /**
     * FSC_PUR_MATCH_SETTLE_ORDER_STATE sits next to FSC_OPER_MATCH_SETTLE_ORDER_STATE and
     * resembles FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE and FSC_PUR_STAFF_SETTLE_ORDER_STATE. These
     * four values all differ, so picking the wrong constant silently reads a different group of
     * states.
     */
    public static final String FSC_PUR_MATCH_SETTLE_ORDER_STATE = "FSC_PUR_MATCH_SETTLE_ORDER_STATE";
    //采购单匹配结算单时候结算单的状态（第二步,代员工的时候的列表状态码值）
    public static final String FSC_PUR_STAFF_SETTLE_ORDER_STATE = "FSC_PUR_STAFF_SETTLE_ORDER_STATE";

    /**
     * 理赔状态
     */
    public final static String FSC_CLAIM_RECV_TYPE_STATE = "FSC_CLAIM_RECV_TYPE_STATE";

    /**
     * 理赔接收 状态
     */
    public final static String FSC_CLAIM_RECV_STATUS = "FSC_CLAIM_RECV_STATUS";
    /**
     * 理赔接收 调整 状态
     */
    public final static String FSC_CLAIM_STATUS = "FSC_CLAIM_STATUS";

    /**
     * 理赔接收 调整 申请 状态
     */
    public final static String FSC_CLAIM_TYPE_STATE = "FSC_CLAIM_TYPE_STATE";

    /**
     * 预存类型 预存类型 key: 00:现金 01 积分 02 易库得权益 04 套内耗材权益 03:其他
     */
    public static final String FSC_PREPAY_TYPE = "FSC_PREPAY_TYPE";

    /**
     * 支付方式，   01-现金 02-积分 03-其他   05-易库得权益
     */
    public static final String FSC_YC_PAY_TYPE = "FSC_PAY_TYPE";

    /**
     * 支付方式，   01-现金 02-积分 03-其他   05-易库得权益
     */
    public static final String FSC_PAYMENT_TYPE = "FSC_PAYMENT_TYPE";

    /**
     * 付款类型    20-付款（货款7天生效，权益即时生效）、21-销帐（权益即时生效）
     */
    public static final String FSC_YC_CLAIM_TYPE = "FSC_YC_CLAIM_TYPE";

    /**
     * 调整类型    10-付款销账调整、20-补款扣款申请、30-订单类型调整 40 -退款
     */
    public static final String FSC_YC_CLAIM_TYPE_CHANGE = "FSC_YC_CLAIM_TYPE_CHANGE";
    /**
     * 接收理赔类型
     */
    public static final String RECEIVABLES_CLAIM_TYPE = "RECEIVABLES_CLAIM_TYPE";

    /**
     * 理赔核销状态
     */
    public static final String FSC_CLAIM_STATUS_TYPE = "FSC_CLAIM_STATUS_TYPE";

    /**
     * 费用抵扣规则   00：200000001226000-分货账户-债权（款） 10：200000001224000-分货账户-权益
     */
    public static final String PAY_NODE_RULE = "PAY_NODE_RULE";

    /**
     * 对账调整类型：1-客户额度调整、2-供应商额度调整、3-结余额度调整
     */
    public static final String FSC_ACCOUNT_REGULATION_TYPE = "FSC_ACCOUNT_REGULATION_TYPE";

    /**
     * 调整方式：11-增加、12-减少
     */
    public static final String FSC_ACCOUNT_REGULATION_METHOD = "FSC_ACCOUNT_REGULATION_METHOD";

    /**
     * 对账调账确认状态：11-待确认、12-已确认
     */
    public static final String FSC_REGULATION_STATUS = "FSC_REGULATION_STATUS";

    /**
     * 子订单来源类型
     */
    public static final String FSC_BUSI_TYPE = "FSC_BUSI_TYPE";

    /**
     * 支付推送状态
     */
    public static final String PAY_PUSH_STATE = "PAY_PUSH_STATE";

    /**
     * 支付状态
     */
    public static final String MERCHANT_PAYEE_STATUS = "MERCHANT_PAYEE_STATUS";

    /**
     * 供应商收款成功推送省公司订单类型
     */
    public static final String FSC_BUSI_ORDER_TYPE= "FSC_BUSI_ORDER_TYPE";

    /**
     * 支付完成后对账确认结果 待确认-01  已确认-02
     */
    public static final String FSC_RECONCILIATION_RESULT = "FSC_RECONCILIATION_RESULT";

    /**
     * 供货确认_做账状态： 未确认-0  已确认-1
     */
    public static final String FSC_IS_TURNOVER_OK = "FSC_IS_TURNOVER_OK";

    /**
     * 上报应收账款系统对应各节点单据状态（对方信用期支持）
     * 0   不需要
     * 1  预占用
     * 2   占用
     * 4  取消(含解占)
     */
    public static final String FSC_CREDIT_STATUS= "FSC_CREDIT_STATUS";
    /**
     * 是否开票
     */
    public static final String FSC_ORDER_INVOICE_APPROVAL = "FSC_ORDER_INVOICE_APPROVAL";
    /**
     * 用于签约合同单位，是否审批
     */
    public static final String FSC_ORDER_SIGN_APPROVAL= "FSC_ORDER_SIGN_APPROVAL";

    /**
     * FSC_ORDER_TYPE is a different key from FSC_ORDER_ORDER_TYPE further down. By its comment,
     * that other key holds 0 for a normal order and 1 for a cross-region refund, and those codes
     * belong to that group only.
     */
    public static final String FSC_ORDER_TYPE = "FSC_ORDER_TYPE";

    /**
     * 退款状态
     * 00  退款中
     * 01  退款成功
     * 02  退款失败
     */
    public static final String MEM_REFUND_STATE = "MEM_REFUND_STATE";

    /**
     * 退款推送状态
     * 00：待推送
     * 01：推送成功
     * 02：推送失败
     * 03：待核实
     */
    public static final String MEM_REFUND_PUSH_STATE = "MEM_REFUND_PUSH_STATE";

    /**
     * 订单类型（0：正常订单  1：跨区退款）--供运营商对公订单列表页面查询订单类型使用
     */
    public static final String FSC_ORDER_ORDER_TYPE = "FSC_ORDER_ORDER_TYPE";

    /**
     * 合同是否自动确认收货
     */
    public static final String FSC_AUTO_ENABLE_STATUS = "FSC_AUTO_ENABLE_STATUS";

    /**
     * 用于查询统一支付的子订单的支付推送类型 00预存 01生单 02充值 03验收
     */
    public static final String FSC_ORDER_BUSI_TYPE = "FSC_ORDER_BUSI_TYPE";

    /**
     * 支付方式
     */
    public static final String FSC_PAYMENT_METHOD = "FSC_PAYMENT_METHOD";

    /**
     * es码值项类型
     */
    public static final String FSC_ORDER_ITEM_ES = "FSC_ORDER_ITEM_ES";

    /**
     * 付款类型  10:100001000021V2000 00:100001000021V2001
     */
    public static final String FSC_CLAIM_PAY_TYPE_STATE = "FSC_CLAIM_PAY_TYPE_STATE";

    /**
     * 财务查询结算单类型  10:供应商结算单 20:供应商冲调单 00:销售结算单
     */
    public static final String FSC_CLAIM_SETTLE_TYPE_STATE = "FSC_CLAIM_SETTLE_TYPE_STATE";

    /**
     * 用于供应商非寄售维度同意和供应商，烟草公司维度的多个结算单状态
     */
    public static final String FSC_OPER_ECOM_UP_SETTLE_ALL_ORDER_STATE = "FSC_OPER_ECOM_UP_SETTLE_ALL_ORDER_STATE";
    /**
     * 用于获取上游确认非寄售维度供应商结算单状态
     */
    public static final String FSC_OPER_ECOM_DOWN_SETTLE_ALL_ORDER_STATE = "FSC_OPER_ECOM_DOWN_SETTLE_ALL_ORDER_STATE";
    /**
     * 用于获取下游非寄售维度烟草公司结算单状态
     */
    public static final String FSC_PUR_ECOM_DOWN_SETTLE_ALL_ORDER_STATE = "FSC_PUR_ECOM_DOWN_SETTLE_ALL_ORDER_STATE";
    /**
     * This value is FSC_PUR_ECOM_DOWN_SETTLE_ALL_ORDER_STATE with "_CENTER" added. Because the two
     * strings are not equal, this key names its own group and does not pick out part of the
     * unsuffixed one.
     */
    public static final String FSC_PUR_ECOM_DOWN_SETTLE_ALL_ORDER_STATE_CENTER = "FSC_PUR_ECOM_DOWN_SETTLE_ALL_ORDER_STATE_CENTER";
    /**
     * 用于获取下游确认非寄售维度运营商结算单状态对应的下游结算单状态
     */
    public static final String FSC_OPER_ECOM_DOWN_SETTLE_ALL_CHECK_STATE = "FSC_OPER_ECOM_DOWN_SETTLE_ALL_CHECK_STATE";

    /**
     * 用于获取下游确认非上游寄售维度烟草公司结算单状态对应的上游结算单查询的状态
     */
    public static final String FSC_OPER_ECOM_UP_SETTLE_ALL_CHECK_STATE = "FSC_OPER_ECOM_UP_SETTLE_ALL_CHECK_STATE";

    /**
     * 支付单的状态
     */
    public static final String FSC_PAY_ODER_STATUS = "FSC_PAY_ODER_STATUS";

    /**
     * 权益记账状态
     */
    public static final String FSC_MEM_ORDER_STATE = "FSC_MEM_ORDER_STATE";

    /**
     * 用于查询会员服务费的状态
     */
    public static final String MEM_FSC_ORDER_STATE = "MEM_FSC_ORDER_STATE";

    /**
     * 运营商确认包纸转运订单页面的订单状态
     */
    public static final String FSC_OPER_MEM_FEE_SUPPLY_ALL_STATE = "FSC_OPER_MEM_FEE_SUPPLY_ALL_STATE";

    /**
     * 包纸回收结算单状态
     */
    public static final String FSC_TRACFFIC_LIST_STATE = "FSC_TRACFFIC_LIST_STATE";
    /**
     * 同步供应链平台支付状态
     */
    public static final String FSC_PUSH_ZB_STATE = "FSC_PUSH_ZB_STATE";
    /**
     * 对账单关联业务类型
     */
    public static final String FSC_RECONCILIATION_BUSI_CATEGORY = "FSC_RECONCILIATION_BUSI_CATEGORY";
    /**
     * 对账单支付状态
     */
    public static final String FSC_RECONCILIATION_PAY_STATUS = "FSC_RECONCILIATION_PAY_STATUS";
    /**
     * 对账单支付状态映射关系
     */
    public static final String FSC_RECONCILIATION_PAY_STATUS_TRANS = "FSC_RECONCILIATION_PAY_STATUS_TRANS";
    /**
     * 对账单调整类型
     */
    public static final String FSC_RECONCILIATION_BUSI_TYPE = "FSC_RECONCILIATION_BUSI_TYPE";
    /**
     * 透支是否有效性
     */
    public static final String FSC_OVERDRAFT_VALID = "FSC_OVERDRAFT_VALID";
    /**
     * 运营商操作层级 省公司订单区域操作
     */
    public static final String FSC_OPERATION_AREA = "FSC_OPERATION_AREA";
    /**
     * 福利单账户类型
     */
    public static final String FSC_WELFARE_ACCOUNT_TYPE = "FSC_WELFARE_ACCOUNT_TYPE";
    /**
     * 福利单账户交易类型
     */
    public static final String FSC_WELFARE_DEAL_TYPE = "FSC_WELFARE_DEAL_TYPE";

    /**
     * 订单来源类型
     */
    public static final String FSC_ORDER_SOURCE_TYPE = "FSC_ORDER_SOURCE_TYPE";

    /**
     * 平台用于结算单匹配采购单列表板块
     */
    public static final String FSC_MATCH_SETTLE_ORDER_STATE_TY = "FSC_MATCH_SETTLE_ORDER_STATE_TY";

    /**
     * 用于上游查询下游，查询采购单页面获取下游订单状态
     */
    public static final String FSC_DOWN_ORDER_STATE_BY_ORDER_TY = "FSC_DOWN_ORDER_STATE_BY_ORDER_TY";

    /**
     * 用于下游查询上游，查询下载采购单页面获取下游订单状态
     */
    public static final String FSC_UP_ORDER_STATE_BY_ORDER_TY = "FSC_UP_ORDER_STATE_BY_ORDER_TY";
    /**
     * 费用类型
     */
    public static final String FSC_TYPE = "FSC_TYPE";
    /**
     * 港内外销售
     */
    public static final String FSC_SETTLE_TYPE = "FSC_SETTLE_TYPE";

    /**
     * 统一支付税率
     */
    public static final String FSC_UNIFY_TAX_RATE_ID = "FSC_UNIFY_TAX_RATE_ID";

    /**
     * 统一支付-是否为设备采购标识
     */
    public static final String FSC_UNIFY_IS_EQUIP_PURCHASE = "FSC_UNIFY_IS_EQUIP_PURCHASE";

    /**
     * 退款推送状态
     */
    public static final String FSC_REFUND_PUSH_STATUS = "FSC_REFUND_PUSH_STATUS";

    /**
     * 退款下载发票单下载状态
     */
    public static final String FSC_REFUND_INVOICE_DOWN_STATUS = "FSC_REFUND_INVOICE_DOWN_STATUS";

    /**
     * 退款下载发票单交易状态
     */
    public static final String FSC_REFUND_INVOICE_DOWN_TRANS_STATUS = "FSC_REFUND_INVOICE_DOWN_TRANS_STATUS";

    /**
     * 退款上传发票单上传状态
     */
    public static final String FSC_REFUND_INVOICE_UP_STATUS = "FSC_REFUND_INVOICE_UP_STATUS";

    /**
     * 开票单交易状态
     */
    public static final String FSC_REFUND_INVOICE_UP_TRANS_STATUS = "FSC_REFUND_INVOICE_UP_TRANS_STATUS";

    /**
     * 退款参数的订单状态
     */
    public static final String FSC_REFUND_STATUS = "FSC_REFUND_STATUS";

    /*
     * 退款认证状态
     */
    public static final String FSC_CERTIFICATION_STATUS = "FSC_CERTIFICATION_STATUS";
    /*
     * 退款类型
     */
    public static final String FSC_REFUND_TYPE = "FSC_REFUND_TYPE";

    /**
     * 退款发票单状态
     */
    public static final String FSC_REFUND_BILL_STATUS = "FSC_REFUND_BILL_STATUS";

    /**
     * 退款打款状态
     */
    public static final String FSC_REFUND_PAY_STATUS = "FSC_REFUND_PAY_STATUS";

    /**
     * 退款打款冲账状态
     */
    public static final String FSC_REFUND_PAY_REFLECTION_STATUS = "FSC_REFUND_PAY_REFLECTION_STATUS";

    /**
     * 退款打款冲账交易状态
     */
    public static final String FSC_REFUND_PAY_REFLECTION_TRANS_STATUS = "FSC_REFUND_PAY_REFLECTION_TRANS_STATUS";

    /**
     * 接收理赔核销业务计划配置银行id
     */
    public static final String RECEIVABLES_CLAIM_BANK_ID = "RECEIVABLES_CLAIM_BANK_ID";

    /**
     * 退款 文件类型
     */
    public static final String FSC_YC_FILE_TYPE = "FSC_YC_FILE_TYPE";

    /**
     * 退款 原因类型
     */
    public static final String FSC_YC_REFUND_REASON_TYPE = "FSC_YC_REFUND_REASON_TYPE";
    /**
     * 理赔核销业务-字典表-配置结算单供应商id
     */
    public static final String FSC_OPERATION_SUP_ID = "FSC_OPERATION_SUP_ID";

    /**
     * 理赔核销业务-字典表-虚拟变实体 理赔单类型
     */
    public static final String FSC_VIRTUAL_CHANGE_CLAIM_TYPE = "FSC_VIRTUAL_CHANGE_CLAIM_TYPE";

    /**
     * 理赔核销业务-字典表-虚拟变实体 理赔单类型
     */
    public static final String FSC_VIRTUAL_CHANGE_CLAIM_TYPE_NEW = "FSC_VIRTUAL_CHANGE_CLAIM_TYPE_NEW";
    /**
     * 订单待完成事项类型
     */
    public static final String FSC_ORDER_WAIT_DONE_ITEM_TYPE = "FSC_ORDER_WAIT_DONE_ITEM_TYPE";

    /**
     * 订单生单金额单位-财务主数据接口
     */
    public static final String FSC_MONEY_UNIT = "FSC_MONEY_UNIT";
    /**
     * FSC_FINANCE_PAYMENT_TYPE is one of several finance keys that share the FSC_FINANCE_ prefix.
     * It is a different string from FSC_PAYMENT_TYPE, FSC_FINANCE_PAY_METHOD and
     * FSC_PAYMENT_METHOD.
     */
    public static final String FSC_FINANCE_PAYMENT_TYPE = "FSC_FINANCE_PAYMENT_TYPE";
    /**
     * FSC_IS_AGENT and the bank statement key on the next line are separate strings, so each has
     * its own set of codes even if the two hold the same yes/no values.
     */
    public static final String FSC_IS_AGENT = "FSC_IS_AGENT";
    /**
     * This flag key is scoped to bank statements by its value, FSC_BANK_STATEMENT_IS_AGENT. It
     * shares no key with FSC_IS_AGENT.
     */
    public static final String FSC_BANK_STATEMENT_IS_AGENT = "FSC_BANK_STATEMENT_IS_AGENT";

    /**
     * 退款待完成事项类型
     */
    public static final String FSC_REFUND_WAIT_DONE_ITEM_TYPE = "FSC_REFUND_WAIT_DONE_ITEM_TYPE";
    /**
     * FSC_FINANCE_PAYMENT_PHASE is a separate key from FSC_FINANCE_ADVANCE_PAYMENT_PHASE and
     * FSC_FINANCE_SHOULD_PAYMENT_PHASE, which are declared further down. Changing the codes under
     * one of these keys leaves the other two unchanged.
     */
    public static final String FSC_FINANCE_PAYMENT_PHASE = "FSC_FINANCE_PAYMENT_PHASE";


    /**
     * 代付推送状态
     */
    public static final String FSC_PUSH_FINANCE_STATUS = "FSC_PUSH_FINANCE_STATUS";

    /**
     * 代付推送状态
     */
    public static final String FSC_FINANCE_PUSH_STATUS = "FSC_FINANCE_PUSH_STATUS";

    /**
     * 代付付款方式-财务主数据接口
     */
    public static final String FSC_FINANCE_PAY_METHOD = "FSC_FINANCE_PAY_METHOD";
    /**
     * 是否冲回调用
     */
    public static final String FSC_IS_REDUCE = "FSC_IS_REDUCE";

    /**
     * 代付单状态
     */
    public static final String FSC_PAY_ORDER_STATUS = "FSC_PAY_ORDER_STATUS";

    /**
     * 是否购地换票
     */
    public static final String FSC_PAY_IS_BUY_EXCHANGE = "FSC_PAY_IS_BUY_EXCHANGE";

    /**
     * 冲回原因 业务事项
     */
    public static final String FSC_REDUCE_BUSINESS_MATTER= "FSC_REDUCE_BUSINESS_MATTER";

    /**
     * 冲回原因 具体事项
     */
    public static final String FSC_REDUCE_DETAIL_MATTER= "FSC_REDUCE_DETAIL_MATTER";

    /**
     * 勾兑表 勾兑单编码
     */
    public static final String FINANCE_PAY_ITEM_NO= "FINANCE_PAY_ITEM_NO";

    /**
     * 勾兑表 勾兑单编码
     */
    public static final String FSC_PAY_ITEM_NO= "FSC_PAY_ITEM_NO";

    /**
     * 网关与支付冲调，推送状态 对应，网关去支付交易状态
     */
    public static final String FSC_FINANCE_PAY_STATUS_TRANS = "FSC_FINANCE_PAY_STATUS_TRANS";
    /**
     * 票据类型
     */
    public static final String FSC_FINANCE_BILL_TYPE = "FSC_FINANCE_BILL_TYPE";
    /**
     * 票据开户方式
     */
    public static final String FSC_FINANCE_BILL_MODE_OF_OPENING = "FSC_FINANCE_BILL_MODE_OF_OPENING";
    /**
     * 供应链金融平台
     */
    public static final String FSC_FINANCE_SUPPLY_CHAIN_FINANCE_PLATFORM = "FSC_FINANCE_SUPPLY_CHAIN_FINANCE_PLATFORM";
    /**
     * 预付款付款期限
     */
    public static final String FSC_FINANCE_ADVANCE_PAYMENT_PHASE = "FSC_FINANCE_ADVANCE_PAYMENT_PHASE";
    /**
     * 应付款付款期限
     */
    public static final String FSC_FINANCE_SHOULD_PAYMENT_PHASE = "FSC_FINANCE_SHOULD_PAYMENT_PHASE";
    /**
     * 发票种类
     */
    public static final String FSC_FINANCE_INVOICE_TYPE = "FSC_FINANCE_INVOICE_TYPE";

    /**
     * 退款方式
     */
    public static final String FSC_REFUND_METHOD = "FSC_REFUND_METHOD";

    /**
     * 合同（一般合同、工程合同）
     */
    public static final String FSC_CONTRACT_TYPE = "FSC_CONTRACT_TYPE";


    //核销类型
    public static final String FINANCE_WRITE_OFF_TYPE = "FSC_FINANCE_WRITE_OFF_TYPE";
    //票据状态
    public static final String WRITE_OFF_BILL_STATUS = "WRITE_OFF_BILL_STATUS";
    //推送财务状态
    public static final String FINANCE_WRITE_OFF_PUSH_STATUS = "FINANCE_WRITE_OFF_PUSH_STATUS";
    /**
     * 工程合同-合同类型
     */
    public static final String FINANCE_ENGINEERING_CONTRACT_TYPE = "FINANCE_ENGINEERING_CONTRACT_TYPE";

    /**
     * 工程合同-金融业务类型
     */
    public static final String FINANCE_ENGINEERING_BUSINESS_TYPE = "FINANCE_ENGINEERING_BUSINESS_TYPE";

    /**
     * 认证，开票状态
     */
    public static final String FINANCE_ENGINEERING_OPEN_INVOICE_STATUS = "FINANCE_ENGINEERING_OPEN_INVOICE_STATUS";

    /**
     * 退款方式
     */
    public static final String FSC_REFUND_PAY_METHOD = "FSC_REFUND_PAY_METHOD";
    /**
     * 退款关联类型
     */
    public static final String FSC_RELATION_REFUND_TYPE = "FSC_RELATION_REFUND_TYPE";

    /**
     * 结算单结算平台
     */
    public static final String FSC_SETTLE_PLATFORM_TYPE = "FSC_SETTLE_PLATFORM_TYPE";
    /**
     * 工程合同类型
     */
    public static final String FSC_ENGINEERING_CONTRACT_TYPE = "FSC_ENGINEERING_CONTRACT_TYPE";
    /**
     * 工程合同业务类型
     */
    public static final String FSC_ENGINEERING_BUSINESS_TYPE = "FSC_ENGINEERING_BUSINESS_TYPE";
    /**
     * 工程退款原因，退款类型
     */
    public static final String FSC_REFUND_REASON = "FSC_REFUND_REASON";
    /**
     * 退款原因类型
     */
    public static final String FSC_REFUND_REASON_TYPE = "FSC_REFUND_REASON_TYPE";
    /**
     * 工程合同类型
     */
    public static final String FSC_ENGINEERING_CONTRACT_CATEGORY = "FSC_ENGINEERING_CONTRACT_TYPE";
    /**
     * 分享单退款状态
     */
    public static final String FSC_SHARE_REFUND_STATUS = "FSC_SHARE_REFUND_STATUS";
    /**
     * 退款单调用流程状态
     */
    public static final String FSC_REFUND_ORDER_FLOW_STATUS = "FSC_REFUND_ORDER_FLOW_STATUS";
    /**
     * 工程合同退款原因类型（IT）
     */
    public static final String FSC_ENGINEERING_REFUND_REASON = "FSC_ENGINEERING_REFUND_REASON";

    /**
     * 打印Logo
     */
    public static final String FSC_FINANCE_PRINT_LOGO = "FSC_FINANCE_PRINT_LOGO";

    /**
     * 打印ICP
     */
    public static final String FSC_FINANCE_PRINT_ICP = "FSC_FINANCE_PRINT_ICP";

    /**
     * 打印票据名称
     */
    public static final String FSC_FINANCE_PRINT_BILL_NAME = "FSC_FINANCE_PRINT_BILL_NAME";

    /**
     * 紧急代付-单据来源类型对应flag标识码值
     */
    public static final String EMERGENCY_PAY_FLAG = "EMERGENCY_PAY_FLAG";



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

//'采销匹配单结算订单状态'
    public static final String FSC_BANK_WRITE_OFF_FLAG = "FSC_BANK_WRITE_OFF_FLAG";

//'银企直联冲销标识'
    public static final String FSC_BANK_CHECK_STATUS = "FSC_BANK_CHECK_STATUS";

//'银企直联对账表状态'
    public static final String FSC_BANK_REPR_GLOBAL_TYPE = "FSC_BANK_REPR_GLOBAL_TYPE";

//'国际收支申报总类'
    public static final String FSC_ORDER_SYNC_STATE_TYPE = "FSC_ORDER_SYNC_STATE";

//'下单同步状态'
    public static final String FSC_ORDER_APPROVAL_STATE_TYPE = "FSC_ORDER_APPROVAL_STATE";

//'审批同步状态'
    public static final String LOGISTICS_CODE = "LOGISTICS_CODE";

//'物流code'
    public static final String FINANCIAL_SYNC_STATE = "FINANCIAL_SYNC_STATE";

//'财务同步状态'
    public static final String OPERATION_TRADE_MODE = "OPERATION_TRADE_MODE";

//'交易类型'
    public static final String OPERATION_PROJECT_NAME = "OPERATION_PROJECT_NAME";

//'运营事业部项目别名'
    public static final String FSC_BUDGET_MAIN_STATE="FSC_BUDGET_MAIN_STATE";

//'预算主状态'
    public static final String FSC_BUDGET_SPACE_STATE="FSC_BUDGET_SPACE_STATE";

//'预算空间状态'
    public static final String BUDGET_OPERATION_TYPE="BUDGET_OPERATION_TYPE";

//'操作类型编码'
    public static final String FSC_BUDGET_HANDLE_TYPE="FSC_BUDGET_HANDLE_TYPE";

//'申请单业务类型'
    public static final String FSC_EXCEEDING_THE_LIMIT="FSC_EXCEEDING_THE_LIMIT";

//'预/决算超额管控状态'
    public static final String FSC_UOC_PAY_STATUS="FSC_UOC_PAY_STATUS";

//'支付状态'
    public static final String FSC_BANK_WRITE_APPROVAL_TYPE = "FSC_BANK_WRITE_APPROVAL_TYPE";

//'打款申请单类型'
    public static final String FSC_BANK_WRITE_APPROVAL_STATUE = "FSC_BANK_WRITE_APPROVAL_STATUE";

//'打款申请单状态'
    public static final String FSC_IMPORT_WRITE_OFF_STATUE = "FSC_IMPORT_WRITE_OFF_STATUE";

//'导入单状态'
    public static final String FSC_ACCOUNT_NO_TYPE = "FSC_ACCOUNT_NO_TYPE";

//'虚拟账户类型--2级类型'
    public static final String FSC_ACCOUNT_ACCOUNT_NO_TYPE = "FSC_ACCOUNT_ACCOUNT_NO_TYPE";

//'虚拟账户账号种类'

    public static final String FSC_PAYEE_ACCOUNT_TYPE = "FSC_PAYEE_ACCOUNT_TYPE";

//'金额收款账户类型'
    public static final String FSC_WITHDRAWAL_LOG_STATE = "FSC_WITHDRAWAL_LOG_STATE";

//'提现单状态'
    public static final String FSC_PAY_ORDER_STATE = "FSC_PAY_ORDER_STATE";

//'付款单据状态'
    public static final String FSC_GOODS_RECORD_ITEM_STATE = "FSC_GOODS_RECORD_ITEM_STATE";

//'入库单明细状态'
    public static final String FSC_GOODS_RECORD_STATE = "FSC_GOODS_RECORD_STATE";

//'入库单状态'
    public static final String FSC_GOODS_RECORD_ADJUST_STATE = "FSC_GOODS_RECORD_ADJUST_STATE";

//'入库单调整单状态'
    public static final String TAX_RATE_PCODE = "TAX_RATE_PCODE";

//'税率增值税'
    public static final String FSC_RE_APPLY_INVOICE_FLAG = "FSC_RE_APPLY_INVOICE_FLAG";

//'重新申请发票'
    public static final String FSC_SUPPLIER_CHANGE_PAYEE_ID = "FSC_SUPPLIER_CHANGE_PAYEE_ID";

//供应商变更异动变更类型
    public static final String FSC_ORDER_CURRENCY = "UMC_CURRENCY_CODE";

//币种字典
    public static final String FSC_OUT_PAY_STATUS = "OUT_PAY_STATUS";

//出账单反写uoc字段字典；
    public static final String ORDER_CREATE_SOURCE_TYPE = "ORDER_CREATE_SOURCE_TYPE";

//默认的订单的创建来源类型



    public static final String FSC_AGREEMENT_VARIETY = "FSC_AGREEMENT_VARIETY";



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

  //订单信息状态
    public static final String FSC_ORDER_PAY_REFUND_LIST_STATE = "FSC_ORDER_PAY_REFUND_LIST_STATE";

  //采购匹配电商订单状态
    public static final String PRECHARGE_STATE = "PRECHARGE_STATE";

  //预存状态
    public static final String PRECHARGE_DEBIT_STATE = "PRECHARGE_DEBIT_STATE";

  //预扣状态
    public static final String APPROVAL_STATE = "APPROVAL_STATE";

  //审批状态
    public static final String CATEGORY_CODE = "CATEGORY_CODE";

  //品类编码
    public static final String SUPPLIER_TYPE = "SUPPLIER_TYPE";



    /**
     * FSC_FINANCE_AUDIT_STATUS is a different string from FSC_AUDIT_STATUS earlier in the class,
     * so finance audit states and the other audit states are kept in separate groups.
     */
    public static final String FSC_FINANCE_AUDIT_STATUS = "FSC_FINANCE_AUDIT_STATUS";
}
