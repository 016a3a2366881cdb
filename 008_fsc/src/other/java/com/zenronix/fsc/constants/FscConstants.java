/*
 * Defines the shared vocabulary of the settlement module: String keys for process variables,
 * serial-number rules and configuration lookups, and numeric or String codes for the states, types
 * and flags of orders, invoices, payments, bills, bank checks and tasks. Nearly every member is a
 * public static final field grouped into a nested class per code set, so callers write
 * FscConstants.Group.NAME. Three nested enums pair constants with codes, and two of them add
 * lookup helpers that scan values() linearly. Nothing here holds mutable state or needs calls in
 * any order. Many code sets reuse the same numbers with different meanings, so a stored value only
 * makes sense together with the class that defines it.
 */
package com.zenronix.fsc.constants;

import java.util.Arrays;
import java.util.List;

/**
 * All members are static, so the class carries no instance data and is used only through its name.
 * String fields initialised with literals are compile-time constants that the Java compiler copies
 * into each class reading them, so a changed literal only takes effect in classes recompiled
 * against it. The boxed Integer and Long fields are not compile-time constants and are read at run
 * time.
 */
public class FscConstants {
    /**
     * FSC, JD and OTHER_ECOM are strings equal to their own field names; String.equals comparisons
     * against them are case-sensitive, so "fsc" does not match FSC.
     */
    public static final String FSC="FSC";
    public static final String JD="JD";
    public static final String OTHER_ECOM="OTHER_ECOM";
    /**
     * Holds the same text, "auditResult", as BILL_ORDER_AUDITRESULT_FLAG_KEY and
     * PAY_FLOW_AUDIT_RESULT_KEY, so the three are interchangeable wherever only the string
     * matters, for example as a map key; editing one literal splits them apart.
     */
    public static final String AUDIT_RESULT="auditResult";
    /**
     * AUTO is the uppercase String "AUTO"; it shares a name but not a type with
     * FscOrderBuildAction.AUTO and AccountOpenMethod.AUTO, which are Integer 1, so
     * "AUTO".equals(1) is false and the two kinds cannot be mixed.
     */
    public static final String AUTO="AUTO";
    /**
     * 仓库名称
     */
    public static final String STOCK_STORE_NAME="示例仓库";
    /** 账单专用*/
    public static final String BILL_ORDER_SUPPLIE_FLAG_KEY="supplierFlag";
    /**
     * The bill-order keys are camelCase Strings such as "skigFlag", while the similarly named
     * nested classes further down hold Integer codes; a key and a code are different types and
     * never compare equal.
     */
    public static final String BILL_ORDER_SKIG_FLAG_KEY="skigFlag";
    public static final String BILL_ORDER_DIRECT_FLAG_KEY="directFlag";
    public static final String BILL_ORDER_REDO_FLAG_KEY="redoFlag";
    public static final String BILL_ORDER_AUDITRESULT_FLAG_KEY="auditResult";
    public static final String BILL_ORDER_ORDER_FINISH_KEY="orderFinish";
    /**
     * BILL_ORDER_ORDER_FINISH_VALUE is the String "1", not the Integer 1 held by
     * ProcessParam.orderFinish; "1".equals(Integer.valueOf(1)) is false, so a value read back must
     * be compared with a constant of the same type.
     */
    public static final String BILL_ORDER_ORDER_FINISH_VALUE="1";
    /**
     * Paired by name with BillOrderCancelFlag further down, whose comment makes an absent value,
     * rather than a zero, the normal state; only CANCEL_ORDER, Integer 1, is defined there.
     */
    public static final String BILL_ORDER_CANCEL_FLAG_KEY="cancelFlag";
    /** 支付流专用*/
    public static final String PAY_FLOW_AUDIT_RESULT_KEY="auditResult";
    /**
     * The key text is "commitFlag"; the only value defined for it by name,
     * PayInvoiceApplyCommitFlag.COMMIT_FLAG, is Integer 0.
     */
    public static final String PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG="commitFlag";
    /**
     * The text is the plural "orderIds" although the field name is singular; anything stored or
     * looked up uses the literal, not the field name.
     */
    public static final String FSC_ORDER_ID="orderIds";
    /**
     * SETTLER_MODE and PUR_MODE are the Strings "0" and "1"; being text, they need
     * Integer.parseInt before any comparison with the Integer codes elsewhere in this class.
     */
    public static final String SETTLER_MODE="0";
    public static final String PUR_MODE="1";
    /**
     * BASIC_INVOICE_BATCH_NUM is a Long while BASIC_INVOICE_CONTENT is an Integer, both one;
     * Long.valueOf(1).equals(Integer.valueOf(1)) is false, so each must be compared with a value
     * of its own boxed type.
     */
    public static final Long BASIC_INVOICE_BATCH_NUM=1L;
    public static final Integer BASIC_INVOICE_CONTENT =1;
    /**
     * BASIC_INVOICE_ORG and BASIC_INVOICE_ORG_JD are numeric Strings, "6" and "10"; compared as
     * text "10" sorts before "6", so ordering them needs numeric parsing first.
     */
    public static final String BASIC_INVOICE_ORG="6";
    public static final String BASIC_INVOICE_ORG_JD="10";
    /**
     * BUSINESS_PAY is a String equal to its field name.
     */
    public static final String BUSINESS_PAY = "BUSINESS_PAY";

    /** 费用调整专用 */
    public static final String SERVICE_FEE_PROCESS_FLAG = "processFlag";
    /**
     * auditFlag and processFlag are key texts only; the Integer values ProcessParam.auditFlag0,
     * auditFlag and auditFlag2 (0, 1, 2) are separate constants and are not tied to these keys by
     * any code here.
     */
    public static final String SERVICE_FEE_AUDIT_FLAG = "auditFlag";
    /**
     * Holds "orderFinish", the same text as BILL_ORDER_ORDER_FINISH_KEY, so a map entry written
     * under one key is read back under the other.
     */
    public static final String SERVICE_FEE_ORDER_FINISH = "orderFinish";

    /**
     * SCALE is a primitive int, unlike the boxed Integer codes around it, so it is a compile-time
     * constant inlined into callers and can never be null.
     */
    public static final int SCALE = 2;

    /**
     * Integer zero; == between boxed Integers happens to work for 0 because autoboxing caches -128
     * to 127, but equals is the comparison that holds for every value in this class.
     */
    public static final Integer EXT_SKU_MESSAGE_IS_DELETE_NO=0;
    /**
     * Each key here is a String whose text equals its field name, except UMC_ORG_TYPE, which is
     * "-1"; anything that passes these keys on depends on the exact text, so changing a literal
     * changes the key even if the field name stays.
     */
    public static final class EncodedSerialParam{

        /**组织类型*/
        public static final String UMC_ORG_TYPE = "-1";

        /** 订单编码规则 */
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_1 = "TRADE_MODEL_PURCHASE_ORDER_NO_1";
        /**
         * The purchase, operation and matching keys come in sets numbered 1 to 3; the digit is
         * part of the text, so "TRADE_MODEL_PURCHASE_ORDER_NO_2" is a key of its own, distinct
         * from _1 and _3, not a parameter to them.
         */
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_2 = "TRADE_MODEL_PURCHASE_ORDER_NO_2";
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_3 = "TRADE_MODEL_PURCHASE_ORDER_NO_3";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_1 = "TRADE_MODEL_OPERATION_ORDER_NO_1";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_2 = "TRADE_MODEL_OPERATION_ORDER_NO_2";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_3 = "TRADE_MODEL_OPERATION_ORDER_NO_3";
        /**
         * MATCH_MODEL keys repeat the TRADE_MODEL purchase pattern with a different first word, so
         * the two families never collide.
         */
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_1 = "MATCH_MODEL_PURCHASE_ORDER_NO_1";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_2 = "MATCH_MODEL_PURCHASE_ORDER_NO_2";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_3 = "MATCH_MODEL_PURCHASE_ORDER_NO_3";

        /**
         * The month, year and platform service-fee keys each have a counterpart with CREDIT before
         * ORDER_NO further down; the two forms are different Strings.
         */
        public static final String MONTH_DEAL_SERVICE_FEE_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_ORDER_NO";
        public static final String YEAR_DEAL_SERVICE_FEE_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_ORDER_NO";
        public static final String PLATFORM_SERVICE_FEE_ORDER_NO = "PLATFORM_SERVICE_FEE_ORDER_NO";
        public static final String ADVENCE_SHOULD_PAY_NO = "ADVENCE_SHOULD_PAY_NO";
        public static final String ARRIVAL_SHOULD_PAY_NO = "ARRIVAL_SHOULD_PAY_NO";
        public static final String ACCEPT_SHOULD_PAY_NO = "ACCEPT_SHOULD_PAY_NO";
        public static final String DEPOSIT_SHOULD_PAY_NO = "DEPOSIT_SHOULD_PAY_NO";
        public static final String ACCOUNT_SHOULD_PAY_NO = "ACCOUNT_SHOULD_PAY_NO";
        /**
         * OUT_STOCK_ORDER_NO and IN_STOCK_ORDER_NO differ only in their first word, so they give
         * separate keys for outbound and inbound stock orders.
         */
        public static final String OUT_STOCK_ORDER_NO = "OUT_STOCK_ORDER_NO";
        public static final String IN_STOCK_ORDER_NO = "IN_STOCK_ORDER_NO";
        /**
         * PAYMENT_REQUEST_NO and PAYMENT_ORDER_CODE are unrelated texts; one ends in NO and the
         * other in CODE, so neither can be derived from the other.
         */
        public static final String PAYMENT_REQUEST_NO = "PAYMENT_REQUEST_NO";
        public static final String PAYMENT_ORDER_CODE = "PAYMENT_ORDER_CODE";
        public static final String MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO = "PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO";

        /**
         * BUDGET_ADJUST_CODE and BUDGET_CODE are String keys, while FscBudgetOrderNoModel gives
         * the adjust and main budget numbering rules as Integers 125 and 126; the two groups are
         * different types and do not convert into each other.
         */
        public static final String BUDGET_ADJUST_CODE = "BUDGET_ADJUST_CODE";
        public static final String BUDGET_CODE = "BUDGET_CODE";
    }

    /**
     * P_CODE names the group as a whole and is a String, while the member codes are Integers from
     * 1 to 10 plus OTHER at 99; because of that gap, a range check of 1 to 10 leaves OTHER out.
     */
    public static final class ORDER_OBJ_TYPE{
        public static final String P_CODE = "UOC_ORDER_OBJ_TYPE";
        /** 订单 */
        public static final Integer ORDER = 1;
        /** 销售 */
        public static final Integer SALE = 2;
        /** 实施 */
        public static final Integer IMPL = 3;
        /** 备货 */
        public static final Integer SHIP = 4;
        /** 收货 */
        public static final Integer RECEIVE = 5;
        /** 售后 */
        public static final Integer AFTER = 6;
        /** 支付 */
        public static final Integer PAY = 7;
        /** 验收 */
        public static final Integer INSPECTION = 8;
        /** 审核 */
        public static final Integer APPROVE = 9;
        /** 变更 */
        public static final Integer CHNG = 10;
        /** 其它 */
        public static final Integer OTHER = 99;

    }

    /** 审核结果状态 */
    public static final class AuditResultStatus{
        /** 主单状态拒绝*/
        public static final Integer REFUSE = 1;
        /** 主单状态通过*/
        public static final Integer PASS = 0;
    }

    /**
     * Budget main states run 0 to 3 in the order DRAFT, NOT_STARTED, STARTED, OVER; since the
     * codes ascend, a test such as state >= STARTED selects exactly STARTED and OVER.
     */
    public static final class FSC_BUDGET_MAIN_STATE{
        /** 0草稿*/
        public static final Integer DRAFT = 0;
        /** 1为未启动*/
        public static final Integer NOT_STARTED = 1;
        /** 2为启动*/
        public static final Integer STARTED = 2;
        /** 3为结束*/
        public static final Integer OVER = 3;
    }

    /**
     * Holds a display unit String, not a numeric code.
     */
    public static final class FSC_BUDGET_UNIT {
        /** 元*/
        public static final String RMB = "元";
    }

    /**
     * ADD and UPDATE use 1 and 2, the same numbers as PayChannelDealType and PayeeAccountDealType,
     * though this class defines no delete code.
     */
    public static final class BUDGET_OPERATION_TYPE {
        /** 1新增*/
        public static final Integer ADD = 1;
        /** 2编辑*/
        public static final Integer UPDATE = 2;
    }

    /**
     * 费用结算调整业务状态
     *
     */
    public static final class ServiceFeeAuditResultStatus {
        /** 审批驳回 */
        public static final Integer REFUSE = 0;
        /** 审批通过*/
        public static final Integer PASS = 1;
    }
    /**
     * APPROVAL_CODE is an Integer and only APPROVAL_STR is a String, a display label.
     * ServiceFeeAuditResultStatus just above uses 1 for pass and 0 for refuse, the reverse of
     * AuditResultStatus, where PASS is 0 and REFUSE is 1, so a stored 0 means pass or refuse
     * depending on which class wrote it.
     */
    public static final class ServiceFeeAuditResultStatusStr {
        /** 审批状态 */
        public static final Integer APPROVAL_CODE = 1021;
        /** 审批驳回 */
        public static final String APPROVAL_STR = "审批驳回";

    }

    /**
     * Uses 1 for yes and 0 for no, the same numbers as MerchantDeleteFlag and DELETE_TAG, so these
     * delete flags agree numerically.
     */
    public static final class DicDelFlag {
        /** 是 */
        public static final Integer YES = 1;
        /** 否 */
        public static final Integer NO = 0;
    }

    /**
     * Flow codes run 0 to 5 and then jump to 10 for INVOICE_APPROVAL, so code treating them as a
     * contiguous index from 0 to 5 would miss it.
     */
    public static final class OrderFlow {
        /** 自营发票 */
        public static final Integer INVOICE = 0;
        /** 自营付款 */
        public static final Integer PAY = 1;
        /** 月账单服务费 */
        public static final Integer MONTH_SERVICE_FEE = 2;
        /** 年账单服务费 */
        public static final Integer YEAR_ORDER_SERVICE_FEE = 3;
        /** PL服务费订单 */
        public static final Integer PL_SERVICE_FEE = 4;
        /** 年账单验收服务费 */
        public static final Integer YEAR_ACCEPT_SERVICE_FEE = 5;
        /** 发票审批流程 */
        public static final Integer INVOICE_APPROVAL = 10;
    }

    /**
     * Integer 1 and 0, unlike the String AUTO at the top of the class; a boolean from the caller
     * must be mapped to one of these two values explicitly.
     */
    public static final class IsAutoFLow {
        /** 是 */
        public static final Integer YES = 1;
        /** 否 */
        public static final Integer NO = 0;
    }

    /**
     * Two Integer codes, 1 and 2, for the searching party; any other value matches neither
     * constant.
     */
    public static final class SearchType {
        /** 采方 */
        public static final Integer ACCEPT = 1;
        /** 运营 */
        public static final Integer ORDER = 2;
    }

    /**
     * PAPER and ELECTRON line up with FscInvoiceCategory's PAPER 1 and ELEC 2, while
     * DIGITAL_ELECTRICITY at 3 exists only here, so a value of 3 has no counterpart in that class.
     */
    public static final class InvoiceCategory {
        /** 纸质发票 */
        public static final Integer PAPER = 1;
        /** 电子普票 */
        public static final Integer ELECTRON = 2;
        /** 数电发票 */
        public static final Integer DIGITAL_ELECTRICITY = 3;
    }

    /**
     * String codes with a leading zero; parsing "00" and "01" gives 0 and 1, and turning those
     * back with toString gives "0" and "1", which no longer equal these constants.
     */
    public static final class InvoiceType {
        /** 增值税专票 */
        public static final String SPECIAL = "00";
        /** 增值税普票 */
        public static final String GENERAL = "01";
    }

    /** 商家状态 */
    public static final class MerchantStatus{
        /** 待提交 */
        public static final Integer DRAFT = 1;
        /** 待审核 */
        public static final Integer APPROVAL = 2;
        /** 生效 */
        public static final Integer VALID = 3;
        /** 失效 */
        public static final Integer INVALID = 4;
        /** 冻结 */
        public static final Integer FREEZE = 5;
    }

    /** 商家删除标志 */
    public static final class MerchantDeleteFlag{
        /** 已删除 */
        public static final Integer YES = 1;
        /** 未删除 */
        public static final Integer NO = 0;
    }

    /** 商家创建处理类型 */
    public static final class MerchanCreateDealType{
        /** 保存 */
        public static final Integer SAVE = 0;
        /** 提交 */
        public static final Integer SUBMIT = 1;
    }

    /** 账单->供应商是否确认 */
    public static final class BillOrderSupplieFlag{
        /** 采方发起*/
        public static final Integer PURCHASE_START = 1;
        /** 供方发起 */
        public static final Integer SUPPLIER_START = 2;
        /** 电商发起确认 */
        public static final Integer ELECTRONIC = 3;
        /** 无法判断*/
        public static final Integer NOT_CHECK = 4;
    }

    /**  自动化审核结果 */
    public static final class AuditResultFlagKey{
        /** 通过*/
        public static final Integer PASS = 1;
        /** 拒绝*/
        public static final Integer REFUSE = 0;
    }

    /** 账单->是否重做（1-重做，0-待确认) */
    public static final class BillOrderRedoFlag{
        /** 重做*/
        public static final Integer RE_DO = 1;

    }

    /** 账单->供应商是否上传*/
    public static final class BillOrderSkigFlag{
        /** 供应商上传*/
        public static final Integer SUPPLIER_UPLOAD = 1;
        /** 财务确认取消 */
        public static final Integer PRO_CANCEL = 0;
    }

    /** 账单->客户确认是否操作*/
    public static final class BillOrderDirectFlag{
        /** 服务费创建初始值*/
        public static final Integer SERVICE_FEE_UPLOAD = 0;

    }

    /** 机构类别（0：运营；1：采方；2：供方 */
    public static final class OrgCategory{
        /**
         * Organisation categories are the Strings "0", "1" and "2", so an Integer category must be
         * converted to text before comparing with them.
         */
        public static final String OPERTION = "0";
        public static final String PURCHASE = "1";
        /**
         * A supplier is "2" here but Integer 3 in FscOrderReceiveType and 2 in FscOrderMakeType,
         * and operations are "0" here but 2 and 3 there; translating between these classes needs
         * an explicit mapping, not a shared number.
         */
        public static final String SUPPLIER = "2";

    }

    /** 电商订单处理成的单据种类 */
    public static final class FscOrderMakeType{
        /**
         * The order-make kinds run 1 to 3 as Integers; OPERTION is Integer 3 here while
         * OrgCategory.OPERTION is the String "0", so the same field name carries different values
         * and types.
         */
        public static final Integer ELECTRONIC_COMMERCE = 1;
        public static final Integer SUPPLIER = 2;
        public static final Integer OPERTION = 3;
    }

    /** 采购单-发票状态 */
    public static final class FscInvoiceStatus{
        /** 有效*/
        public static final Integer VALID = 1;
        /** 失效*/
        public static final Integer INVALID = 2;
    }

    /** 附件类型 */
    public static final class FscAttachmentObjType{
        /** 订单*/
        public static final Integer ORDER = 0;
        /** 发票*/
        public static final Integer INVOICE = 1;
    }

    /** 认证类型 ：1采方 , 2运营, 3供方*/
    public static final class FscOrderReceiveType{
        /** 采方*/
        public static final Integer PURCHASE = 1;
        /** 运营*/
        public static final Integer OPERATION = 2;
        /** 供方 */
        public static final Integer SUPPLIER = 3;
    }

    /** 数电校验规则(1是，0否） */
    public static final class FscInvoiceRuleDataFlag{
        /** 是*/
        public static final Integer YES = 1;
        /** 否*/
        public static final Integer NO = 0;

    }

    /** 数电校验规则(1是，0否） */
    public static final class FscInvoiceRuleElecFlag{
        /** 是*/
        public static final Integer YES = 1;
        /** 否*/
        public static final Integer NO = 0;

    }
    /** 是否暂停（1暂停，0正常） */
    public static final class FscInvoiceRuleStatus{
        /** 暂停*/
        public static final Integer YES = 1;
        /** 正常 */
        public static final Integer NO = 0;

    }

    /**  电子普票电子专票:2;纸质发票:1  */
    public static final class FscInvoiceCategory{
        /** 电子普票电子专票*/
        public static final Integer ELEC = 2;
        /** 纸质发票 */
        public static final Integer PAPER = 1;

    }

    /**  1001未开票 ,1002已开票(待签收)，1003已签收，1014提交中，1017 -开票中 发票已全部开具
     *   2单据状态: 自营订单（1-待开票，2-开票中，17-发票已全部开具，3-取消，4-申请中，9-待作废，10-已作废）
     *   2单据状态: 供应商订单（1-发票已上传，2-发票已全部开具，3-取消，4-申请中，5-已签收）
     *   5单据状态: 办事处订单（1-待开票，2-开票中，17-发票已全部开具，3-已取消订单）
     *   ---------------订单开票状态定义------------------
     * */
    public static final class FscInvoiceOrderState{
        /** 已开票(待签收*/
        public static final Integer BILLED = 1002;
        /** 未开票*/
        public static final Integer UNBILLED = 1001;
        /**
         * Values in the 1000 range lie outside the Integer cache of -128 to 127 that autoboxing
         * uses by default, so Integer.valueOf(1003) == SIGNED can be false; compare with equals or
         * after unboxing. FscServiceOrderState reuses 1001, 1002, 1003, 1014 and 1017 for its
         * invoice states.
         */
        public static final Integer SIGNED = 1003;
        /** 提交中 */
        public static final Integer SUBMITTING = 1014;
        /**
         * UNCONFIRM sits numerically between SUBMITTING and BILLING, but the codes are not a
         * sequence; 1016 is not defined here and belongs to FscServiceOrderState.PAY_TO_CONFIRM.
         */
        public static final Integer UNCONFIRM = 1015;
        /** 开票中*/
        public static final Integer BILLING = 1017;

        /**
         * SUBMITTING_SUP takes 1004, a number outside the main set of this class.
         */
        public static final Integer SUBMITTING_SUP = 1004;
        public static final Integer BILLING_SUP = 1001;
        /**
         * BILLING_CANCEL is 1099, the same number as FscPayOrderState.CANCEL, so a bare 1099 does
         * not tell which kind of document was cancelled.
         */
        public static final Integer BILLING_CANCEL = 1099;
    }

    /**  是否验证通过  1是，0否  */
    public static final class FscInvoiceVerifyResult{
        /**
         * Verification result as Integer 1 or 0; any other value matches neither constant.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 账单是否对账，0-未对账，1-基本相符，2-不相符，3-确认调账 , 4 电商未返回*/
    public static final class BillCheck{
        /** 未对账*/
        public static final Integer NOT_CHECK = 0;
        /** 基本相符*/
        public static final Integer EQUALS = 1;
        /** 不相符 */
        public static final Integer NOT_EQUALS = 2;
        /** 确认调账 */
        public static final Integer CONFIRMED = 3;

        /**
         * ECOM_NOT_BACK extends the bill check codes to 4, after CONFIRMED at 3, so a test for the
         * range 0 to 3 excludes it.
         */
        public static final Integer ECOM_NOT_BACK = 4;
    }

    /** 导入 或 暂存单据 */
    public static final class ImportOrSubmit{
        /** 导入*/
        public static final String IMPORT = "1";
        /** 暂存 */
        public static final String SUBMIT = "2";
    }

    /** 跳过手动对账-确认跳过 */
    public static final class ReconciliationCheckFlag{
        /** 确认跳过*/
        public static final Integer CONFIRM = 0;
        /** 重新对账 */
        public static final Integer RE_CHECK = 1;
    }

    /**
     * Opening methods start at 1, not 0, so a default int of 0 matches neither AUTO nor MANUALLY.
     */
    public static final class AccountOpenMethod{
        /** 自动*/
        public static final Integer AUTO = 1;
        /** 手动 */
        public static final Integer MANUALLY = 2;
    }

    /**
     * AccountStatus and AccountBtoBStatus both run 1 to 4 but agree only on 1; for example 3 means
     * authenticating here but opening failed there, and 4 means failed here but already opened
     * there.
     */
    public static final class AccountStatus{
        /** 有效*/
        public static final Integer VALID = 1;
        /** 无效 */
        public static final Integer INVALID = 2;
        /** 鉴权中 */
        public static final Integer AUTHING = 3;
        /** 鉴权失败 */
        public static final Integer FAIL = 4;
    }

    /**
     * Pairs each operation with an Integer code 1, 2 or 3 read through getDealType; each
     * constant's ordinal is one less than its code, and containsDealType checks the codes, not
     * ordinals.
     */
    public static enum PayChannelDealType {
        ADD(1),UPDATE(2),DELETE(3); // 支付渠道业务处理类型（新增， 修改， 删除）
        /**
         * Set once by the constructor and exposed only through getDealType.
         */
        private Integer dealType;

        /**
         * Enum constructors are implicitly private, so the three declared constants are the only
         * instances.
         */
        PayChannelDealType(Integer dealType) {
            this.dealType = dealType;
        }

        /**
         * Returns the boxed code; compare it with equals, since it is an Integer object.
         */
        public Integer getDealType(){
            return this.dealType;
        }

        /**
         * Scans values() in declaration order and returns true at the first constant whose code
         * equals the argument; for example 2 matches UPDATE, while 4 matches none and yields
         * false. value.equals is called on the argument, so a null argument throws
         * NullPointerException instead of returning false.
         */
        public static boolean containsDealType(Integer value){
            // values() returns a new array on each call, so this loop cannot alter the enum's
            // constants.
            for (PayChannelDealType dealType : PayChannelDealType.values()) {
                if(value.equals(dealType.getDealType())){
                    return true;
                }
            }
            // Reached only when no code matched, which includes every Integer outside 1 to 3.
            return false;
        }
    }
    
    /** 应付状态(1-待支付，2-部分成功，3-支付完成 4-支付终态)*/
    public static final class ShouldPayStatus{
        /** 待支付*/
        public static final Integer TO_PAY = 1;
        /** 部分成功 */
        public static final Integer PART_PAY = 2;
        /** 支付完成 */
        public static final Integer PAYED = 3;
        /** 支付终态 */
        public static final Integer PAY_TERMINAL = 4;
    }

    
    /** 应付类型(1 回款日固定应付 ；2预付应付 3成交服务费应付 ；4平台使用费应付；5到货应付；6验收应付；7定金应付)*/
    public static final class ShouldPayType{
    
        /**
         * The seven payable types run from 1 to 7 without gaps, so the next new type would take 8.
         */
        public static final Integer PAYMENT_DAY_PAY = 1;
    
        public static final Integer ADVANCE_PAY = 2;
    
        public static final Integer DEAL_PAY = 3;
    
        public static final Integer PALATFORM_USE_PAY = 4;
    
        public static final Integer ARRIVAL_SHOULD_PAY = 5;
    
        public static final Integer ACCEPT_SHOULD_PAY = 6;
    
        public static final Integer DEPOSIT_SHOULD_PAY = 7;
    }

    /** 附件类型 0-采购单，1-发票（蓝字），2-红字发票*/
    public static final class AttachmentType{
        /** 采购单 */
        public static final Integer FSC_ORDER = 0;
        /**
         * Blue and red invoice attachments pair as adjacent numbers throughout this class: INVOICE
         * 1 and RED_INVOICE 2 here, then OFD 70 and RED_OFD 71, BW_OFD 72 and BW_RED_OFD 73, XML
         * 80 and RED_XML 81, BW_XML 82 and BW_RED_XML 83, INVOICE_FILE 90 and RED_INVOICE_FILE 91.
         * PAY_FILE at 41 sits in the 40s beside FSC_PAY_ORDER_PDF at 40.
         */
        public static final Integer INVOICE = 1;
        /**
         * AttachmentObjType also starts with FSC_ORDER 0 and INVOICE 1 but gives 2 to SERVICE_FEE,
         * so a stored 2 means a red invoice as an attachment type and a service-fee object as an
         * object type.
         */
        public static final Integer RED_INVOICE = 2;
        /** 征纳互动查询发票下载去红的附件类型 */
        public static final Integer BW_INVOICE = 3;
        /** 征纳互动查询发票下载加红的附件类型 */
        public static final Integer BW_RED_INVOICE = 4;
        /** 支付凭证 */
        public static final Integer PAY_EVIDENCE = 10;
        /** 付款凭证 */
        public static final Integer PAYED_EVIDENCE = 11;
        /** 采购单PDF */
        public static final Integer FSC_ORDER_PDF = 20;
        /** 销售出库单PDF*/
        public static final Integer FSC_SALE_STOCK_ORDER_PDF = 30;
        /** 采购入库单PDF*/
        public static final Integer FSC_PURCHASER_STOCK_ORDER_PDF = 31;
        /** 付款申请单PDF*/
        public static final Integer FSC_PAY_ORDER_PDF = 40;
        /** 银行回单PDF*/
        public static final Integer FSC_BANK_RECEIPT_PDF = 50;
        /** 结算单PDF */
        public static final Integer FSC_SERVICE_FEE_ORDER_PDF = 60;
        /** OFD格式发票 (蓝字)*/
        public static final Integer OFD = 70;
        /** OFD格式红字发票 (红字)*/
        public static final Integer RED_OFD = 71;

        /** 征纳互动查询发票下载去红OFD格式的附件类型 */
        public static final Integer BW_OFD = 72;
        /** 征纳互动查询发票下载加红OFD格式的附件类型 */
        public static final Integer BW_RED_OFD = 73;
        /** XML格式发票（蓝字）*/
        public static final Integer XML = 80;
        /** XML格式红字发票 (红字)*/
        public static final Integer RED_XML = 81;

        /** 征纳互动查询发票下载去红XML格式的附件类型 */
        public static final Integer BW_XML = 82;
        /** 征纳互动查询发票下载加红XML格式的附件类型 */
        public static final Integer BW_RED_XML = 83;
        /** 发票文件*/
        public static final Integer INVOICE_FILE = 90;
        /** 红发票文件*/
        public static final Integer RED_INVOICE_FILE = 91;
        /** 支付文件*/
        public static final Integer PAY_FILE = 41;

        /** 本金核销文件（导入本金核销提交时使用 */
        public static final Integer WRITE_OFF_ENTITY_ACCOUNT_FILE = 100;

        /**费用调整附件*/
        public static final Integer SERVICE_FEE_ADJUST = 110;

        /**核销文件*/
        public static final Integer WRITE_OFF_FILE = 120;

        /**验收单的pdf*/
        public static final Integer INSP_ORDER_PDF = 130;

    }
    
    /** 附件对象类型*/
    public static final class AttachmentObjType{
        /** 订单 */
        public static final Integer FSC_ORDER = 0;
        /** 发票 */
        public static final Integer INVOICE = 1;
        /** 费用结算单 */
        public static final Integer SERVICE_FEE = 2;
    }
    

    
    /**收款人操作类型**/
    public static final class PayeeAccountDealType {
        /** 新增收款人账户 */
        public static final int ADD = 1;
        /** 更新收款人账户 */
        public static final int UPDATE = 2;
        /** 删除收款人账户 */
        public static final int DELETE = 3;
    }
    

    /** 审批单据类型 ：1付款申请单，2成交服务费结算单，3平台使用费结算单 ，4发票审批流程*/
    public static final class AuditObjType{
        /**
         * Audited document types run 1 to 4 without gaps; AuditMenuId defines menu ids only for
         * the first two, the payment application and the deal service-fee settlement.
         */
        public static final Integer PAY_APPLY_ORDER = 1;
        public static final Integer SERVICE_CHARGE_APPROVAL = 2;
        public static final Integer SERVICE_PROCESS_APPROVAL = 3;
        public static final Integer APPROVAL_ORDER_INVOICE = 4;
    }

    /** 审批menuId Constant：1付款申请单，2成交服务费结算单*/
    public static final class AuditMenuId{
        /**
         * Menu ids are camelCase Strings and are compared as exact, case-sensitive text.
         */
        public static final String FSC_PAY_APPLY_ORDER = "fscPayApplyOrder";
        public static final String FSC_SERVICE_ORDER_PROCESS = "fscServiceOrderProcess";
    }

    /** 付款单状态 */
    public static final class FscPayOrderState{
        /** 待支付*/
        public static final Integer TO_PAY = 1007;
        /** 已支付 */
        public static final Integer PAIED = 1008;
        /** 待审批 */
        public static final Integer TO_AUDIT = 1009;
        /** 取消 */
        public static final Integer CANCEL = 1099;
        /**已付款待确认**/
        public static final Integer PAIED_TO_COMFIR = 1011;
        /**实物账户申请后,实物账户取消时,状态改为1088,方便统计运营台账**/
        public static final Integer ENTITY_ACCOUNT_PAY_APPLY = 1088;
    }


    /**
     * 支付渠道
     */
    public static final class PayChannel {
        /**
         * 线下付款
         */
        public static final String OFFLINE = "3";
        /**
         * 申请付款
         */
        public static final String APPLYPAY = "9";
    }

    /**
     * 订单付款状态，1:待支付，2：支付中，3：已支付，4：支付失败，5:已退款
     */
    public static final class PayOrderPayStatus {
        /** 待支付*/
        public static final Integer TO_PAY = 1;
        /** 支付中*/
        public static final Integer PAYING = 2;
        /** 已支付 */
        public static final Integer PAIED = 3;
        /** 支付失败 */
        public static final Integer PAY_FAIL = 4;
        /** 已退款 */
        public static final Integer REFUND = 5;
    }

    /** 采购单构建方式 0手动建单 1自动建单*/
    public static final class FscOrderBuildAction{
        /** 手动建单*/
        public static final Integer HAND = 0;
        /** 自动建单*/
        public static final Integer AUTO = 1;
    }

    /** 对账单是否使用中; 空：正常使用中 , 1订单取消标记 */
    public static final class BillOrderCancelFlag{
        /** 订单取消*/
        public static final Integer CANCEL_ORDER = 1;
    }

    /**
     * 支付流审批流结果，0不付款,1主单取消
     */
    public static final class PayFlowAuditResult{
        /** 不付款 */
        public static final Integer UNPAID = 0;
        /** 主单取消*/
        public static final Integer MAIN_CANCEL = 1;

    }

// ------------------开票相关常量<start> ----------------

    /** 商家支付方式 */
    public static final class MerchantPayType{
        /** 预付*/
        public static final Integer MERCHANT_PAY_TYPE_PREP = 0;
        /** 账期*/
        public static final Integer MERCHANT_PAY_TYPE_PERIOD = 2;
    }

    /**
     * Pay rules are 1 and 2, so 0 matches neither a specified date nor a business node.
     */
    public static final class MerchantPayRule {
        /** 指定日期 */
        public static final Integer MERCHANT_PAY_RULE_SPECIFY = 1;
        /** 业务节点*/
        public static final Integer Merchant_PAY_RULE_BUSIESS_NODE = 2;
    }

    /** 是否有商家特例*/
    public static final class MerchantIsException {
        /** 非商家特例*/
        public static final Integer MERCHANT_NOT_EXCEPTION = 0;
        /** 商家特例*/
        public static final Integer MERCHANT_IS_EXCEPTION = 1;
    }

    /** 商家特例类型 */
    public static final class MerchantExceptionType {
        /** 模式 */
        public static final Integer MERCHANT_EXCEPTION_TYPE_MODEL = 1;
        /** 付款*/
        public static final Integer MERCHANT_EXCEPTION_TYPE_PAY = 2;
        /** 混合*/
        public static final Integer MERCHANT_EXCEPTION_TYPE_MIX = 3;
    }

    /** 商家是否允许特例*/
    public static final class MerchantAllowException {
        /** 不支持*/
        public static final Integer NO = 0;
        /** 支持*/
        public static final Integer YES = 1;
    }

    /** 应开票对象  1-采购单，2-来账， 3-成交服务费账，4-平台使用费账
     、5-销售集采单，6-验收单, 7-交付单, 8-签单 */
    public static final class ShouldObjectType {
        /** 采购单*/
        public static final Integer PURCHASE_ORDER = 1;
        /** 来账*/
        public static final Integer COMMON_ORDER = 2;
        /** 成交服务费账*/
        public static final Integer DEAL_ORDER = 3;
        /** 平台使用费账 */
        public static final Integer USR_ORDER = 4;
        /** 销售集采单 */
        public static final Integer SALE_ORDER = 5;
        /** 验收单 */
        public static final Integer CHECK_ORDER = 6;
        /** 交付单 */
        public static final Integer DELIVER_ORDER = 7;
        /** 签单 */
        public static final Integer SIGN_INVOICE_ORDER = 8;
    }

    /**
     * Interface results use 1 for success and 2 for failure, whereas RUN_RESULT_TYPE uses 1 and 0
     * and TRAN_STATUS uses 0 for success, so a raw 1 or 0 cannot be read without knowing its
     * class.
     */
    public static final class InfcProcessResult {
        /** 成功 */
        public static final Integer SUCCESS = 1;
        /** 失败 */
        public static final Integer FAIL = 2;
    }

    /** 付款开票申请提交标志 */
    public static final class PayInvoiceApplyCommitFlag{
        /**
         * The commit flag value is Integer 0, stored under the key
         * PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG ("commitFlag") defined at the top of the class.
         */
        public static final Integer COMMIT_FLAG = 0;
    }

    /** 商家场景范围（ 1-指定合同，2-指定品类） */
    public static final class MerchantModelSceneRange{
        /** 指定合同 */
        public static final Integer CONTRACT = 1;
        /** 指定品类 */
        public static final Integer CATEGORY = 2;
    }


    /** 发票类型 ： 0 交易发票 ，1 差价发票，2 服务费发票、3 询比采发票 */
    public static final class FscRelType {
        /** 交易发票 */
        public static final Integer INVOICE = 0;
        /** 交易发票 */
        public static final Integer TRADE_INVOICE = 0;
        /** 差价发票 */
        public static final Integer PRO_INVOICE = 1;
        /** 服务费发票 */
        public static final Integer SERVICE_INVOICE = 2;
        /** 询比采发票 */
        public static final Integer MATCH_INVOICE = 3;

    }

    /** 流程参数标识*/
    public static final class ProcessParam{
        /**
         * Field names end in the value they hold, so confirmFlag1 is 1 and confirmFlag0 is 0;
         * auditFlag has no suffix and holds 1. confirmFlag1, auditFlag, payFlag1 and orderFinish
         * all equal 1, so the field used, not the number, says which flag is meant.
         */
        public static final Integer confirmFlag1 = 1;
        public static final Integer confirmFlag0 = 0;
        public static final Integer confirmFlag3 = 3;
        public static final Integer auditFlag = 1;
        public static final Integer auditFlag2 = 2;
        public static final Integer auditFlag0 = 0;
        public static final Integer payFlag1 = 1;
        public static final Integer payFlag0 = 0;
        public static final Integer orderFinish = 1;

    }

    /** 关联单据状态 0 未提交：1 已提交 ：2 挂起： 3开票中： 4 已开票：5 已签收： 6 售后中： 7 退货中 ：8 已作废 */
    public static final class orderRelState {
        /**
         * The relation states share 0, 1, 3, 4, 5, 7 and 8 with FscRelStatus, but 2 and 6 are
         * swapped: here 2 is hangUp and 6 afterSales, while in FscRelStatus 2 is SALE_AFTER and 6
         * SUSPEND, so a stored 2 changes meaning between the two classes.
         */
        public static final Integer notSubmitted = 0;
        public static final Integer submitted = 1;
        public static final Integer hangUp = 2;
        public static final Integer Billing = 3;
        public static final Integer Billed = 4;
        public static final Integer recevicedBill= 5;
        public static final Integer afterSales  = 6;
        public static final Integer returing= 7;
        public static final Integer toVoid  = 8;
    }


    /**
     * 服务费结算单状态
     */
    public static final class FscServiceOrderState{
        /** 待处理*/
        public static final Integer TO_PROCESS = 1010;
        /** 待确认 */
        public static final Integer TO_CONFIRM = 1005;
        /** 待付款 */
        public static final Integer TO_PAY = 1013;
        /** 已付款待确认 */
        public static final Integer PAY_TO_CONFIRM = 1016;
        /** 已付款已确认 */
        public static final Integer PAIED_COMFIR = 1012;
        /** 待开票 */
        public static final Integer WAIT_BILL_INVOICE = 1001;

        /** 开票提交中 */
        public static final Integer ACCEPT_BILL_INVOICE = 1014;
        /** 开票中 */
        public static final Integer BILLING_INVOICE = 1017;
        /** 已开票（待签收）*/
        public static final Integer BILLED_INVOICE = 1002;
        /** 已签收 */
        public static final Integer SIGNED_INVOICE = 1003;
        /** 待审批 */
        public static final Integer TO_BE_APPROVAL = 1009;
    }

    /** 关联单据状态 0 未提交：1 已提交 ：2 售后中： 3开票中： 4 已开票：5 已签收： 6 挂起： 7 退货中 ：8 已作废 */
    public static final class FscRelStatus {
        /**
         * Same numbering as orderRelState except the swapped 2 and 6; CANCEL here corresponds to
         * toVoid there, both 8.
         */
        public static final Integer UNCOMMITTED = 0;
        public static final Integer COMMITTED= 1;
        public static final Integer SALE_AFTER  = 2;
        public static final Integer BILLING= 3;
        public static final Integer BILLED  = 4;
        public static final Integer SIGN  = 5;
        public static final Integer SUSPEND  = 6;
        public static final Integer RETURNNING_GOODS  = 7;
        public static final Integer CANCEL  = 8;
    }

    /** 结算中心返回给amc的编码 */
    public static final class FscPayCallBackCode {
        /**
         * Callback result codes are the uppercase Strings "SUCCESS" and "FAIL"; a lowercase reply
         * matches neither under equals.
         */
        public static final String SUCCESS = "SUCCESS";
        public static final String FAIL = "FAIL";
    }

    /** 业务模式 */
    public static final class FscBusiModel {
        /**
         * TRADE is 1 and MATCHING is 2, declared out of numeric order, and APPROVAL sits apart at
         * 124, so these codes do not form a contiguous range.
         */
        public static final Integer MATCHING = 2;
        public static final Integer TRADE = 1;
        public static final Integer APPROVAL = 124;

    }

    /**预算模块编码规则*/
    public static final class FscBudgetOrderNoModel {
        /** 调整单编码生成规则 */
        public static final Integer ADJUST = 125;
        /** 预算主单编码生成规则 */
        public static final Integer MAIN = 126;
    }

/** 数电发票订单来源 1：未就绪已开票，2：电子化预约开票，3：已就绪开票(增值） */
public static final class FscOrderSource {
    /**
     * Order sources are the Strings "1" to "3", not Integers, so they must be compared as text.
     */
    public static final String NOT_ARGEE = "1";
    public static final String ELECTRONIC = "2";
    public static final String ARGEE = "3";

}

    /** 数电发票开票类别 1：普通发票，2：专用发票，3：普通电子发票 */
    public static final class FscElecInvoiceType{
        /**
         * FscElecInvoiceType and FscTaxInvType number the same invoice kinds differently: a
         * general invoice is 1 here but 2 there, and a special invoice is 2 here but 0 there, so
         * converting between them needs an explicit mapping.
         */
        public static final Integer GENERAL = 1;
        public static final Integer SPECIAL = 2;
        public static final Integer ELEC = 3;
        /**京东不同主体导致科目不同，不同开票方区分发票开票类型 */
        public static final Integer JD_GENERAL = 23;
        /**
         * JD_GENERAL and JD_SPECIAL take 23 and 24, outside 1 to 3, so a range test over the basic
         * types leaves them out.
         */
        public static final Integer JD_SPECIAL = 24;
    }
    /** 注册、查询接口开票类别 0:专用发票 ，2:普通发票 , 51: 电子专用发票,52: 电子普通发票 */
    public static final class FscTaxInvType {
        /**
         * The tax interface codes are 0, 2, 51 and 52; the electronic variants sit in the 50s,
         * apart from the paper codes.
         */
        public static final Integer SPECIAL = 0;
        public static final Integer GENERAL = 2;
        public static final Integer ELEC_SPECIAL = 51;
        public static final Integer ELEC_GENERAL = 52;
    }



    /** 审核状态 */
    public static final class AuditStatus{
        /** 审批中*/
        public static final Integer AUDITING = 1;
        /** 审核通过 */
        public static final Integer AUDIT_PASS = 2;
        /** 审核驳回 */
        public static final Integer AUDIT_REJECT = 3;
    }


    /** 财务同步状态 */
    public static final class BusiStatus{
        /** 待同步*/
        public static final Integer TO_SEND_FINANCIAL = 1;
        /** 已同步 */
        public static final Integer SENDED_FINANCIAL = 2;
        /** 同步失败 */
        public static final Integer SENDED_FINANCIAL_FAIL = 3;
    }

    /** 邮件处理状态 */
    public static final class FscMailSendStatus{
        /** 已发送*/
        public static final String MAILED = "1";
        /** 已取消 */
        public static final String CANCELED = "2";
    }

    /**
     *
     * 出入库标识：1:入库，2:出库
     */
    public static final class FscStockOperType {
        /**入库*/
        public static final Integer INBOUND = 1;
        /**出库*/
        public  static final Integer OUTBOUND = 2;
    }

    /**
     * 服务费处理标记：1已支付线下订单并付款：此标记为线下服务费订单审批完成，直接进入结算中心支付；2向供方收取线下服务费：此标记为线下服务费订单审批完成，抽单创建待确认结算单等待供方或运营确认；0未处理
     */
    public static final class ServiceFeeProcessFlag{
        /**未处理*/
        public static final Integer UNDO = 0;
        /**向供方收取线下服务费*/
        public static final Integer TO_CONFIRM = 2;
        /**已支付线下订单并付款*/
        public static final Integer INITPAYMENT = 1;
    }

    /**定义业务种类：1 订单支付；2 订单退款；3 账周期支付；4 账周期退款；5服务费支付；
     * 6服务费退款；7平台费支付；8平台费退款、9会员费支付、10会员费退款
     *
     */
    public static final class FscBusiCategory{
        public static final Integer ORDER_PAY = 1;
        public static final Integer ORDER_REFUND = 2;
        public static final Integer PERIOD_PAY = 3;
        public static final Integer PERIOD_PAY_REFUND = 4;
        public static final Integer SERVICE_FEE_PAY = 5;
        public static final Integer SERVICE_FEE_PAY_REFUND = 6;
        public static final Integer PLATFORM_FEE_PAY = 7;
        public static final Integer PLATFORM_FEE_PAY_REFUND = 8;
        public static final Integer MEMBER_FEE_PAY = 9;
        public static final Integer MEMBER_FEE_PAY_REFUND = 10;
    }
    /** 关联单据更新操作类型 */
    public static final class FscRelUpdateAtomOperType{
        /** 编辑销售单*/
        public static final Integer FSC_ORDER = 1;
        /** 编辑关联销售单据 */
        public static final Integer ORDER = 2;
    }

    /** 销售单异常重试处理状态 0待处理 1处理中 2处理成功 3处理失败*/
    public static final class FscOrderFailRetransDealStatus{
        /** 待处理*/
        public static final Integer WAIT_DEAL = 0;
        /** 处理中 */
        public static final Integer DEALLING = 1;
        /** 处理成功 */
        public static final Integer SUCCESS = 2;
        /** 处理失败 */
        public static final Integer FAIL = 3;
    }

    /** 异常重试业务类型 */
    public static final class FscOrderFailRetansBusiType{
        /** iop电商订单同步*/
        public static final Integer FSC_ORDER_SYNC_ES = 1;
        /** 核心电商订单同步*/
        public static final Integer FSC_ORDER_SYNC_ORD = 2;
        /** 订单检查状态同步*/
        public static final Integer ORDER_CHECK_STATUS_SYNC = 3;
        /** iop电商订单发票同步*/
        public static final Integer FSC_ORDER_INVOICE_SYNC_ES = 4;
        /** 销售单收取大屏签字失败之初始化驳回*/
        public static final Integer FSC_ORDER_INVOICE_SIGN_FAIL = 5;
        /** 销售单发票发送 */
        public static final Integer FSC_INVOICE_MAIL_FAIL = 6;

        /**增开发票*/
        public static final Integer FSC_ORDER_INVOICE_BILL_FAIL = 7;
        /**pl服务费订单和结算中心的交互*/
        public static final Integer FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL = 8;
        /**订单开票发票查验、或者税率变更，重新请求接口，进行开票初始化， 已完成的订单会进行回退供开票*/
        public static final Integer FSC_BILL_TAX_RETURN_FAIL = 9;
        /**
         * Retry business types run from 1 to 13 without gaps, so a new type needs 14 to stay
         * distinct.
         */
        public static final Integer FSC_DOWN_TAKE_UP_FAIL = 10;
        /**月账期服务订单定时任务:本金核销 **/
        public static final Integer FSC_MONTH_PAY_SERVICE_TASK_FAIL = 11;
        /**年账期服务订单定时任务:本金和服务费结算核销 **/
        public static final Integer FSC_YEAR_PAY_SERVICE_TASK_FAIL = 12;

        /** eis银行对账单子项单向同步es失败 */
        public static final Integer FSC_BANK_CHECK_ITEM_SYNC_ES = 13;

    }
    /** 异常重试标志 */
    public static final class FscOrderFailRetansFlag{
        /** 启用*/
        public static final Integer YES = 1;
        /** 停用 */
        public static final Integer NO = 0;
    }

    /** 商家类型 */
    public static final class merchantType {
        /** 协议*/
        public static final Integer AGR = 1;
        /** 无协议*/
        public static final Integer NO_AGR = 2;
        /** 混合*/
        public static final Integer MIX = 3;
    }

    /** 商家例外配置维度，1：按提报发起方，2：按发起方组织 */
    public static final class MerchantExceptionLatitude{
        /**
         * Exception dimensions are Integer 1 and 2; 0 matches neither.
         */
        public static final Integer BY_TYPE = 1;
        public static final Integer BY_ORG = 2;
    }

    /** 商家例外配置账期规则,1：签收日期，2：验收日期，3：到货日期，4：开票日期 */
    public static final class MerchantPayAccountDayRule{
        /**
         * MerchantPayAccountDayRule and MerchantPayNodeRule use identical numbers 1 to 4 for sign,
         * accept, arrive and invoice, so a value converts between them unchanged.
         */
        public static final Integer SIGN = 1;
        public static final Integer ACCEPT = 2;
        public static final Integer ARRIVE = 3;
        public static final Integer INVOICE = 4;
    }

    /** 商家例外配置节点规则,1：签收节点，2：验收节点，3到货节点，4：开票节点 */
    public static final class MerchantPayNodeRule{
        /**
         * Same numbering as MerchantPayAccountDayRule, with nodes in place of dates.
         */
        public static final Integer SIGN = 1;
        public static final Integer ACCEPT = 2;
        public static final Integer ARRIVE = 3;
        public static final Integer INVOICE = 4;
    }


    /**
     * Keys ending in an underscore (INVOICE_CHECK, INVOICE_UPLOAD_DETAILS, RECONCILIATION_CHANNEL)
     * are prefixes: a suffix must be appended, so INVOICE_CHECK + "01" gives "invoice_check_01".
     * The other values are complete keys and are compared case-sensitively, so the capitalised
     * COLLECTION_INFO differs from any lowercase form.
     */
    public static final class CfcParamCodes{
        /** 接入对接方式与对接工具配置 */
        public static final String ACCESS_UPLOAD = "access_upload";

        /** 发票校验配置前缀 */
        public static final String INVOICE_CHECK = "invoice_check_";

        /** 电子化反馈校验配置 */
        public static final String FEED_BACK_RULE= "feedback_rule";

        /** 发票开票明细明细 */
        public static final String INVOICE_UPLOAD_DETAILS ="invoice_upload_details_";

        /** 对账渠道接入规则前缀（普票） */
        public static final String RECONCILIATION_CHANNEL ="reconciliation_channel_";

        /** 个人发票开票（合单规则） */
        public static final String INDIVIDUAL_SETTLE="individual_settle";

        /** 运营发票可否提交签收 */
        public static final String OPERINVOICE_SIGN="operinvoice_sign";

        /** 开票金额与发票总金额误差大小 */
        public static final String BILL_AUTH="bill_auth";

        /** 绑定规则 */
        public static final String BUNDING_RULES="bundling_rules";

        /** 周期交易中断参数 */
        public static final String DEAL_BREACH= "deal_breach";

        /** 按照交易服务费计费周期开关校验 */
        public static final String TRANSACTION_SERVICE_FEE_RULES= "transaction_service_fee_rules";

        /** 平台使用费金额阈值 */
        public static final String PLATFORM_USAGE= "platform_usage";

        /** 协议可选终端渠道 */
        public static final String AGRSETTLE_OPTIONAL= "agrsettle_optional";

        /** 过期月份逾期日设置 */
        public static final String ACCOUNT_OVER_DUE_DAY= "account_over_due_day";

        /** 订单合并拆分条件配置 */
        public static final String ORDER_SPLIT_CONDITION= "order_split_conditon";

        /** 订单配置字段 */
        public static final String ORDER_DETAIL_MOUNT= "order_detail_mount";

        /** 协议订单下载后是否自动确认 */
        public static final String AGENT_PUR_DOWN_SETTLE= "agent_pur_down_settle";

        /** 结算单配置查询金额的取舍位数（无配置集保*100） */
        public static final String SETTLE_MONEY_DIGIT= "settle_money_digit";

        /** 没配置结算单的账户个人订单开票时间点 */
        public static final String EXT_PERSON_BILLING_TIME = "ext_person_billing_time";
        /** 与计费业务关联（费用类型） */
        public static final String REL_SER_FEE = "ser_fee";

        /**
         * COLLECTION_INFO below holds the same text as TRADE_MODEL.COLLECTION_INFO, so both refer
         * to the same key.
         */
        public static final String CASH_WITHDRAWAL = "cash_withdrawal";
        /**sys_param 收款信息**/
        public static final String COLLECTION_INFO = "COLLECTION_INFO";



    }

    /** 绑定规则类型，1：按法人名称绑定，2：按组织编码绑定  */
    public static final class BunDingRules{
        /**
         * Binding rules are the Strings "1" and "2"; ByName and ByNo use mixed case but are
         * ordinary constants.
         */
        public static final String ByName = "1";
        public static final String ByNo = "2";
    }

    /**
     * Check flags are the Strings "1" and "0"; INVOICE_AUTO_SIGN_FLAG further down uses the same
     * two strings the other way round.
     */
    public static final class CfcCheckFlag{
        public static final String YES = "1";
        public static final String NO = "0";
    }

    /**
     * Instance types are camelCase Strings compared as exact text, so "withinstance" does not
     * match WITH_INSTANCE.
     */
    public static final class WorkflowInstType{
        public static final String WITH_INSTANCE = "WithInstance";
        public static final String NONE_INSTANCE = "NoneInstance";
    }

    /** 收银台状态 */
    public static final class CashierFlag{
        /**
         * Cashier states are the Strings "0" to "2", where "0" means disabled, so an unset value
         * is not the same as "0".
         */
        public static final String DISABLE = "0";
        public static final String VALID = "1";
        public static final String DRAFT = "2";
    }

    /**账户类型*/
    public static final class UserType{

        /**外部个人**/
        public static final String EXT_PERSON = "1";
        /**外部单位 **/
        public static final String EXT_COMPANY = "2";
        /** 内部个人*/
        public static final String INER_PERSON = "3";
        /**内部单位 **/
        public static final String INER_COMPANY = "4";
    }

    /** 授信单据类型：1结算单 , 2订单*/
    public static final class CreditOrderType{
        /** 结算单*/
        public static final Integer FSC_ORDER = 1;
        /** 订单*/
        public static final Integer ORDER = 2;
    }

    /** 适用范围： 0：全部，1：电商协议，2；非电商协议，3：无协议 */
    public static final class MerchantBusiScene{
        /**
         * Scene codes are Strings from "0" to "3", with ALL taking "0" rather than a separate
         * flag.
         */
        public static final String ALL = "0";
        public static final String E_COMMERCE = "1";
        public static final String PROTOCOL = "2";
        public static final String NO_PROTOCOL = "3";
    }

    /** 0为支付，1为退款 */
    public static final class FscOrderBusiCategory{
        /**
         * Here pay is 0 and refund 1, while FscBusiCategory numbers pay and refund pairs from 1
         * upward, so these two classes cannot share values.
         */
        public static final Integer PAY = 0;
        public static final Integer REFUND = 1;
    }

    /** 邮件操作类别；1提交，2取消，3再次发出 */
    public static final class MailOperType{
        /**
         * Mail operations are Integers 1 to 3, while FscMailSendStatus records results as the
         * Strings "1" and "2".
         */
        public static final Integer SUBMIT = 1;
        public static final Integer CANCEL = 2;
        public static final Integer RESEND = 3;
    }
    /** 任务ts状态 ,未审批：100 ,已审批：102 */
    public static final class TaskState{
        /**
         * APPROVED is declared before NOT_APPROVED although its number, 102, is higher; 101 is not
         * defined here.
         */
        public static final Integer APPROVED = 102;
        public static final Integer NOT_APPROVED = 100;
    }

    /** 违约类型 */
    public static  final class BreakContract{
        /** 周期中断合同 */
        public static final Integer ALL = 0;
        /** 成交服务费计费周期 */
        public static final Integer DEAL_BREACH = 1;
        /** 平台使用费计费周期 */
        public static final Integer PLATFORM_USAGE =2;
    }
    /**
     * Integer 1 and 0 for whether placing orders is allowed.
     */
    public static final class PlaceOrderEnable{
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }
    /**
     * Display texts, not codes; nothing else in this class refers to them.
     */
    public static final class BreakConditionDesc{
        public static final String DEAL_BREACH_DESC = "超过平台服务费计费周期";
        public static final String PLATFORM_USAGE_DESC = "未缴纳成交服务费金额达到限额";

    }
    /**
     * Integer 1 and 0 for whether credit is allowed.
     */
    public static final class AllowCreditEnable{
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /**
     * ServiceFeeAutoCreate uses the Strings "1" and "0", unlike the Integer yes/no classes just
     * above.
     */
    public static final class ServiceFeeAutoCreate{
        public static final String YES = "1";
        public static final String NO = "0";
    }


    /**
     * Only the success value "1" is defined; any other string is simply not success.
     */
    public static final class SuccessRetransFlag{
        public static final String SUCCESS = "1";
    }

    /** 是否自动签收 0是 ; 1否*/
    public static final class INVOICE_AUTO_SIGN_FLAG{
        /**
         * YES is "0" and NO is "1", the reverse of CfcCheckFlag, so values from the two classes
         * must not be compared directly.
         */
        public static final String YES = "0";
        public static final String NO = "1";
    }


    /**待办业务类型*/
    public enum MemWaitDoneType {
        /**
         * Each constant carries a code, a display label and a page key; the codes run from 1001 to
         * 1029 with each used once, so getInstance finds at most one constant, while labels and
         * page keys repeat across constants.
         */
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_ECOM ("1001","待签收电商发票结算单","ecUpBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_PROTOCOL ("1002","待签收协议供应商发票结算单","agrBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_NO_PROTOCOL ("1003","待签收无协议供应商发票结算单","unagrBillList"),
        /**
         * itemDetailName repeats across constants, for instance 1001, 1004 and 1007 carry
         * identical text, so it serves as a display label and not as a key.
         */
        TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_ECOM ("1004","待签收电商发票结算单","ecTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_PROTOCOL ("1005","待签收协议供应商发票结算单","agrTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_DOWN_PROTOCOL ("1006","待签收无协议供应商发票结算单","unagrTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_ECOM ("1007","待签收电商发票结算单","ecMatchingBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_PROTOCOL ("1008","待签收协议供应商发票结算单","agrMatchingBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_NO_PROTOCOL ("1009","待签收无协议供应商发票结算单","unagrMatchingBillList"),
        PENDING_PAYMENT_RECORD("1010","待付款记录","payApply"),
        PENDING_PAYMENT_FORM ("1011","待付款申请单","payManager"),
        PENDING_APPLICATION_PAYMENT_FORM("1012","待审批付款申请单","payApplicationAppro"),
        PENDING_APPROVAL_TRANSACTION_SERVICE_FEE("1013","待审批成交服务费结算单优惠减免","dealServiceApproveList"),
        PENDING_APPROVAL_PLATFORM_SERVICE_FEE("1014","待审批平台使用费结算单优惠减免","platformRoyaltyApproveList"),
        /**
         * dealServCostManage is shared by five constants, 1015, 1016, 1023, 1024 and 1025, so the
         * page key alone cannot identify the type.
         */
        PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT("1015","待处理成交服务费结算单","dealServCostManage"),
        PENDING_CONFIRMATION_PAYMENT_TRANSACTION_SERVICE_FEE("1016","待确认付款成交服务费结算单","dealServCostManage"),
        /**
         * platformUseCostManage is shared by 1017, 1018, 1026, 1027 and 1028 in the same way.
         */
        PENDING_DEAL_PLATFORM_SERVICE_FEE_SETTLEMENT_STATEMENT("1017","待处理平台使用费结算单","platformUseCostManage"),
        PENDING_CONFIRMATION_PAYMENT_PLATFORM_SERVICE_FEE("1018","待确认付款平台使用费结算单","platformUseCostManage"),
        /**
         * agrSupSettlementList serves 1019 and 1020, and unagrSupSettlementList serves 1021 and
         * 1022.
         */
        PROTOCOL_PENDING_RECONCILIATION_STATEMENT("1019","待对账结算单","agrSupSettlementList"),
        PROTOCOL_PENDING_BILLING_STATEMENT("1020","待开票结算单","agrSupSettlementList"),
        NO_PROTOCOL_PENDING_RECONCILIATION_STATEMENT("1021","待对账结算单","unagrSupSettlementList"),
        NO_PROTOCOL_PENDING_BILLING_STATEMENT("1022","待开票结算单","unagrSupSettlementList"),
        PENDING_CONFIRMATION_TRANSACTION_SERVICE_FEE("1023","待确认成交服务费结算单","dealServCostManage"),
        PENDING_PAYMENT_TRANSACTION_SERVICE_FEE("1024","待付款成交服务费结算单","dealServCostManage"),
        PENDING_BILL_TRANSACTION_SERVICE_FEE("1025","待申请开票成交服务费结算单","dealServCostManage"),
        PENDING_CONFIRMATION_PLATFORM_SERVICE_FEE("1026","待确认平台使用费结算单","platformUseCostManage"),
        PENDING_PAYMENT_PLATFORM_SERVICE_FEE("1027","待付款平台使用费结算单","platformUseCostManage"),
        PENDING_BILL_PLATFORM_SERVICE_FEE("1028","待申请开票平台使用费结算单","platformUseCostManage"),
        PENDING_APPROVE_SET_OF_ACCOUNTS("1029","待审批账套","enterpriseExamine");

        /**
         * The three fields are set once by the constructor and have no setters, so each constant's
         * triple is fixed.
         */
        private String code;
        private String itemDetailName;
        private String url;

        /**
         * Arguments are stored in the order code, label, page key, matching the order written in
         * each constant declaration.
         */
        MemWaitDoneType(String code, String itemDetailName, String url) {
            this.code = code;
            this.itemDetailName = itemDetailName;
            this.url = url;
        }

        /**
         * Returns the String code such as "1013"; getInstance and containsCode match on this
         * value.
         */
        public String getCode() {
            return code;
        }

        /**
         * Returns the page key exactly as declared.
         */
        public String getUrl() {
            return url;
        }

        public String getItemDetailName() {
            return itemDetailName;
        }

        /**
         * Wraps a fresh values() array in Arrays.asList, so each call returns a new fixed-size
         * list of all 29 constants in declaration order; add or remove on it throws
         * UnsupportedOperationException, and changes to it never affect the enum.
         */
        public static List<MemWaitDoneType> getAll(){
            return Arrays.asList(MemWaitDoneType.values());
        }

        /**
         * Scans in declaration order comparing each constant's code with the argument; "1013"
         * returns PENDING_APPROVAL_TRANSACTION_SERVICE_FEE, while an unknown code or null returns
         * null, because equals on a non-null code with a null argument is false.
         */
        public static MemWaitDoneType getInstance(String code) {
            for (MemWaitDoneType o : MemWaitDoneType.values()) {
                if (o.getCode().equals(code)) {
                    return o;
                }
            }
            // Callers get null, not an exception, for any code outside 1001 to 1029 and must check
            // for it.
            return null;
        }

        /**
         * Unlike getInstance, this calls equals on the argument, so containsCode(null) throws
         * NullPointerException instead of returning false; for a non-null code it returns true
         * exactly when getInstance returns a constant.
         */
        public static boolean containsCode(String code) {
            for (MemWaitDoneType memWaitDoneType : values()) {
                if (code.equals(memWaitDoneType.getCode())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Finished is 1 and not finished 0, with END_TASK at 2 as a third state, so a task with 2 is
     * neither FINISHED nor NO_FINISHED.
     */
    public static final class PROC_TASK_FINISHED{
        public static final Integer FINISHED = 1;
        public static final Integer NO_FINISHED = 0;
        public static final Integer END_TASK = 2;
    }

    /** 任务节点标记 */
    public static final class TASK_SING_TAG{
        /** 任务*/
        public static final Integer TACHE_TASK = 0;
        /** 前节点 */
        public static final Integer PRE_TASK =  1;
        /** 后节点 */
        public static final Integer AF_TASK = 2;
        /** 存在后节点 */
        public static final Integer EXIST_AF_TASK = 3;
    }

    /**
     * P_CODE is the String name of the group; DELETED and NO_DEL use 1 and 0 like DicDelFlag.
     */
    public static final class DELETE_TAG{
        public static final String P_CODE = "UOC_ORD_DEL_TAG";
        public static final Integer DELETED = 1;
        public static final Integer NO_DEL = 0;
    }

    /**
     * Task handling classes are the Strings "1" and "2".
     */
    public static final class TASK_DEAL_CLASS {
        public static final String  ASSIGNEE = "1";
        public static final String  CANDIDATE = "2";
    }

    /**
     * These object types run 1 to 3 and differ from ORDER_OBJ_TYPE, where 2 is a sale and 3 an
     * implementation, so the two classes must not share stored values.
     */
    public static final class OBJ_TYPE{
        /** FSC订单 */
        public static final Integer FSC_ORDER = 1;
        /** 审批订单 */
        public static final Integer APPROVE = 2;
        /** 待创建任务 */
        public static final Integer TODO = 3;
    }

    /**
     * Audit order states are Strings where "0" is reject, whereas AuditStatus uses Integers where
     * reject is 3, so converting between them needs a mapping.
     */
    public static final class AUDIT_ORDER_STATUS{
        /** 驳回 */
        public static final String REJECT = "0";
        /** 通过 */
        public static final String PASS = "1";
        /** 待审核 */
        public static final String WAIT_AUDIT = "2";
    }

    /**
     * YES and NO keep the usual 1 and 0, and the further states continue at 2 to 4, so a yes test
     * must compare with YES rather than treat every non-zero value as yes.
     */
    public static final class BANK_CHECK_STATUS{
        /** 是 */
        public static final Integer YES = 1;
        /** 否 */
        public static final Integer NO = 0;
        /** 等待下载 */
        public static final Integer DOWNLOAD = 2;
        /** 解析失败 */
        public static final Integer RESOLVING_FAIL = 3;
        /** 查询失败 */
        public static final Integer QUERY_FAIL = 4;
    }
    /**
     * 进行核销操作的唯一标识（详见核销功能设计界面的核销类型说明）
     * 0-未核销，1-自动核销，2-手动核销，3-挂账   4-实物核销
     */
    public static final class WRITE_OFF_FLAG {
        /** 未核销*/
        public static final  String NO = "0";
        /** 自动核销*/
        public static final  String AUTO = "1";
        /** 手动核销*/
        public static final  String MANUAL = "2";
        /** 实物核销*/
        public static final  String YES = "4";
    }

    /**
     * 导入进行核销操作的唯一标识（详见核销功能设计界面的核销类型说明）
     * 0-未核销，1-自动核销，2-提现，3-退款
     */
    public static final class IMPORT_WRITE_OFF_FLAG {
        /** 未核销*/
        public static final  String NO = "0";
        /** 自动核销*/
        public static final  String AUTO = "1";
        /** 提现*/
        public static final  String WITHDRAWAL = "2";
        /** 退款*/
        public static final  String REFUND = "3";
    }

    // 	0-未对账，1-无付款记录，2-记录不足，3-记录多余， 4-不符，5-未匹配到收款人，6-异常
    public static final  class BANK_CHECK_ITEM_STATUS{

        /** 0-未对账*/
        public static final Integer NO_CHECK= 0;
        /** 1-无付款记录*/
        public static final Integer YES = 1;
        /** 2-记录不足*/
        public static final Integer LESS = 2;
        /** 3-记录多余*/
        public static final Integer MORE = 3;
        /** 4-不符*/
        public static final Integer NO = 4;
        /** 5-未匹配到收款人*/
        public static final Integer NO_PAYEE = 5;
        /** 6-异常*/
        public static final Integer SUPERVISE = 6;

    }

    // 账户bto状态（1-开通成功，2-开通中，3-开通失败 ,4已开通 ）
    public static final  class AccountBtoBStatus{

        /** 1-开通成功*/
        public static final Integer OPEN = 1;
        /** 2-开通中*/
        public static final Integer OPENING = 2;
        /** 3-开通失败*/
        public static final Integer OPEN_FAIL = 3;
        /** 4-已开通*/
        public static final Integer OPENED = 4;

    }

    /**
     * P_CODE names the group; the payment states run without gaps from 1400 to 1408, all outside
     * the Integer cache, so they must be compared with equals.
     */
    public static final class PAY_STATE {
        public static final String P_CODE = "UOC_SALE_ORDER_PAY_STATE";
        public static final Integer WAIT_PAY = 1400;
        public static final Integer PAYED = 1401;
        public static final Integer PAY_FAILED = 1402;
        public static final Integer REFUSED = 1403;
        public static final Integer PART_PAY = 1404;
        public static final Integer PART_REFUSED = 1405;
        public static final Integer REFUSING = 1406;
        public static final Integer APPROVING = 1407;
        public static final Integer APPROVED = 1408;

    }

    /**
     * Four bank-check operation codes, 0 to 3, covering file and item inserts, a file update and
     * an item check.
     */
    public static final  class BANK_CHECK_OPER_TYPE{

        /** 0-插入对账文件表*/
        public static final Integer INSERT_FILE = 0;
        /** 1-更新对账文件表*/
        public static final Integer UPDATE_FILE = 1;
        /** 2-插入对账单项表*/
        public static final Integer INSERT_FILE_ITEM = 2;
        /** 3-对账单项检查*/
        public static final Integer CHECK_FILE_ITEM = 3;

    }

    /**
     * The codes 1, 19, 3 and 5 are declared out of numeric order and leave gaps, so they cannot
     * serve as array indexes or a range.
     */
    public static final class FSC_BANK_REPR_GLOBAL_TYPE{
        /** 1-居民身份证*/
        public static final Integer ID_NUMBER = 1;
        /** 19-外国人永久居留身份证*/
        public static final Integer ALIEN_CERTIFICATE_REQISTRATION = 19;
        /** 中国港澳居住证*/
        public static final Integer HONGKONG_AND_MACAO_ID_CARD = 3;
        /** 中国台湾居住证*/
        public static final Integer TAIWAN_ID_CARD = 5;

    }

    //    1-创建，2-确认，3-减免，4,审批，5固定优惠减免
    public static final  class SOURCE_TYPE{

        /**
         * Service-fee source types run from 1 to 5 without gaps.
         */
        public static final Integer CREATE_SERVICE_FEE = 1;

        public static final Integer CONFIRM_SERVICE_FEE = 2;

        public static final Integer REDUCTION_SERVICE_FEE = 3;

        public static final Integer APPROVAL_SERVICE_FEE = 4;

        public static final Integer FIX_SERVICE_FEE = 5;

    }

    //    1-待办，2-已办，3-审批
    public static final  class TODO_OBJ_TYPE{

        public static final Integer WAIT = 1;

        public static final Integer DONE = 2;

        public static final Integer APPROVAL = 3;

    }

    /**
     * Sync states are scattered: 0, 1, 2, 6, 9, 10 and 95, so only equality tests against these
     * constants are meaningful, not ranges.
     */
    public static final class SYNC_STATE_TYPE {
        /** 成功*/
        public static final Integer SUCCESS = 1;
        /**
         * FAIL is 0 here but 2 in FINANCIAL_SYNC_STATE_TYPE, where 0 means rejected, so the two
         * sync classes read a 0 differently.
         */
        public static final Integer FAIL = 0;
        //同步中
        public static final Integer APPLYING = 2;
        //支付成功
        public static final Integer PAY_SUCCESS = 9;

        /**未找到对应的fms单据编码**/
        public static final Integer NOT_FMS_CODE = 10;
        //取消重组
        public static final Integer REJECT = 6;
        //绑定部分核销状态
        public static final Integer BOUND = 95;

    }


    /**
     * Financial sync states run from 0 to 4 without gaps; SUCCESS is 1 as in SYNC_STATE_TYPE, but
     * every other code differs in meaning.
     */
    public static final class FINANCIAL_SYNC_STATE_TYPE {

        /** 0已驳回*/
        public static final Integer REJECT = 0;

        /** 1已同步*/
        public static final Integer SUCCESS = 1;

        /** 2同步失败*/
        public static final Integer FAIL = 2;

        /** 3未同步*/
        public static final Integer UNSYNC = 3;

        /** 4无流水信息*/
        public static final Integer NOT_INFO = 4;


    }

    /**
     * Labels exist only for success and failure; other sync states have no text here.
     */
    public static final class SYNC_STATE_TYPE_NAME{
        public static final String SUCCESS = "已同步";
        public static final String FAIL = "同步失败";
    }

    //    1-提交工作流，2-结束工作流
    public static final  class APPROVAL_ORDER_STATUS{

        /**
         * ACCESS, the end of the workflow, is 2 and NEXT, the submission, is 1, declared in
         * reverse numeric order.
         */
        public static final Integer ACCESS = 2;

        public static final Integer NEXT = 1;

    }
    /**
     * APPROVAL_FLOW's text is MAIN_FLOW's text with "_key" appended, so a
     * startsWith("invoice_flow_approval") test matches both and only equals tells them apart.
     */
    public static final class FSC_ORDER_FLOW_KEY{
        public static final String APPROVAL_FLOW = "invoice_flow_approval_key";
        public static final String MAIN_FLOW = "invoice_flow_approval";

    }
    /**
     * PDF types run 0 to 8 and then jump to 11 for PUR_INTEGRATION_ORDER, leaving 9 and 10
     * undefined here.
     */
    public static final class FSC_ORDER_PDF_TYPE{
        // 默认
        public static final Integer DEFAULT = 0;
        // 大屏审批单
        public static final Integer AGM_APPROVAL = 1;
        // 线上电商采购单
        public static final Integer UP_ELC_ORDER = 2;
        // 线下协议采购单
        public static final Integer DOWN_AGM_ORDER = 3;
        // 线下电商采购单
        public static final Integer DOWN_ELC_ORDER = 4;
        // 线上协议采购单
        public static final Integer UP_AGM_ORDER = 5;
        // 询比协议采购单
        public static final Integer MATCH_AGM_ORDER = 6;
        // 询比电商采购单
        public static final Integer MATCH_ELC_ORDER = 7;
        // 交易采购单
        public static final Integer TRADE_ORDER = 8;

        // 采购集成采购单
        public static final Integer PUR_INTEGRATION_ORDER = 11;


    }
    /**
     * Integer 0 and 1 for whether a line is an invoice item.
     */
    public static final class FSC_ORDER_INVOICE_ITEM_TYPE{

        // 否
        public static final Integer NO = 0;

        // 是
        public static final Integer YES = 1;

    }
    /**
     * Message types run from 1 to 14; for 9 to 14 the numbers equal FSC_ORDER_OUT_OBJ_TYPE's
     * service-fee payment, SRM, invoice, MRO and order entries, while from 1 to 8 the two classes
     * pair different meanings with the same number.
     */
    public static final class FSC_ORDER_OUT_MSG_TYPE{

        public static final Integer PUSH_FINANCIAL_SHARE = 1;

        public static final Integer PUSH_TAX_CONTROL = 2;

        public static final Integer PUSH_SALE_STOCK_ORDER = 3;

        public static final Integer PUSH_SALE_ORDER = 4;

        public static final Integer PUSH_RECEIPT_ORDER = 5;

        public static final Integer PUSH_PURCHASES_ORDER = 6;

        public static final Integer PUSH_PAYMENT_ORDER = 7;

        public static final Integer PUSH_INVOICE_ORDER = 8;

        public static final Integer PUSH_SERVICE_FEE = 9;

        /**SRM推送*/
        public static final Integer PUSH_XH_SRM = 10;

        /**发票推送*/
        public static final Integer PUSH_XH_INVOICE = 11;

        /**MRO推送*/
        public static final Integer PUSH_XH_MRO = 12;

        /**订单推送*/
        public static final Integer PUSH_SN = 13;

        /**订单推送*/
        public static final Integer PUSH_ZD_SY = 14;

    }

    /** 业务单据编码 */
    public static final class FSC_ORDER_OUT_OBJ_TYPE{
        /** 验收单 */
        public static final Integer ACCEPT_ORDER = 1;
        /** 采购单 */
        public static final Integer FSC_ORDER = 2;
        /** 付款申请单*/
        public static final Integer PAY_ORDER = 3;
        /** 采购入库单*/
        public static final Integer IN_STOCK_ORDER = 4;

        /** 销售出库单*/
        public static final Integer OUT_STOCK_ORDER = 5;
        /** 销售单*/
        public static final Integer SALE_FSC_ORDER = 6;
        /** 收款单*/
        public static final Integer RECEIPT_FSC_ORDER = 6;
        /** 采购单*/
        public static final Integer PURCHASES_FSC_ORDER = 7;

        /** 付款单*/
        public static final Integer PAYMENT_FSC_ORDER = 8;

        /** 服务费付款*/
        public static final Integer PAYMENT_SERVICE_FEE = 9;

        /**SRM推送*/
        public static final Integer XH_SRM = 10;

        /**发票推送*/
        public static final Integer XH_INVOICE = 11;

        /**MRO推送*/
        public static final Integer XH_MRO = 12;

        /**订单*/
        public static final Integer SN_ORDER = 13;

        /**订单*/
        public static final Integer ZD_SY_ORDER = 14;

    }

    /** 推送消息状态 */
    public static final class FSC_ORDER_OUT_MSG_STATUS {
        /**
         * Push statuses are the Strings "0" to "2", so an Integer status must be converted to text
         * before comparing.
         */
        public static final String FAIL = "0";

        public static final String SUCCESS = "1";

        /**进行中状态*/
        public static final String PENDING = "2";
    }

    /** 销售单工作流状态 */
    public static final class FSC_ORDER_APPROVAL_STATUS {
        /** 审批通过*/
        public static final Integer ACCESS = 1018;
        /** 驳回 */
        public static final Integer REJECT = 1010;
        /** 提交 */
        public static final Integer SUBMIT = 1009;
    }

    /**
     * Uses 1 for stock-in and 2 for stock-out, the same numbers as FscStockOperType.
     */
    public static final class STOCK_FLAG_TEYP{
        /** 入库 */
        public static final Integer STOCK_IN = 1;
        /** 出库 */
        public static final Integer STOCK_OUT = 2;
    }
    /**
     * Integer 0 and 1 for whether a maintenance expiry reminder applies.
     */
    public static final class MAINTAIN_TYPE {
        /**无维保到期提醒**/
        public static final Integer NO = 0;
        /**有维保到期提醒**/
        public static final Integer YES = 1;
    }

    /**
     * Invoice sources are 0 for a supplier and 1 for the own side.
     */
    public static final class INVOICE_SOURCE_TYPE {
        /**供应商**/
        public static final Integer RETAILERS = 0;
        /**自己**/
        public static final Integer SELF = 1;
    }

    /**
     * Mixes Long codes with String keys; Long.valueOf(1010).equals(Integer.valueOf(1010)) is
     * false, so SERVICE_FEE and SALE_ORDER_FEE must be compared against Long values.
     * COLLECTION_INFO has the same text as CfcParamCodes.COLLECTION_INFO.
     */
    public static final class TRADE_MODEL{
        /** 充值服务费*/
        public static final Long SERVICE_FEE = 1010L;
        /** 销售单付款*/
        public static final Long SALE_ORDER_FEE = 1020L;
        /** 收款信息 */
        public static final String COLLECTION_INFO = "COLLECTION_INFO";
        /** 自动提现 */
        public static final String AUTO_FUND_WITHDRAWAL = "AUTO_FUND_WITHDRAWAL";
    }

    /** 配置状态*/
    public static final class CONFIG_STATUS{
        /**
         * OFF is "1" and NO is "0"; CONFIG_STATUS_TO_PAY uses Integers with the same names but the
         * reverse numbers.
         */
        public static final String OFF = "1";
        public static final String NO = "0";
    }

    /**
     * 提现状态
     */
    public static final class WITHDRAWAL_STATUS{
        /**
         * 未提现
         */
        public static final Integer UN_WITHDRAWAL = 0;
        /**
         * 已提现
         */
        public static final Integer WITHDRAWAL = 1;
    }

    /**
     * 云活动-活动ID
     */
    public static final class ACTIVITY_CODE{
        /**
         * Activity keys are camelCase Strings used as exact, case-sensitive names.
         */
        public static final String ACTIVITY_ID = "activityId";
        public static final String ACTIVITY_NAME = "activityName";
        public static final String IS_WELFARE = "isWelfare";
    }


    /**
     * 文件后缀类型
     */
    public static final class FILE_SUFFIX_LIST{
        /**
         * Arrays.asList makes a fixed-size list, so add or remove throws
         * UnsupportedOperationException. The entries are lowercase and carry no dot, so a
         * List.contains check matches "pdf" but not "PDF" or ".pdf".
         */
        public static final List<String> SUFFIX= Arrays.asList("jpg", "pdf", "png", "gif", "xls", "xlsx","doc","docx");

    }
    /**
     * 任务自动建单类型 0：云单，1：费用结算单
     */
    public static final class CREATE_ORDER_TASK_TYPE{
        /**0：云单*/
        public static final Integer ACTIVITY = 0;
        /**1：费用结算单*/
        public static final Integer FEE_SERVICE = 1;
    }

    /**
     * 执行结果 0：失败，1：成功，2：执行中
     */
    public static final class RUN_RESULT_TYPE {
        /**0：失败*/
        public static final Integer FAIL = 0;
        /**1：成功*/
        public static final Integer SUCCESS = 1;
        /** 扩展定时任务使用**/
        public static final Integer PENDING = 2;

    }
    /**
     * 自动建单模式 1-电建，2-协建，3-均建
     */
    public static final class AUTO_CREATE_ORDER_MODEL {
        /** 1-电建*/
        public static final String ELE = "1";
        /** 2-协建*/
        public static final String ARG = "2";
        /**  3-均建*/
        public static final String ALL = "3";
    }

    /**
     * 自动建单类型 1-验收单生成，2-销售集采单生成，3-来账建单，4-挂单
     */
    public static final class AUTO_CREATE_ORDER_TYEP {
        /** 1-验收单生成*/
        public static final String INSP_ORDER = "1";
        /** 2-销售集采单生成*/
        public static final String SALE_ORDER = "2";
        /**  3-来账建单*/
        public static final String ORDER = "3";
        /** 4-挂单*/
        public static final String BUSI_ORDER_NO = "4";
    }

    /**
     * 是否是否合并供应商 （1-合并，2-不合并）
     */
    public static final class AUTO_CREATE_AGREEMENT_MERGE_TYPE {
        /**  1-合并*/
        public static final String YES = "1";
        /** 2-不合并*/
        public static final String NO = "2";
    }
    /**
     * 是否是否合并来账类型 （1-合并，2-不合并）
     */
    public static final class AUTO_CREATE_ORDER_SOURCE_MERGE_TYPE {
        /**  1-合并*/
        public static final String YES = "1";
        /** 2-不合并*/
        public static final String NO = "2";
    }

    /**
     * 是税率合并 (1-合并，2-不合并)
     */
    public static final class AUTO_CREATE_TAX_RATE_MERGE_TYPE {
        /**  1-合并*/
        public static final String YES = "1";
        /** 2-不合并*/
        public static final String NO = "2";

    }
    /**
     * 是否是明细合并 （1-合并，2-不合并）
     */
    public static final class AUTO_CREATE_FINANCIAL_DETAIL_MERGE_TYPE {
        /**  1-合并*/
        public static final String YES = "1";
        /** 2-不合并*/
        public static final String NO = "2";

    }
    /**
     * 是否必须有已签收的发票 (1-必须有，2-允许都没有 )
     */
    public static final class AUTO_CREATE_HAVE_MERGE_TYPE {
        /**  1-是*/
        public static final String YES = "1";
        /** 2-否*/
        public static final String NO = "2";
    }

    /** 销售订单是否自动生成付款申请单：0不自动生成，1自动生成
     */
    public static final class CONFIG_STATUS_TO_PAY{
        /**
         * OFF is 0 and NO is 1, the reverse of the String values in CONFIG_STATUS.
         */
        public static final Integer OFF = 0;
        public static final Integer NO = 1;
    }

    /**
     * 申请付款单列表是否支持一次核销多条数据：0否，1是
     */
    public static final class WRITE_OFF_ALL_TO_PAY {
        /**
         * Integer 0 and 1 for whether several payment applications can be written off at once.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }


    /**
     * 审批单类型：1-商户提现，2-商户退款，3-商户实物核销
     */
    public static final class WRITE_OFF_APPROVAL_TYPE {
        /**
         * Approval types run from 0 to 3; BANK_APPROVAL_RELAITON_TYPE swaps the first two kinds,
         * with PAY at 1 and BANK at 2, so a 1 means bank here but pay there.
         */
        public static final Integer BANK_AND_PAY_ORDER = 0;
        public static final Integer BANK = 1;
        public static final Integer PAY_ORDER = 2;
        public static final Integer REFUND = 3;
    }

    /**
     * 退款状态：0未发起，1:发起退款，2：退款完成,3：退款失败(入账账户不存在)
     */
    public static final class REFUND_STATE {
        /**
         * Refund states run from 0 to 3, with REFUND_ING added at 4.
         */
        public static final Integer NOT_INITIATED = 0;
        public static final Integer INITIATE = 1;
        public static final Integer COMPLETE = 2;
        public static final Integer FAIL = 3;
        /**退款中**/
        public static final Integer REFUND_ING = 4;
    }


    /**
     * 调用交易中心状态：0成功，1失败，2已确认
     */
    public static final class TRAN_STATUS {
        /**
         * SUCC is 0 and FAIL is 1, the reverse of RUN_RESULT_TYPE; after CONFIRMED at 2 the codes
         * jump to 5 and 6, leaving 3 and 4 undefined.
         */
        public static final Integer SUCC = 0;
        public static final Integer FAIL = 1;
        public static final Integer CONFIRMED = 2;
        /**待处理 **/
        public static final Integer PENDING_PROCESSING = 5;
        /**处理中**/
        public static final Integer PROCESSING = 6;
    }

    /**
     * 实物核销审批单关联的关联实物核销类型:
     */
    public static final class BANK_APPROVAL_RELAITON_TYPE {
        /**
         * Relation types run from 1 to 3; see WRITE_OFF_APPROVAL_TYPE for the swapped order of pay
         * and bank.
         */
        public static final Integer PAY = 1;
        public static final Integer BANK = 2;
        public static final Integer REFUND = 3;
    }


    /**
     * 实物核销审批单关联状态
     * 1：审批通过，2：审批驳回，3：审批撤回
     */
    public static final class BANK_APPROVAL_STATUS {
        /**
         * CONFIRMED at 0 comes before the three outcomes 1 to 3, so every approval state,
         * including the first, is a non-null Integer.
         */
        public static final Integer CONFIRMED = 0;
        public static final Integer SUCC = 1;
        public static final Integer FAIL = 2;
        public static final Integer CANCEL = 3;
    }

    /**
     * 银行核销流水来源：
     */
    public static final class BANK_FILE_SOURCE_TYPE {
        /** 文件*/
        public static final String FILE ="1";
        /** 对账任务*/
        public static final String TASK ="2";
    }

    /**
     * 账户类型
     */
    public static final class ACCOUNT_NO_TYPE {
        /**
         * Account number types are the Strings "1" to "3".
         */
        public static final String SUB_ACCOUNT ="1";
        public static final String INT_ACCOUNT ="2";
        public static final String ENTITY_ACCOUNT ="3";
    }


    /**
     * Write-off data flags are Integers 1 and 2, so 0 matches neither.
     */
    public static final class WRITE_OFF_DATA_FLAG {
        /** 付款单所有数据流水处理*/
        public static final Integer PAY =1;
        /** 核销后银行流水处理*/
        public static final Integer NO_PAY_AND_PAY =2;

    }


    /**
     * 附件来源
     */
    public static final class AttachmentUrlSource {
        /** 上传文件：业务模块用户上传的附件可填此来源*/
        public static final String FILE_UPLOAD ="0";
        /** 结算信息填写：发票下载，审批单打印的文件 或者 业务从上游平台推送而来的文件，一律填此来源*/
        public static final String FILL_IN ="1";
    }

    /**
     * 线下二次核销申请状态
     */
    public static final class WriteOffEntityAccountApplyStatus {
        /** 已驳回 */
        public static final Integer REJECT =0;
        /** 已通过 */
        public static final Integer PASS =1;
        /**  申请*/
        public static final Integer APPLY =2;
    }


    /**
     * 线下二次核销审批状态
     */
    public static final class WriteOffEntityAccountAuditType {
        /** 已驳回 */
        public static final Integer REJECT =0;
        /** 已通过 */
        public static final Integer PASS =1;
    }

    /**
     * 按本金付款核销标记
     */
    public static final class EntAcctWOffFlag {
        /** 未申请 */
        public static final Integer NO_APPLY =0;
        /** 已申请 */
        public static final Integer APPLY =1;
    }

    /**
     * 采购入库单明细汇总状态
     */
    public static final class GoodsRecordItemStatus {
        /** 待汇总 */
        public static final Integer NO_SUM =0;
        /** 已汇总 */
        public static final Integer sum =1;
    }

    /**
     * 采购入库单处理状态
     */
    public static final class GoodsRecordStatus {
        /** 待处理 */
        public static final Integer NO_DEAL =0;
        /** 已处理 */
        public static final Integer DEALED =1;
    }

    /**
     * 调账处理状态
     */
    public static final class GoodsAdjustStatus {
        /** 待处理 */
        public static final Integer TO_COMFIR =0;
        /** 已处理 */
        public static final Integer TO_INVOICE =1;
        /** 已申请开票 */
        public static final Integer INVOICE =2;
        /**已申请冲红*/
        public static final Integer INVOICE_SIGN =4;
    }

    /**
     * 调账结果状态
     */
    public static final class AdjustResult {
        /** 通过 */
        public static final String PASS ="pass";
        /** 驳回 */
        public static final String NOPASS ="nopass";
    }


    /**
     * 调账驳回类型
     */
    public static final class AdjustType {

        /** 供货商类型 */
        public static final Integer  SUPPLIER =2;
        /** 专员类型 */
        public static final Integer PRO =3;
    }



    /**
     * 业务来源
     */
    public static final class InvoiceGetSourceType {

        /** 业务来源:未查到（即无需再查询） */
        public static final Long INVOICE_GET_TYPE_QRYINVOICE=0L;
        /** 手工 */
        public static final Long INVOICE_GET_TYPE_HAND=1L;
        /** 财政票据只读接口*/
        public static final Long INVOICE_GET_TYPE_GET=2L;
    }

    /**
     * 公共处理状态
     */
    public static final class GcDealState {

        /**0未处理**/
        public static final String No = "0";
        /**1已验收**/
        public static final String INSPING = "1";
        /**2已结算**/
        public static final String INSPED = "2";
        /**3计算单**/
        public static final String JSD = "3";
        /** 4付款单**/
        public static final String FKD = "4";
    }

    /**
     * Each constant carries a display label and an Integer from 0 to 2. The field called name is
     * separate from Enum.name(), so getName() returns the label while name() still returns the
     * identifier such as TO_BE_EXECUTED. There is no lookup from value back to a constant; each
     * value currently equals the constant's ordinal, but only because of the declaration order.
     */
    public enum taskStatusEnum {
        /**待执行：0**/
        TO_BE_EXECUTED("待执行" , 0 ),
        /**执行中：1**/
        EXECUTING("执行中" , 1 ),
        /**已完成：2**/
        COMPLETED("已完成" , 2 );

        /**
         * Both fields are final and set only by the constructor, so a constant's label and value
         * never change.
         */
        private final String name;
        private final Integer value;

        /**
         * Arguments are the label first and the value second, matching the order in each constant
         * declaration.
         */
        taskStatusEnum(final String name , final Integer value ) {
            this.name = name;
            this.value = value;
        }
        public String getName() {
            return name;
        }

        /**
         * Returns the boxed Integer from 0 to 2; compare it with equals or unbox it, not with
         * ordinal().
         */
        public Integer getValue() {
            return value;
        }
    }
}
