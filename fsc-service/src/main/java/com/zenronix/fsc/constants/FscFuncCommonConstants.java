/*
 * Groups code values used across the service as public static final constants in nested holder
 * classes, one per domain: confirmation results, inventory operation types, task codes, centers,
 * approval results, payment and settlement types, rule-engine keys and return nodes. Nothing is
 * computed; callers compare incoming fields against these values. Encodings differ between groups:
 * some use digit strings, some Integer, Byte or int, and some plain words. A value must therefore
 * be compared with the constant of the matching group and type, using equals for String and boxed
 * constants.
 */
package com.zenronix.fsc.constants;

/**
 * 功能通用常量
 */
public class FscFuncCommonConstants {
    /**
     * 订单详情供应商确认结果
     */
    public static class SupplierConfirmResult {
        /**
         * 接受
         */
        public static final String ACCEPT = "1";
        /**
         * 拒绝
         */
        public static final String REFUSED = "0";

    }

    /**
     * Here "0" means reduce and "1" means return. Digit codes carry no shared meaning across
     * groups, unlike the confirmation groups where "1" means accept.
     */
    public static class INVENTORY_OPER_TYPE {
        /**
         * 商城配置库存项 调用操作类型：减库存
         */
        public static final String REDUCE = "0";

        /**
         * 商城配置库存项 调用操作类型：增库存
         */
        public static final String RETURN = "1";
    }

    /**
     * 取消详情供应商确认结果
     */
    public static class CancelConfirmResult {
        /**
         * 接受
         */
        public static final String ACCEPT = "1";
        /**
         * 拒绝
         */
        public static final String REFUSED = "0";

    }

    /**
     * These task codes are lower-case prefixed strings, while OrderCallType.EXPEDITE is
     * "EXPEDITE". The two same-named constants are not interchangeable.
     */
    public static class GeminiTaskCode {
        /**
         * 加急履行
         */
        public static final String EXPEDITE = "uoc_expedite";

        /**
         * 提醒供应商确认
         */
        public static final String REMIND_SUP_TO_CONFIRM = "uoc_remind_sup_to_confirm";
    }

    /**
     * 商城服务接口日志类型
     */
    public static class OrderCallType {
        /**
         * 催履行
         */
        public static final String EXPEDITE = "EXPEDITE";
        /**
         * 登科服务接口日志类型 提醒供应商确认
         */
        public static final String REMIND_SUP_TO_CONFIRM = "REMIND_SUP_TO_CONFIRM";
    }


    /**
     * 登科入参Map
     */
    public static class GeminiMap {
        /**
         * 发送ID
         */
        public static final String SEND_ID = "sendId";
        /**
         * 发送人姓名
         */
        public static final String SEND_NAME = "sendName";
        /**
         * 接收人ID列表
         */
        public static final String RECEIVER_ID_LIST = "receiverIdList";
        /**
         * 任务标识
         */
        public static final String TASK_CODE = "taskCode";
        /**
         * 需要含有的自定义数据
         */
        public static final String SEND_DATA = "data";
    }

    /**
     * 菜单归属中心
     */
    public static class Center {
        /**
         * 订单中心
         */
        public static final String UOC = "UOC";
        /**
         * 电商中心
         */
        public static final String UEC = "UEC";
        /**
         * 前台费用管控
         */
        public static final String FSC = "FSC";
        /**
         * 协议中心
         */
        public static final String AGR = "AGR";
        /**
         * 采购计划中心
         */
        public static final String PPC = "PPC";
        /**
         * 用户中心
         */
        public static final String UMC = "UMC";
        /**
         * 合同中心
         */
        public static final String CONTRACT = "CONTRACT";
        /**
         * 商品中心
         */
        public static final String UCC = "UCC";
        /**
         * 供应商中心
         */
        public static final String MMC = "MMC";
        /**
         * 结算中心
         */
        public static final String SSC = "SSC";

    }

    /**
     * 任务类型枚举
     */
    public static class TaskType {

        /**
         * 业务任务
         */
        public static final Integer BUSI_TASK = 1;
        /**
         * 审计任务
         */
        public static final Integer AUDIT_TASK = 2;

    }

    //1需要校验，0不需要校验
    public class isCheck {
        /**
         * Declared as a non-static inner class, but its int fields are compile-time constants and
         * are read as FscFuncCommonConstants.isCheck.YES without an instance. Such constants are
         * inlined into callers when compiled, so a changed value needs those callers recompiled.
         */
        public static final int YES = 1;
        public static final int NO = 0;
    }

    //1上架，0下架
    public class goodsStatus {
        /**
         * Primitive int codes, so == comparison is correct here, unlike the Integer groups.
         */
        public static final int UP = 1;
        public static final int DOWN = 0;
    }

    /**
     * 新电商-购货方账户交易
     * 采购方式
     */
    public class PurchaseMod {
        /**
         * 计划采购
         */
        public static final String PLAN = "1";

        /**
         * Sits between PLAN "1" and EMPLOYEE_WELFARE "3", so the three codes run "1" to "3".
         */
        public static final String NOT_PLAN = "2";
        /**
         * 员工福利
         */
        public static final String EMPLOYEE_WELFARE = "3";
    }

    /**
     * 新电商-购货方账户交易
     */
    public class SpDesc {
        /**
         * TO_PUBLIC is "0" and TO_PRIVATE is "1". TO_ALL is "99", outside that pair, so a check
         * that only accepts "0" or "1" rejects it.
         */
        public static final String TO_PUBLIC = "0";

        public static final String TO_PRIVATE = "1";

        /**
         * 所有商品
         */
        public static final String TO_ALL = "99";
    }

    /**
     * Here NO_SALE is 0, while areaLimit.NO_SALE below is 2. The two same-named constants must not
     * be swapped.
     */
    public class availableSale {
        public static final int SALE = 1;
        public static final int NO_SALE = 0;
    }

    /**
     * SALE is 1 as in availableSale, but NO_SALE is 2, not 0.
     */
    public class areaLimit {
        public static final int SALE = 1;
        public static final int NO_SALE = 2;
    }


    /**
     * Three distinct int codes: 36, 34 and 0. NO_STOCK equals the default value of an unset int
     * field.
     */
    public class stockStateId {

        public static final int YU_DING = 36;
        /**
         * 无货
         */
        public static final int WU_HUO = 34;

        public static final int NO_STOCK = 0;
    }

    /**
     * Uses "1" and "0", while EAC_APPROVE_RESULT below uses the words "pass" and "reject" for the
     * same two outcomes.
     */
    public final static class APPROVE_RESULT {
        /**
         * 审批通过
         */
        public static final String PASS = "1";
        /**
         * 审批拒绝
         */
        public static final String REJECT = "0";
    }

    /**
     * 审批通过结果成总
     */
    public final static class EAC_APPROVE_RESULT {
        /**
         * 审批通过
         */
        public static final String PASS = "pass";
        /**
         * 审批拒绝
         */
        public static final String REJECT = "reject";
    }

    /**
     * 服务-是否查询商品履约时效
     */
    public final static class NEED_QRY_PROFESSIONAL {
        /**
         * 是
         */
        public static final String YES = "1";
        /**
         * 否
         */
        public static final String NO = "0";

    }

    /**
     * 服务-是否查询支付配置单
     */
    public final static class NEED_QRY_PAY_CONFIG {
        /**
         * 是
         */
        public static final String YES = "1";
        /**
         * 否
         */
        public static final String NO = "0";

    }

    /**
     * 用户类型
     */
    public final static class USER_TYPE {
        /**
         * 采购
         */
        public static final Integer PUR = 1;

        /**
         * 调剂
         */
        public static final Integer PLA = 2;

    }

    /**
     * 协议结算模式
     */
    public final static class SETTLE_TYPE {
        /**
         * 按交易
         */
        public static final Integer MODEL_SETTLE_TRADE = 1;

        /**
         * 按匹配
         */
        public static final Integer MODEL_SETTLE_MATCH = 2;
    }

    /**
     * 支付类型
     */
    public final static class PAY_TYPE {
        /**
         * 预付
         */
        public static final Integer PRE_PAY = 0;

        /**
         * 分阶段
         */
        public static final Integer STAGE = 1;

        /**
         * 账期
         */
        public static final Integer PAY_DAY = 2;
    }

    /**
     * 支付规则
     */
    public final static class PAY_RULE {
        /**
         * 约定周期
         */
        public static final Integer APPOINT = 1;

        /**
         * 账期天数
         */
        public static final Integer NUM_DAY = 2;
    }

    /**
     * 账期规则
     */
    public final static class PAY_ACCOUNT_DAY_RULE {
        /**
         * 按收票
         */
        public static final Integer RECEIVE_INVOICE = 1;

        /**
         * 按验收
         */
        public static final Integer ACCEPT = 2;

        /**
         * 按到货
         */
        public static final Integer ARRIVAL = 3;
    }

    /**
     * 协议交易模式
     */
    public final static class ARGEEMENT_TRADE_MODE {
        /**
         * 买断
         */
        public static final Byte MY = 1;

        /**
         * 撮合
         */
        public static final Byte CH = 2;
    }

    /**
     * Map keys for the rule engine, matched case-sensitively. RESULT has the same text, "result",
     * as ThirdApiCommonConstant.ESB_RESULT.
     */
    public final static class RULE_ENGINE_FIELD_KEY{
        public static final String SERVICE_CODE="serviceCode";
        public static final String DEAL_TYPE="dealType";
        public static final String RULE_INFOS="ruleInfos";
        public static final String FIELDS="fields";
        public static final String RULE_ID="ruleId";
        public static final String PARAMS="params";
        public static final String RESULT="result";
    }

    /**
     * 规则类型
     */
    public final static class RULE_TYPE {
        /**
         * 业务规则
         */
        public static final String RULE_TYPE_BUSINESS = "RULE_TYPE_BUSINESS";

    }

    /**
     * String codes "1" to "4", compared by equals, so a numeric 1 read from JSON will not match
     * "1".
     */
    public final static class RETURN_NODE{
        /**
         * 取消退货
         */
        public static final String CANCLE_RETURN = "1";
        /**
         * 取消申请退货
         */
        public static final String CANCLE_APPLY_RETURN = "2";
        /**
         * 审批驳回退货
         */
        public static final String REJECT_RETURN = "3";
        /**
         * 收货申请退货
         */
        public static final String GOODS_RETURN = "4";
    }

    /**
     * 售价计算规则
     */
    public final static class SalePriceGreateRule {
        /**
         * 市场价折扣
         */
        public static final Integer BASE_MARKET_UP = 1;
        /**
         * 手工设置售价
         */
        public static final Integer BASE_HAND = 2;

    }
}
