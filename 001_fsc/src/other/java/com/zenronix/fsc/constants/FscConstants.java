/*
 * Gathers the shared codes of a settlement and payment module: string keys for flags and serial
 * numbers, numeric status and type codes, and a few display texts. They are grouped into nested
 * holder classes, so callers write FscConstants.Group.NAME. Nearly every member is a static final
 * value fixed when the class loads. Each of the four nested enums adds a small lookup that scans
 * values() in declaration order and returns on the first match. Many sets reuse the same numbers
 * with different meanings, and one idea often appears with different types (String "1", Integer 1,
 * Long 1L). So a stored value can only be read against the set it came from, and no call order is
 * required.
 */
package com.zenronix.fsc.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as a namespace only: every member is static, so nothing in it needs an instance. The nested
 * classes are independent of one another, and adding a member to one set does not change any other
 * set.
 */
public class FscConstants {

    /**
     * These three source tags are String compile-time constants whose text equals their field
     * names. Because they are compile-time constants they can serve as switch case labels, unlike
     * the boxed Integer codes further down.
     */
    public static final String FSC = "FSC";

    public static final String JD = "JD";

    /**
     * Text read back from storage or a request is a separate String object, so match it against
     * these tags with equals rather than ==.
     */
    public static final String OTHER_ECOM = "OTHER_ECOM";

    /**
     * Holds the same text as BILL_ORDER_AUDITRESULT_FLAG_KEY and PAY_FLOW_AUDIT_RESULT_KEY. Any
     * two of the three used on one map address a single entry, and a write through one is visible
     * through the others.
     */
    public static final String AUDIT_RESULT = "auditResult";

    /**
     * A String. FscOrderBuildAction.AUTO is an Integer 1 with the same simple name, so the two are
     * not interchangeable, and static-importing both would make the bare name ambiguous.
     */
    public static final String AUTO = "AUTO";

    /**
     * 仓库名称
     */
    public static final String STOCK_STORE_NAME = "示例仓库";

    /**
     * Key names for bill order flags. Only the string value is ever matched, so renaming a field
     * is harmless, but changing its text breaks every lookup that uses the old text.
     */
    public static final String BILL_ORDER_SUPPLIE_FLAG_KEY = "supplierFlag";

    /**
     * The BillOrderSkigFlag javadoc names this key, so the code stored under skigFlag is read with
     * that class: SUPPLIER_UPLOAD = 1.
     */
    public static final String BILL_ORDER_SKIG_FLAG_KEY = "skigFlag";

    public static final String BILL_ORDER_DIRECT_FLAG_KEY = "directFlag";

    public static final String BILL_ORDER_REDO_FLAG_KEY = "redoFlag";

    /**
     * Third constant in this class with the text "auditResult" (see AUDIT_RESULT).
     */
    public static final String BILL_ORDER_AUDITRESULT_FLAG_KEY = "auditResult";

    public static final String BILL_ORDER_ORDER_FINISH_KEY = "orderFinish";

    /**
     * The finished marker is the String "1", not the Integer 1. Comparing it with equals against
     * an Integer or a Long holding 1 returns false.
     */
    public static final String BILL_ORDER_ORDER_FINISH_VALUE = "1";
    public static final String BILL_ORDER_CANCEL_FLAG_KEY = "cancelFlag";

    /**
     * Same "auditResult" text again. Any flag stored under it can be overwritten by the other two
     * keys with that text when they share a map.
     */
    public static final String PAY_FLOW_AUDIT_RESULT_KEY = "auditResult";

    public static final String PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG = "commitFlag";

    /**
     * The value is the plural "orderIds", not the field name. CostObjType.FSC_ORDER_ID is an
     * unrelated Integer 1 with the same simple name.
     */
    public static final String FSC_ORDER_ID = "orderIds";


    /**
     * String mode codes "0" and "1". Integer.valueOf(0).equals("0") is false, so these never match
     * the Integer 0/1 codes elsewhere in this class.
     */
    public static final String SETTLER_MODE = "0";
    public static final String PUR_MODE = "1";

    /**
     * A Long. Long.valueOf(1).equals(Integer.valueOf(1)) is false, so compare it only with long
     * values or Long objects.
     */
    public static final Long BASIC_INVOICE_BATCH_NUM = 1L;

    public static final Integer BASIC_INVOICE_CONTENT = 1;

    /**
     * A String "6", not a number, so any comparison must be against text.
     */
    public static final String BASIC_INVOICE_ORG = "6";

    public static final String BUSINESS_PAY = "BUSINESS_PAY";

    public static final String SERVICE_FEE_PROCESS_FLAG = "processFlag";

    public static final String SERVICE_FEE_AUDIT_FLAG = "auditFlag";

    /**
     * A primitive int, unlike most numeric codes here, which are boxed Integer. It is a
     * compile-time constant and needs no unboxing where an int is expected.
     */
    public static final int SCALE = 2;

    /**
     * Boxed Integer codes. Values from -128 to 127 come from the cache Integer.valueOf must keep,
     * so == between two autoboxed 0s happens to hold here. equals is the comparison that keeps
     * working once codes leave that range, as the 1000-range states below do.
     */
    public static final class FscOrderIsInvoiceSubmit{
        /**
         * 不需要发票
         */
        public static final Integer NO =0;
        /**
         * 需要发票
         */
        public static  final  Integer YES =1;
    }

    /**
     * Three consecutive codes from 0 to 2. A stored value outside that range matches none of them,
     * and no default member exists to catch it.
     */
    public static final class FscOrderCompanyEntity {

        public static final Integer BEIJING_LSUG = 0;

        public static final Integer JIANGSU_CYS = 1;

        public static final Integer JIANGSU_CFY = 2;
    }
    /**
     * 编码序列参数
     */
    public static final class EncodedSerialParam {

        /**
         * Most values in this class repeat their own field name as text. UMC_ORG_TYPE, holding the
         * String "-1", and the two remark keys further down are the exceptions.
         */
        public static final String UMC_ORG_TYPE = "-1";

        //FK_ORDER_341_MODE_1
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_1 = "TRADE_MODEL_PURCHASE_ORDER_NO_1";

        //FK_ORDER_345_MODE_2
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_2 = "TRADE_MODEL_PURCHASE_ORDER_NO_2";

        //FK_ORDER_346_MODE_3
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_3 = "TRADE_MODEL_PURCHASE_ORDER_NO_3";

        //LS_FSC_ORDER_POC
        //LS_FSC_ORDER_ORD
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_1 = "TRADE_MODEL_OPERATION_ORDER_NO_1";

        /**
         * Every value in this class is distinct, so no two keys collide wherever they are used to
         * select a sequence or record.
         */
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_2 = "TRADE_MODEL_OPERATION_ORDER_NO_2";

        public static final String TRADE_MODEL_OPERATION_ORDER_NO_3 = "TRADE_MODEL_OPERATION_ORDER_NO_3";
        //FK_ORDER_341_MODE_1
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_1 = "MATCH_MODEL_PURCHASE_ORDER_NO_1";
        //SDFK_HZ_YYYYMMDD_001
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_2 = "MATCH_MODEL_PURCHASE_ORDER_NO_2";

        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_3 = "MATCH_MODEL_PURCHASE_ORDER_NO_3";

        /**
         * Each of the four service fee order keys (month, year, once, platform) has a
         * *_CREDIT_ORDER_NO counterpart further down, built by inserting CREDIT into the same
         * text.
         */
        public static final String MONTH_DEAL_SERVICE_FEE_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_ORDER_NO";

        public static final String YEAR_DEAL_SERVICE_FEE_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_ORDER_NO";

        public static final String ONCE_DEAL_SERVICE_FEE_ORDER_NO = "ONCE_DEAL_SERVICE_FEE_ORDER_NO";

        public static final String PLATFORM_SERVICE_FEE_ORDER_NO = "PLATFORM_SERVICE_FEE_ORDER_NO";

        /**
         * The five *_SHOULD_PAY_NO keys (advence, arrival, accept, deposit, account) each keep
         * their own text. A new should-pay kind needs its own distinct value here.
         */
        public static final String ADVENCE_SHOULD_PAY_NO = "ADVENCE_SHOULD_PAY_NO";

        public static final String ARRIVAL_SHOULD_PAY_NO = "ARRIVAL_SHOULD_PAY_NO";

        public static final String ACCEPT_SHOULD_PAY_NO = "ACCEPT_SHOULD_PAY_NO";

        public static final String DEPOSIT_SHOULD_PAY_NO = "DEPOSIT_SHOULD_PAY_NO";

        public static final String ACCOUNT_SHOULD_PAY_NO = "ACCOUNT_SHOULD_PAY_NO";

        /**
         * Outbound and inbound stock keys. The numeric direction codes for stock orders are kept
         * separately in FscStockOperType (INBOUND 1, OUTBOUND 2).
         */
        public static final String OUT_STOCK_ORDER_NO = "OUT_STOCK_ORDER_NO";

        public static final String IN_STOCK_ORDER_NO = "IN_STOCK_ORDER_NO";

        public static final String PAYMENT_REQUEST_NO = "PAYMENT_REQUEST_NO";

        /**
         * Credit counterparts of the four service fee order keys above, in the order once, month,
         * year, platform. The non-credit keys are listed month, year, once, platform.
         */
        public static final String ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";

        public static final String MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";

        public static final String YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";

        public static final String PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO = "PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO";

        public static final String PAYMENT_PAY_NO = "PAYMENT_PAY_NO";

        public static final String PAYMENT_RETRUN_NO = "PAYMENT_RETRUN_NO";
        /**
         * These two values are camel-case text rather than copies of their field names. The second
         * differs from the first only by its balance prefix.
         */
        public static final String BTL_PAY_REMARK = "btlPayRemark";
        public static final String BALANCE_BTL_PAY_REMARK = "balanceBtlPayRemark";

        /**
         * The last three keys, like most of this class, use their field name as their text.
         */
        public static final String NEED_PAY_NO = "NEED_PAY_NO";

        public static final String RECEIVABLE_PAY_NO = "RECEIVABLE_PAY_NO";

        public static final String REL_PAY_NO = "REL_PAY_NO";

    }
    /**
     * 订单业务对象
     *ORDER_OBJ_TYPE
     */
    public static final class ORDER_OBJ_TYPE{
        /**
         * A String code naming this whole set. The Integer members below are its items: 1 to 10 in
         * sequence, plus 99 for OTHER, leaving 11 to 98 unused.
         */
        public static final String P_CODE = "UOC_ORDER_OBJ_TYPE";
        //订单
        public static final Integer ORDER=1;

        //销售单
        public static final Integer SALE=2;

        //实施单
        public static final Integer IMPL=3;

        //发货单
        public static final Integer SHIP=4;

        //收货单
        public static final Integer RECEIVE=5;

        //售后单
        public static final Integer AFTER=6;

        //支付信息
        public static final Integer PAY=7;

        //验收信息
        public static final Integer INSPECTION=8;

        //审批信息
        public static final Integer APPROVE=9;

        //变更单
        public static final Integer CHNG=10;

        //其它
        public static final Integer OTHER=99;
    }

    /**
     * 账单审核结果状态
     */
    public static final class AuditResultStatus {

        /**
         *驳回
         */
        public static final Integer REFUSE = 1;

        /**
         *完成
         */
        public static final Integer PASS = 0;
    }

    /**
     * 删除标识
     */
    public static final class DicDelFlag {

        /**
         * Same 1/0 layout as MerchantDeleteFlag, DELETE_TAG (DELETED/NO_DEL) and
         * FscContractDelStatus (DEL/EFFECTIVE), so any of them reads the same stored flag the same
         * way.
         */
        public static final Integer YES = 1;

        public static final Integer NO = 0;

    }

    /**
     * 是否自动化流程
     */
    public static final class IsAutoFLow {

        /**
         * 1 means automated and 0 means not. This follows the usual YES = 1 layout, which several
         * sets further down reverse.
         */
        public static final Integer YES = 1;

        public static final Integer NO = 0;

    }

    /**
     * 费用条件
     */
    public static final class OrderFlow {
        //付款生成发票
        public static final Integer INVOICE = 0;

        //付款
        public static final Integer PAY = 1;

        //月平台服务费生成生成业务单据
        public static final Integer MONTH_SERVICE_FEE = 2;

        //年下单平台服务费生成生成业务单据
        public static final Integer YEAR_ORDER_SERVICE_FEE = 3;

        //PLA平台使用费生成业务单据
        public static final Integer PL_SERVICE_FEE = 4;

        //年验收平台服务费生成生成业务单据
        public static final Integer YEAR_ACCEPT_SERVICE_FEE = 5;

        //一次性验收平台服务费生成生成业务单据
        public static final Integer ONCE_ACCEPT_SERVICE_FEE = 6;
    }

    /**
     * 查询类型
     */
    public static final class SearchType {
        //根据验收单查询
        public static final Integer ACCEPT = 2;

        //根据订单查询
        public static final Integer ORDER = 1;

    }

    /**
     * 发票种类
     */
    public static final class InvoiceCategory {
        //纸质
        public static final Integer PAPER = 1;
        //电子
        public static final Integer ELECTRON = 2;
    }

    /**
     * 发票类型
     */
    public static final class InvoiceType {

        /**
         * Two-digit text with a leading zero. Parsing it to a number would make "00" and "0"
         * equal, so keep these as strings and compare with equals.
         */
        public static final String SPECIAL = "00";

        public static final String GENERAL = "01";

        /**
         * ELECTRON_SPECIAL here is "02", while LianDongInvoiceType.SPECIAL is also "02". The same
         * text means a different kind of invoice in the two sets, so a code must always be read
         * with its set.
         */
        public static final String ELECTRON_SPECIAL = "02";

        public static final String ELECTRON_GENERAL = "03";
    }

    /**
     * 商家状态
     */
    public static final class MerchantStatus {
        //草稿
        public static final Integer DRAFT = 1;
        //审批
        public static final Integer APPROVAL = 2;
        //生效
        public static final Integer VALID = 3;
        //失效
        public static final Integer INVALID = 4;
        //冻结
        public static final Integer FREEZE = 5;
    }

    /**
     * 是否删除
     */
    public static final class MerchantDeleteFlag {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;
    }

    /**
     * 操作类型
     */
    public static final class MerchanCreateDealType {
        //保存
        public static final Integer SAVE = 0;
        //提交（发起流程）
        public static final Integer SUBMIT = 1;
    }

    /**
     * 标识定单来源与 供应商是否在发票流程上
     */
    public static final class BillOrderSupplieFlag {
        //集采发起
        public static final Integer PURCHASE_START = 1;
        //供应商提供服务费单据（LS_FSC_NEED_PAY  ORDER_TYPE=2 的数据）
        public static final Integer SUPPLIER_START = 2;
        //电商数据发起的订单
        public static final Integer ELECTRONIC = 3;
        //要对总数据做“初始化”（CPMC_INVOICE_ORDER_REL）
        public static final Integer NOT_CHECK = 4;
    }

    /**
     * 审核结果
     */
    public static final class AuditResultFlagKey {
        //未处理
        public static final Integer PASS = 0;
        //重做
        public static final Integer REFUSE = 1;
        //已处理
        public static final Integer COMPLETED = 2;
    }

    /**
     * 标识
     */
    public static final class BillOrderRedoFlag {
        //重做
        public static final Integer RE_DO = 1;
        //确认重做
        public static final Integer CONFIRM = 2;
    }

    /**
     * BILL_ORDER_SKIG_FLAG_KEY;//供应商是否能提交过发票
     */
    public static final class BillOrderSkigFlag {
        //供应商提交过发票
        public static final Integer SUPPLIER_UPLOAD = 1;
    }

    /**
     * 标识是否需要采购上传发票
     */
    public static final class BillOrderDirectFlag {
        //服务费单据，需要采购上传发票
        public static final Integer SERVICE_FEE_UPLOAD = 0;
    }

    /**
     * 机构类型
     */
    public static final class OrgCategory {
        //运营方
        public static final String OPERTION = "0";
        //集采账套主体
        public static final String PURCHASE = "1";
        //供货方
        public static final String SUPPLIER = "2";
    }


    /**
     * FSC 账单订单类型
     */
    public static final class FscOrderMakeType {
        //电商发票订单
        public static final Integer ELECTRONIC_COMMERCE = 1;
        //供应商主动发起的服务费订单
        public static final Integer SUPPLIER = 2;
        //运营主动发起的服务费订单
        public static final Integer OPERTION = 3;
    }

    /**
     * FSC 发票状态
     */
    public static final class FscInvoiceStatus {
        //有效
        public static final Integer VALID = 1;
        //无效
        public static final Integer INVALID = 2;
    }

    /**
     * FSC 附件对象类型
     */
    public static final class FscAttachmentObjType {
        //订单
        public static final Integer ORDER = 0;
        //发票
        public static final Integer INVOICE = 1;
    }

    /**
     * FSC 账单枚举侧改状态
     */
    public static final class FscOrderReceiveType {
        //发票发起
        public static final Integer PURCHASE = 1;
        //账单单据侧
        public static final Integer OPERATION = 2;
        //供应商发起
        public static final Integer SUPPLIER = 3;
    }

    /**
     * 是否上送发票校验规则
     */
    public static final class FscInvoiceRuleDataFlag {
        //上送
        public static final Integer YES = 1;
        //无需上送
        public static final Integer NO = 0;
    }

    /**
     * 是否需要校验电子化规则
     */
    public static final class FscInvoiceRuleElecFlag {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;
    }

    /**
     * 是否电子化
     */
    public static final class FscInvoiceRuleStatus {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;
    }

    /**
     * 电子化类型（1纸质、2电子）
     */
    public static final class FscInvoiceCategory {
        //电子
        public static final Integer ELEC = 2;
        //纸质
        public static final Integer PAPER = 1;
    }

    /**
     * FSC 发票单据状态
     */
    public static final class FscInvoiceOrderState {
        //已开票
        public static final Integer BILLED = 1002;
        //待开票
        public static final Integer UNBILLED = 1001;
        //已签收
        public static final Integer SIGNED = 1003;
        //已受理待开票
        public static final Integer SUBMITTING = 1014;
        //待确认
        public static final Integer UNCONFIRM = 1015;
        //开票中
        public static final Integer BILLING = 1017;
    }

    /**
     * 是否通过验证
     */
    public static final class FscInvoiceVerifyResult {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;
    }


    /**
     * 是否发票到账核实均一致
     */
    public static final class BillCheck {
        //未核实
        public static final Integer NOT_CHECK = 0;
        //信息均一致
        public static final Integer EQUALS = 1;
        //存在不一致信息
        public static final Integer NOT_EQUALS = 2;
        //付款后确认
        public static final Integer CONFIRMED = 3;
        //未回传
        public static final Integer ECOM_NOT_BACK = 4;
    }


    /**
     * 导入或提交
     */
    public static final class ImportOrSubmit {
        /**
         * Import and submit are distinguished by the Strings "1" and "2", not numbers.
         */
        public static final String IMPORT = "1";
        public static final String SUBMIT = "2";
    }

    /**
     * 对账核实标识
     */
    public static final class ReconciliationCheckFlag {
        //确认无误
        public static final Integer CONFIRM = 0;
        /**
         * 0 confirms and 1 asks for a recheck. Any value other than these two matches neither.
         */
        public static final Integer RE_CHECK = 1;
    }

    /**
     *开户方式
     */
    public static final class AccountOpenMethod{
        //自动开户
        public static final Integer AUTO = 1;
        //手工开户
        public static final Integer MANUALLY = 2;
    }
    /**
     * 账户状态
     */
    public static final class AccountStatus{
        //有效
        public static final Integer VALID = 1;
        //无效
        public static final Integer INVALID = 2;
    }
    /**
     * 支付渠道处理方式
     */
    public enum PayChannelDealType {
        /**
         * Uses the same numbers as PayeeAccountDealType, which holds them as primitive ints. Here
         * each number is wrapped in an enum constant and reached through getDealType.
         */
        ADD(1), UPDATE(2), DELETE(3);

        /**
         * Assigned only by the constructor; no shown code writes it afterwards, so each constant
         * keeps the code it was declared with.
         */
        private Integer dealType;

        /**
         * Enum constructors are always private, so the modifier changes nothing; constants can
         * only be made by the list above.
         */
        private PayChannelDealType(Integer dealType) {
            this.dealType = dealType;
        }

        /**
         * Returns the boxed Integer held by the constant. Callers compare it with equals, since ==
         * between Integers only works by chance inside the cached range.
         */
        public Integer getDealType() {
            return this.dealType;
        }

        /**
         * Returns true at the first constant whose code equals the argument. containsDealType(2)
         * stops at UPDATE after two checks, while containsDealType(4) checks all three and returns
         * false. equals is called on the argument, so passing null throws NullPointerException
         * before any constant is checked.
         */
        public static boolean containsDealType(Integer str) {
            // values() hands back a fresh copy of the constants array on each call, so the loop
            // below cannot disturb the enum itself.
            PayChannelDealType[] payChannelDealTypes = values();
            for (PayChannelDealType dealType : payChannelDealTypes) {
                // Integer.equals compares by value, so a freshly boxed 2 still matches UPDATE. A
                // Long 2 would not match, because equals also requires the same type.
                if (str.equals(dealType.getDealType())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 应付单付款状态
     */
    public static final class ShouldPayStatus{
        //待付款
        public static final Integer     TO_PAY   = 1;
        //部分付款
        public static final Integer     PART_PAY = 2;
        //已付款
        public static final Integer     PAYED    = 3;
        //付款终止
        public static final Integer     PAY_TERMINAL= 4;

    }

    /**
     * 成本单据付款状态
     */
    public static final class CostPayState{
        /**
         * Each Integer code sits next to its _STR label. The pairs equal CostPayStateEnum exactly
         * (1, 2 and 3 with the same texts), so a change here needs the same change there.
         */
        public static final Integer     TO_PAY   = 1;
        public static final String      TO_PAY_STR   = "待付款";
        public static final Integer     PART_PAY = 2;
        public static final String      PART_PAY_STR   = "部分付款";
        public static final Integer     PAYED    = 3;
        public static final String      PAYED_STR  = "付款完成";

    }

    /**
     * 成本单据付款状态 枚举对象
     */
    public enum CostPayStateEnum {
        /**
         * 状态 编码 描述
         */
        TO_PAY(1, "待付款"),
        /**
         * Codes run 1 to 3 with no gaps. getDescByCode maps each one back to the text stored
         * beside it.
         */
        PART_PAY(2, "部分付款"),
        PAYED(3, "付款完成");

        /**
         * Both fields are public and not final, so any code can reassign them. Such a write
         * changes what every user of the constant sees, getDescByCode included, for as long as the
         * class stays loaded.
         */
        public Integer code;
        public String desc;

        /**
         * Walks TO_PAY, PART_PAY and PAYED in order and returns the desc of the first whose code
         * equals the argument. getDescByCode(2) returns PART_PAY's text after two checks, and
         * getDescByCode(4) returns null.
         */
        public static String getDescByCode(Integer code) {
            for (CostPayStateEnum costPayStateEnum : CostPayStateEnum.values()) {
                // equals is called on the stored code, not on the argument. A null argument
                // therefore throws nothing: it fails every match and falls through to the null
                // return.
                if (costPayStateEnum.code.equals(code)) {
                    return costPayStateEnum.desc;
                }
            }
            // null, not an exception, signals an unknown code, so callers must check the result
            // before using it.
            return null;
        }

        /**
         * Takes the code and text that the constants above declare. The enum adds no check that
         * codes are distinct; uniqueness rests on the list itself.
         */
        CostPayStateEnum(final Integer code, final String desc) {
            this.code = code;
            this.desc = desc;
        }

    }

    /**
     * 单据类型
     */
    public static final class CostObjType {
        // 服务费单
        public static final Integer FSC_ORDER_ID = 1;
        //合同云合同流程关联 合同单据ID
        public static final Integer CONTRACT_NO = 2;
        //采购订单收货
        public static final Integer PURCHASE_ORDER_RECEIPT = 5;
        //对账结算单收货
        public static final Integer RECEIPT_OF_STATEMENT = 6;
        //合同审批结果回调
        public static final Integer CALLBACK_OF_CONTRACT_APPROVAL_RESULTS = 7;
        //合同删除回调
        public static final Integer CONTRACT_DELETION_CALLBACK = 8;
        //新增付款申请回调（付款渠道管理）
        public static final Integer FSC_NEED_PAY_CALLBACK = 9;
        //付款申请金额回调
        public static final Integer ORDER_NEED_PAY_CALLBACK = 10;

        //fsc应付单 根据 订单中心的需要支付 生成 应付单
        public static final Integer ORDER_NEED_PAY_CREATE = 11;
        /**
         * 订单应付单 更新实际支付金额和付款状态
         */
        public static final Integer ORDER_NEED_PAY_UPDATE_TIME = 12;
        /**
         * FSC应付单23回调 更新实际支付金额和付款状态
         */
        public static final Integer ORDER_NEED_PAY_FSC_CALL = 13;
        /**
         * FSC应收单 23出款回调 调用23接口
         */
        public static final Integer FSC_DOWN_CALL_MONEY = 14;
        /**
         * FSC应收单 23出款回调 回调
         */
        public static final Integer FSC_DOWN_CALL_MONEY_BACK = 15;

        /**
         * FSC应收新增接口
         */
        public static final Integer RECEIVABLE_CREATE = 16;
        /**
         * 日结应收单接口
         */
         public static final Integer RECEIVABLE_UPDATE_DATE = 17;

        /**
         * 订单关联应收退款 生成 应收单
         */
        public static final Integer RECEIVABLE_REFUND= 18;
        /**
         * 发票撤销打标
         */
        public static final Integer RECEIVABLE_REFUND_MAIN = 19;

        /**
         * 应收推送结果处理
         */
        public static final Integer UOC_RECEIVABLE_RESULT_DEAL = 20;

        //发票撤销处理
        public static final Integer INVOICE_CALL_BACK = 21;
        /**
         * Codes 22 to 25 continue the run after INVOICE_CALL_BACK (21) without gaps. Earlier, the
         * set goes from CONTRACT_NO = 2 straight to 5, leaving 3 and 4 unused.
         */
        public static final Integer NEED_PAY_CALL_BACK = 22;
        public static final Integer REL_CALL_BACK = 23;
        public static final Integer SALE_ORDER_STATE_CALL_BACK = 24;
        public static final Integer PUR_ORDER_STATE_CALL_BACK = 25;

    }

    /**
     * 是否失败回调
     */
    public static final class CostIsError {
       //否
        public static final Integer NO = 0;
       //是
        public static final Integer YES = 1;
    }

    /**
     * 应付单 类型
     */
    public static final class ShouldPayType {
        //回款日付款应付单
        public static final Integer PAYMENT_DAY_PAY = 1;

        //预付款应付单
        public static final Integer ADVANCE_PAY= 2;

        //成交服务费应付单
        public static final Integer DEAL_PAY = 3;

        //平台使用费应付单
        public static final Integer PALATFORM_USE_PAY = 4;

        //到货应付
        public static final Integer ARRIVAL_SHOULD_PAY = 5;

        //验收应付
        public static final Integer ACCEPT_SHOULD_PAY = 6;

        //违约应付
        public static final Integer DEPOSIT_SHOULD_PAY = 7;

        /**
         * 订单一对一生成 订单应付单
         */
        public static final Integer ORDER_SHOULD_PAY = 9;
        /**
         * 服务费一对一生成应付单
         */
        public static final Integer FSC_SHOULD_PAY = 10;
    }

    /**
     * LS_FSC_ORDER_ATTACHMENT  附件类型(0:订单、1:发票、10:支付凭证)
     */
    public static final class AttachmentType {
        /**
         * FSC_ORDER and INVOICE reuse 0 and 1, as AttachmentObjType and FscAttachmentObjType do,
         * while PAY_EVIDENCE jumps to 10. Codes 2 to 9 are unused here.
         */
        public static final Integer FSC_ORDER = 0;
        public static final Integer INVOICE = 1;
        public static final Integer PAY_EVIDENCE = 10;

    }

    /**
     * LS_FSC_ORDER_ATTACHMENT  附件类型根据对象类型判断(0:FSC 服务费单、1:发票、)
     */
    public static final class AttachmentObjType {
        /**
         * Same 0/1 pair as the attachment type codes above. This set has no code for payment
         * evidence.
         */
        public static final Integer FSC_ORDER = 0;
        public static final Integer INVOICE = 1;

    }
    /**
     * 付款账号处理方式
     */
    public static final class PayeeAccountDealType {
        //新增
        public static final int ADD = 1;
        //修改
        public static final int UPDATE = 2;
        //删除
        public static final int DELETE = 3;
    }

    /**
     * 业务类型
     */
    public static final class AuditObjType {
        //付款申请单
        public static final Integer PAY_APPLY_ORDER = 1;

        //服务费用豁免审批
        public static final Integer SERVICE_CHARGE_APPROVAL = 2;

        //服务过程豁免审批
        public static final Integer SERVICE_PROCESS_APPROVAL = 3;

    }

    /**
     * 审批code
     */
    public static final class AuditObjCode {
        //付款申请单
        public static final String PAY_APPLY_ORDER = "FSC_PAY_AUDIT";

        //服务费用豁免审批
        public static final String SERVICE_CHARGE_APPROVAL = "FSC_SERVICE_FREE_AUDIT";

        //PL平台过程豁免审批
        public static final String PL_SERVICE_PROCESS_APPROVAL = "FSC_PL_FREE_AUDIT";

    }

    /**
     * 审批menuId
     */
    public static final class AuditMenuId {
        //付款申请单
        public static final String FSC_PAY_APPLY_ORDER = "fscPayApplyOrder";

        //服务过程审批
        public static final String FSC_SERVICE_ORDER_PROCESS = "fscServiceOrderProcess";

    }


    /**
     * FSC 付款申请单订单状态
     */
    public static final class FscPayOrderState {
        /**
         * These states are above 127, so two separately boxed Integers holding 1007 need not be
         * the same object; compare them with equals, never ==. TO_AUDIT's 1009 is also
         * FscServiceOrderState.TO_BE_APPROVAL.
         */
        public static final Integer TO_PAY = 1007;
        public static final Integer PAIED = 1008;
        public static final Integer TO_AUDIT = 1009;
        /**
         * CANCEL, at 1099, stands apart from the 1007 to 1011 run, so range checks over the active
         * states do not catch it.
         */
        public static final Integer CANCEL = 1099;
        /**
         * 线下付款待确认
         */
        public static final Integer PAIED_TO_COMFIR = 1011;
    }

    /**
     * 支付渠道（3：线下付款、9：申请支付）
     */
    public static final class PayChannel {
        /**
         * 线下付款
         */
        public static final String OFFLINE = "3";
        /**
         * 申请支付
         */
        public static final String APPLYPAY = "9";
    }

    /**
     * LS_FSC_PAY_ORDER 支付单支付状态
     */
    public static final class PayOrderPayStatus {
        //待支付
        public static final Integer TO_PAY = 1;
        //支付中
        public static final Integer PAYING = 2;
        //已支付
        public static final Integer PAIED = 3;
        //支付失败
        public static final Integer PAY_FAIL = 4;
        //已退款
        public static final Integer REFUND = 5;
    }

    /**
     * 记录单据创建方式（0 入口手工创建1 定时任务自动创建）
     */
    public static final class FscOrderBuildAction {
        /**
         * 0 marks a manually created record and 1 an automatically created one.
         */
        public static final Integer HAND = 0;
        public static final Integer AUTO = 1;
    }

    /**
     *   取消标记（1：订单取消）
     */
    public static final class BillOrderCancelFlag {
        //订单取消
        public static final Integer CANCEL_ORDER = 1;
    }

    /**
     *   是否取消(0:主单驳回1:主单取消)
     */
    public static final class PayFlowAuditResult {
        //主单驳回
        public static final Integer UNPAID = 0;
        //主单取消
        public static final Integer MAIN_CANCEL = 1;
    }

    /**
     *   商家支付方式
     */
    public static final class MerchantPayType {
        //预付
        public static final Integer MERCHANT_PAY_TYPE_PREP = 0;
        //账期
        public static final Integer MERCHANT_PAY_TYPE_PERIOD = 2;
    }

    /**
     *   商家支付渠道
     */
    public static final class MerchantPayChannel {
        //联动优势
        public static final Integer WO = 51;
        //线下付款
        public static final Integer DOWN = 0;
        //易宝
        public static final Integer YEE = 61;
    }

    /**
     *   商家付款渠道支付
     */
    public static final class MerchantPayChannelPay {
        //联动优势支付
        public static final Integer WO = 5;
        //线下付款支付
        public static final Integer DOWN = 0;
        //易宝支付
        public static final Integer YEE = 61;
    }

    /**
     *   商家付款规则
     */
    public static final class MerchantPayRule {
        //指定账期日
        public static final Integer MERCHANT_PAY_RULE_SPECIFY = 1;
        //按业务节点
        public static final  Integer Merchant_PAY_RULE_BUSIESS_NODE = 2;
    }

    /**
     *   商家是否异常
     */
    public static final class MerchantIsException {
        //商家未异常
        public static final Integer MERCHANT_NOT_EXCEPTION= 0;
        //商家已异常
        public static final Integer MERCHANT_IS_EXCEPTION= 1;
    }

    /**
     *   商家异常类型
     */
    public static final class MerchantExceptionType {
        //模式异常
        public static final Integer MERCHANT_EXCEPTION_TYPE_MODEL = 1;
        //支付异常
        public static final Integer MERCHANT_EXCEPTION_TYPE_PAY = 2;
        //混合异常
        public static final Integer MERCHANT_EXCEPTION_TYPE_MIX = 3;
    }

    /**
     *   商家异常支持
     */
    public static final class MerchantAllowException {
        //商家异常不支持
        public static final Integer NO= 0;
        //商家异常支持
        public static final Integer YES= 1;
    }

    /**
     * 应付关联单据 类型
     */
    public static final class ShouldObjectType {
        /**
         * 采购订单
         */
        public static final Integer PURCHASE_ORDER = 1;

        /**
         * 普通订单
         */
        public static final Integer COMMON_ORDER = 2;

        /**
         * 成交服务费
         */
        public static final Integer DEAL_ORDER = 3;

        /**
         * 用户维度应付
         */
        public static final Integer USR_ORDER = 4;
        /**
         * 销售单据
         */
        public static final Integer SALE_ORDER = 5;
        /**
         * 验收单据
         */
        public static final Integer CHECK_ORDER = 6;
        /**
         *  发货单据
         */
        public static final Integer DELIVER_ORDER = 7;
        /**
         * 签收开票单据
         */
        public static final Integer SIGN_INVOICE_ORDER = 8;
        /**
         * 要支付
         */
        public static final Integer ORDER_SHOULD = 9;
        /**
         * 服务费
         */
        public static final Integer FSC_SHOULD = 10;
    }

    /**
     * 信息发送结果处理标记
     */
    public static final class InfcProcessResult {
        /**
         * 成功
         */
        public static final Integer SUCCESS = 1;
        /**
         * 失败
         */
        public static final Integer FAIL = 2;
    }

    /**
     * LS_UFR_PAY_INVOICE_APPLY_BUSI.COMMIT_FLAG  提交标识（0:未提交）
     */
    public static final class PayInvoiceApplyCommitFlag {
        /**
         * 未提交
         */
        public static final Integer COMMIT_FLAG = 0;
    }

    /**
     * 协议场景与规则范围
     */
    public static final class MerchantModelSceneRange {
        /**
         * 按合同
         */
        public static final Integer CONTRACT = 1;
        /**
         * 按品类
         */
        public static final Integer CATEGORY = 2;
    }

    /**
     * LS_FSC_REL 服务费单关系
     */
    public static final class FscRelType {
        /**
         * 发票
         */
        public static final Integer INVOICE = 0;
        /**
         * 发票
         */
        public static final Integer TRADE_INVOICE = 0;
        /**
         * 质保服务费
         */
        public static final Integer PRO_INVOICE = 1;
        /**
         * 平台使用服务费
         */
        public static final Integer SERVICE_INVOICE = 2;
        /**
         * 撮合服务费
         */
        public static final Integer MATCH_INVOICE = 3;
    }

    /**
     *   判断标志
     */
    public static final class ProcessParam {
        /**
         * 确认处理1
         */
        public static final Integer confirmFlag1 = 1;
        /**
         * 确认审批通过0
         */
        public static final Integer confirmFlag0 = 0;
        /**
         * 重新确认3
         */
        public static final Integer confirmFlag3 = 3;
        /**
         * 审批通过1
         */
        public static final Integer auditFlag = 1;
        /**
         * 审批不通过2
         */
        public static final Integer auditFlag2 = 2;
        /**
         * 审批中0
         */
        public static final Integer auditFlag0 = 0;
        /**
         * 支付完成1
         */
        public static final Integer payFlag1 = 1;
        /**
         * 支付中0
         */
        public static final Integer payFlag0 = 0;
    }

    /**
     * FSC服务费订单状态
     */
    public static final class FscServiceOrderState {
        /**
         * These codes share one numeric space with FscInvoiceOrderState and FscPayOrderState, and
         * several values coincide. NOT_PAYING equals SIGNED_INVOICE (1003), and NOT_SERVICE_PAYING
         * equals TO_PAY (1013). A stored 1003 or 1013 therefore cannot be told apart by value
         * alone, and switching on the value would merge those cases.
         */
        public static final Integer TO_PROCESS = 1010;
        public static final Integer TO_CONFIRM = 1005;
        public static final Integer TO_PAY = 1013;
        /**
         * PAY_TO_CONFIRM (1016) and PAIED_COMFIR (1012) are separate codes despite their similar
         * names.
         */
        public static final Integer PAY_TO_CONFIRM = 1016;
        /**
         * 付款完成待确认
         */
        public static final Integer PAIED_COMFIR = 1012;
        /**
         * 待开票
         */
        public static final Integer WAIT_BILL_INVOICE = 1001;
        /**
         * 已受理待开票
         */
        public static final Integer ACCEPT_BILL_INVOICE = 1014;
        /**
         * 开票中
         */
        public static final Integer BILLING_INVOICE = 1017;
        /**
         * 已开票
         */
        public static final Integer BILLED_INVOICE = 1002;
        /**
         * 已签收
         */
        public static final Integer SIGNED_INVOICE = 1003;
        /**
         * 待审批
         */
        public static final Integer TO_BE_APPROVAL = 1009;
        /**
         * 可支付
         */
        public static final Integer PAYING = 1031;
        /**
         * 不可支付
         */
        public static final Integer NOT_PAYING = 1003;
        /**
         * 服务费不可支付
         */
        public static final Integer NOT_SERVICE_PAYING = 1013;

    }


    /**
     * 订单与费用关联状态
     */
    public static final class FscRelStatus {
        /**
         * 未提交 0  已提交 1 暂缓 2 待开票 3 已开票 4  已签收5 售后6 退货中 7 已取消 8
         */
        public static final Integer UNCOMMITTED = 0;
        /**
         * Codes run 0 to 9 without gaps, in the order the javadoc lists them, with CONFIRM = 9
         * added after CANCEL = 8.
         */
        public static final Integer COMMITTED = 1;
        public static final Integer SUSPEND = 2;
        public static final Integer BILLING = 3;
        public static final Integer BILLED = 4;
        public static final Integer SIGN = 5;
        public static final Integer SALE_AFTER = 6;
        public static final Integer RETURNNING_GOODS = 7;
        public static final Integer CANCEL = 8;
        /**
         * 对账完成 9
         */
        public static final Integer CONFIRM = 9;

    }

    /**
     * 财务回调code
     */
    public static final class FscPayCallBackCode {
        /**
         * Text codes "SUCCESS" and "FAIL". InfcProcessResult expresses the same outcomes as the
         * Integers 1 and 2, so the two sets cannot be compared directly.
         */
        public static final String SUCCESS = "SUCCESS";
        public static final String FAIL = "FAIL";
    }



    /**
     *   模式：
     */
    public static final class FscBusiModel {
        /**
         * Same numbers as TradeMode: TRADE is 1 and MATCHING is 2 in both sets.
         */
        public static final Integer MATCHING = 2;
        public static final Integer TRADE = 1;
    }

    /**
     * 订单来源
     */
    public static final class FscOrderSource {

        //线下佣金协议结算
        public static final String ARGEE = "1";
        //统一接口导入（电子发票）
        public static final String ELECTRONIC = "2";

        /**
         * Integer twin of the String ELECTRONIC. "2".equals(2) is false, so pick the constant
         * whose type matches the value being compared.
         */
        public static final Integer ELECTRONIC_INT = 2;
        //线下非佣金协议结算
        public static final String NOT_ARGEE = "3";
    }


    /**
     * 基础接口开票到模式开票类型映射
     * 基础接口：1 增量票 2 补差票 3 反馈票 1 正数发票 0负数发票，2无金额发票
     * 应付结算单开票信息
     */
    //发票类型 1 专用发票 2 普通发票 3电子发票
    public static final class FscElecInvoiceType {

        //专票
        public static final Integer GENERAL = 1;
        //普通发票
        public static final Integer SPECIAL = 2;
        //电子发票
        public static final Integer ELEC = 3;
    }


    /**
     * Codes 0 and 2 sit apart from 51 and 52, and there is no code 1. A value must match one of
     * these four exactly.
     */
    public static final class FscTaxInvType {

        //普通发票专票
        public static final Integer SPECIAL = 0;
        //电票专票
        public static final Integer ELEC_SPECIAL = 51;
        //普通发票普票
        public static final Integer GENERAL = 2;
        //电票普票
        public static final Integer ELEC_GENERAL = 52;

    }

    /**
     * 审核状态
     */
    public static final class AuditStatus {
        //审核中
        public static final Integer AUDITING = 1;
        //审核通过
        public static final Integer AUDIT_PASS = 2;
        //审核驳回
        public static final Integer AUDIT_REJECT = 3 ;
    }

    /**
     * 待交财务 1 待发起 2 已发起 3 发起失败
     */
    public static final class BusiStatus {
        //待发起
        public static final Integer TO_SEND_FINANCIAL = 1;
        //已发起
        public static final Integer SENDED_FINANCIAL = 2;
        //发起失败
        public static final Integer SENDED_FINANCIAL_FAIL = 3;
    }


    /**
     * 状态 1 已发送 2 已取消
     */
    public static final class FscMailSendStatus {
        //已发送
        public static final String MAILED = "1";
        //已取消
        public static final String CANCELED = "2";
    }

    /**
     *FSC 仓库订单类型
     */
    public static final class FscStockOperType {
        //入库
        public static final Integer INBOUND = 1;
        //出库
        public static final Integer OUTBOUND = 2;
    }

    /**
     * 成交服务费处理状态（0未处理、1入账已处理）
     */
    public static final class ServiceFeeProcessFlag {
        //未处理
        public static final Integer UNDO = 0;
        //账入账已处理
        public static final Integer INITPAYMENT = 1;
    }

    /**
     * FSC电商账单大类（1：订单付款单<自营业务>、2：订单退款单<自营业务>  3：周期付款单<自营业务>、4：周期退款单<自营业务>
     * 5：服务费付款单<自营业务>、6：服务费退款单<自营业务>、7：平台服务费付款单<撮合业务>、8：平台服务费退款单<撮合业务>
     * 9：会员费付款单<自营业务>、10：会员费退款单<自营业务）
     */
    public static final class FscBusiCategory {
        /**
         * Odd codes are payments, and the code one higher is the matching refund: 1/2, 3/4, up to
         * 9/10. For example SERVICE_FEE_PAY is 5 and SERVICE_FEE_PAY_REFUND is 6, so a refund code
         * is always its payment code plus one.
         */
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

    /**
     * FSC与订单中心交互原子操作类型（1更新fsc订单单据状态 2 更新订单/后订单状态）
     *FSC_REL_UPDATE_ATOM_OPER_TYPE FSC_REL_UPDATE_ATOM_OPER_TYPE
     */
    public static final class FscRelUpdateAtomOperType {
        /**
         * 1 points at the fee order record and 2 at the order record. CreditOrderType uses the
         * same two numbers for its FSC_ORDER and ORDER.
         */
        public static final Integer FSC_ORDER = 1;
        public static final Integer ORDER = 2;
    }

    /**
     * 处理状态（0.待处理 1.处理中 2.处理成功 3.处理失败）
     */
    public static final class FscOrderFailRetransDealStatus {
        /**
         * Four states from 0 to 3. Only SUCCESS and FAIL are end results; 0 and 1 mean the item is
         * still waiting or being handled.
         */
        public static final Integer WAIT_DEAL = 0;
        public static final Integer DEALLING = 1;
        public static final Integer SUCCESS = 2;
        public static final Integer FAIL = 3;
    }

    /**
     * 业务类型（1.FSC_ORDER_SYNC_ES,服务费单同步es;2.FSC_ORDER_SYNC_ORD,服务费单同步订单中心
     */
    public static final class FscOrderFailRetansBusiType {
        /**
         * Business types run from 1 to 15 without gaps, so a new type would take 16.
         */
        public static final Integer FSC_ORDER_SYNC_ES = 1;
        public static final Integer FSC_ORDER_SYNC_ORD = 2;

        /**
         * 取消订单、销售单状态回调失败
         */
        public static final Integer ORDER_CHECK_STATUS_SYNC = 3;

        /**
         * 服务费发票同步es
         */
        public static final Integer FSC_ORDER_INVOICE_SYNC_ES = 4;

        /**
         * 服务费开票失败
         */
        public static final Integer FSC_ORDER_INVOICE_SIGN_FAIL = 5;

        /**
         * 服务费发票邮箱发送失败
         */
        public static final Integer FSC_INVOICE_MAIL_FAIL = 6;

        /**
         * 发票虚拟化服务到基础数据开票服务失败
         */
        public static final Integer FSC_ORDER_INVOICE_BILL_FAIL = 7;

        /**
         * PL平台使用服务费生成失败
         */
        public static final Integer FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL = 8;

        /**
         * Code 9 sits between the PL fee creation failure (8) and the take-down failure (10).
         */
        public static final Integer FSC_BILL_TAX_RETURN_FAIL = 9;

        /**
         * TAKE_DOWN  出账失败回调
         */
        public static final Integer FSC_DOWN_TAKE_UP_FAIL = 10;


        /**
         * FSC_MONTH_PAY_SERVICE_TASK_FAIL
         * 月平台服务费开票任务生成失败
         */
        public static final Integer FSC_MONTH_PAY_SERVICE_TASK_FAIL = 11;

        /**
         * FSC_YEAR_PAY_SERVICE_TASK_FAIL
         * 年服务费开票任务生成失败
         */
        public static final Integer FSC_YEAR_PAY_SERVICE_TASK_FAIL = 12;

        /**
         * FSC_PAY_OFF_SERVICE_TASK_FAIL
         * 付款单付款回调任务
         */
        public static final Integer FSC_PAY_OFF_SERVICE_TASK_FAIL = 13;

        /**
         * FSC_PAY_RETURN_OFF_SERVICE_TASK_FAIL
         *  付款单退款回调任务
         */
        public static final Integer FSC_PAY_RETURN_OFF_SERVICE_TASK_FAIL = 14;

        /**
         * FSC_DEFAULT_PUSH_UCC_SERVICE_TASK_FAIL
         *  合同服务费单默认推送待办任务
         */
        public static final Integer FSC_DEFAULT_PUSH_UCC_SERVICE_TASK_FAIL = 15;



    }

    /**
     * 是否重传（0否 1是）
     */
    public static final class FscOrderFailRetansFlag {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;

    }

    /**
     * 商家异常一级纬度 账期异常纬度=1、组织异常纬度=2
     */
    public static final class MerchantExceptionLatitude {
        //按账期异常纬度
        public static final Integer BY_TYPE = 1;
        //按组织异常纬度
        public static final Integer BY_ORG = 2;
    }


    /**
     * 付款日起算账期日规则类型(1:签收 2:验收，3：到货，4：开票)
     */
    public static final class MerchantPayAccountDayRule {
        //按签收
        public static final Integer SIGN = 1;
        //按验收
        public static final Integer ACCEPT = 2;
        //按到货
        public static final Integer ARRIVE = 3;
        //按开票
        public static final Integer INVOICE = 4;
    }


    /**
     * 商家付款账期节点 account_type = 1 的话 pay_node 可存在：1:签收 2:验收 3：到货 4：开票
     */
    public static final class MerchantPayNodeRule {
        //签收
        public static final Integer SIGN = 1;
        //验收
        public static final Integer ACCEPT = 2;
        //到货
        public static final Integer ARRIVE = 3;
        //开票
        public static final Integer INVOICE = 4;
    }
    /**
     * 配置参数编码
     */
    public static  final  class CfcParamCodes{
        //对接验收 param_code
        public static  final  String ACCESS_UPLOAD  = "access_upload";
        //发票校验:param_type
        public static  final  String INVOICE_CHECK  = "invoice_check_";
        //反馈规则：  param_type
        public static final  String FEED_BACK_RULE  = "feedback_rule";
        //发票上送明细配置:param_type
        public  static final  String INVOICE_UPLOAD_DETAILS = "invoice_upload_details_";
        //核销渠道： param_code
        public static final String RECONCILIATION_CHANNEL   = "reconciliation_channel_";
        //单独结算： param_code
        public static final String INDIVIDUAL_SETTLE   = "individual_settle";
        //运营方发票设置： param_code
        public static final String OPERINVOICE_SIGN   = "operinvoice_sign";
        //开票授权： param_code
        public static final String BILL_AUTH   = "bill_auth";


        //是否绑定框架编码或名称param_code
        public static final  String BUNDING_RULES   = "bundling_rules";

        /**
         * These parameter codes are plain lowercase text matched exactly. Three of the earlier
         * ones (invoice_check_, invoice_upload_details_, reconciliation_channel_) end with an
         * underscore, and the ones below do not.
         */
        public static final String DEAL_BREACH = "deal_breach";

        public static final String TRANSACTION_SERVICE_FEE_RULES = "transaction_service_fee_rules";

        public static final String PLATFORM_USAGE = "platform_usage";

        public static final String AGRSETTLE_OPTIONAL = "agrsettle_optional";

        public static final String ACCOUNT_OVER_DUE_DAY = "account_over_due_day";

        /**
         * Match the value exactly as written. The text "order_split_conditon" is not derived from
         * the field name.
         */
        public static final String ORDER_SPLIT_CONDITION = "order_split_conditon";

        public static final String ORDER_DETAIL_MOUNT = "order_detail_mount";

        public static final String AGENT_PUR_DOWN_SETTLE = "agent_pur_down_settle";

        public static final String SETTLE_MONEY_DIGIT = "settle_money_digit";

        public static final String EXT_PERSON_BILLING_TIME = "ext_person_billing_time";

        /**
         * The value is the short text "ser_fee", not a copy of the field name.
         */
        public static final String REL_SER_FEE = "ser_fee";

    }

    /**
     * 是否需要绑定
     */
    public static final class  BunDingRules{
        //绑定名称
        public static final  String ByName   = "1";
        //绑定编码
        public static final  String ByNo   = "2";
    }

    /**
     * 是否标记
     */
    public static final class  CfcCheckFlag{
        /**
         * String flags "1" and "0". The Integer YES/NO sets elsewhere never equal these through
         * equals.
         */
        public  static final  String YES = "1";
        public  static final  String NO = "0";
    }

    /**
     * 流程类型
     */
    public static final class  WorkflowInstType{
        /**
         *实例化的
         */
        public  static final  String WITH_INSTANCE = "WithInstance";

        /**
         * 非实例化的
         */
        public  static final  String NONE_INSTANCE = "NoneInstance";
    }

    /**
     * 收银台处理状态
     */
    public static final class  CashierFlag{
        /**
         * 停用
         */
        public static final  String DISABLE = "0";

        /**
         * 生效
         */
        public static final  String VALID = "1";

        /**
         * 草稿
         */
        public static final  String DRAFT = "2";
    }

    /**
     * 用户类型
     * 外部账号类型:1-对私,2-对公
     * 内部账号类型:3-个人账号,4-部门账号
     */
    public static final class UserType {
        /**
         * 外部账号类型:1-对私,2-对公
         */
        public static final String EXT_PERSON = "1";
        /**
         * External account types are "1" and "2", internal ones "3" and "4". All four are text, so
         * compare them with equals.
         */
        public static final String EXT_COMPANY = "2";
        /**
         * 内部账号类型:3-个人账号,4-部门账号
         */
        public static final String INER_PERSON = "3";
        /**
         * Closes the internal pair; a value outside "1" to "4" matches no user type.
         */
        public static final String INER_COMPANY = "4";
    }

    /**
     * 额度订单状态
     */
    public static final class CreditOrderType {
        /**
         * 1 marks a fee order and 2 a regular order, the same numbers as FscRelUpdateAtomOperType.
         */
        public static final Integer FSC_ORDER = 1;
        public static final Integer ORDER = 2;
    }

    /**
     * 商家异常定义ID业务场景
     */
    public static final class MerchantBusiScene {
        //全部场景
        public static final String ALL = "0";

        /**
         * "0" covers all scenes, while "1" to "3" pick a single scene. All of them are String
         * codes.
         */
        public static final String E_COMMERCE = "1";

        public static final String PROTOCOL = "2";

        public static final String NO_PROTOCOL = "3";
    }

    /**
     * 订单的业务类型（0支付1退款）
     */
    public static final class FscOrderBusiCategory {
        /**
         * PAY = 0 and REFUND = 1 here, while PayOrRefund uses 1 and 2 and ReceivablePayOrRefund
         * uses the Strings "1" and "2". A raw 1 means refund in this set but pay in the other two.
         */
        public static final Integer PAY = 0;
        public static final Integer REFUND = 1;

    }

    /**
     * 邮件操作类型（1提交 2取消 3重发邮件）
     */
    public static final class MailOperType {
        /**
         * Mail operations are numbered 1 to 3. FscMailSendStatus records the resulting mail status
         * with the Strings "1" and "2".
         */
        public static final Integer SUBMIT = 1;
        public static final Integer CANCEL = 2;
        public static final Integer RESEND = 3;
    }

    /**
     * 任务完成状态
     */
    public static final class TaskState {
        //已审批
        public static final Integer APPROVED = 102;
        //未审批
        public static final Integer NOT_APPROVED = 100;
    }

    /**
     * 违约类型
     */
    public static final class BreakContract {
        //全部
        public static final Integer ALL = 0;
        //交易服务费合同
        public static final Integer DEAL_BREACH = 1;
        //平台使用费合同
        public static final Integer PLATFORM_USAGE = 2;
    }

    /**
     * 下单标识（1可下单，0不可下单）
     */
    public static final class PlaceOrderEnable {
        //可下单
        public static final Integer YES = 1;
        //不可下单
        public static final Integer NO = 0;
    }

    /**
     * 额度信息表的违约类型
     * 1交易服务费违约类型描述：超过平台服务费计费周期
     * 2平台使用费 ：未缴纳成交服务费金额达到限额
     */
    public static final class BreakConditionDesc {
        //交易服务费违约类型描述
        public static final String DEAL_BREACH_DESC = "超过平台服务费计费周期";
        //平台使用费违约类型描述
        public static final String PLATFORM_USAGE_DESC = "未缴纳成交服务费金额达到限额";
    }
    /**
     * 占用额度标识：1允许占用额度 0不允许
     */
    public static final class AllowCreditEnable {
        //允许
        public static final Integer YES = 1;
        //不允许
        public static final Integer NO = 0;
    }

    /**
     * 平台使用费生成方式（0：手动，1：自动）
     */
    public static final class ServiceFeeAutoCreate {
        //自动
        public static final String YES = "1";
        //手动
        public static final String NO = "0";
    }

    /**
     * 成功重试表里的ext3标志：1成功
     */
    public static final class SuccessRetransFlag {
        //成功
        public static final String SUCCESS = "1";
    }

    /**
     * 发票是否需要自动签收处理标志
     */
    public static final class INVOICE_AUTO_SIGN_FLAG {
        /**
         *  是
         */
        public static final String YES = "0";
        /**
         *  否
         */
        public static final String NO = "1";

    }

    /**
     * 会员待办任务编码
     */
    public enum MemWaitDoneType {

        /**
         * Each constant carries a String code, a task title and a page tag. Codes 1001 to 1029 are
         * all distinct, but some titles repeat (1001, 1004 and 1007 share one), so only the code
         * identifies a constant.
         */
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_ECOM("1001", "待签收电商发票结算单", "ecUpBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_PROTOCOL("1002", "待签收协议供应商发票结算单", "agrBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_NO_PROTOCOL("1003", "待签收无协议供应商发票结算单", "unagrBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_ECOM("1004", "待签收电商发票结算单", "ecTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_PROTOCOL("1005", "待签收协议供应商发票结算单", "agrTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_DOWN_PROTOCOL("1006", "待签收无协议供应商发票结算单", "unagrTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_ECOM("1007", "待签收电商发票结算单", "ecMatchingBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_PROTOCOL("1008", "待签收协议供应商发票结算单", "agrMatchingBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_NO_PROTOCOL("1009", "待签收无协议供应商发票结算单", "unagrMatchingBillList"),

        /**
         * Page tags are not unique either: dealServCostManage serves 1015, 1016 and 1023 to 1025,
         * and platformUseCostManage serves 1017, 1018 and 1026 to 1028. So a tag cannot be mapped
         * back to a single task.
         */
        PENDING_PAYMENT_RECORD("1010", "待付款记录", "payApply"),
        PENDING_PAYMENT_FORM("1011", "待付款申请单", "payManager"),
        PENDING_APPLICATION_PAYMENT_FORM("1012", "待审批付款申请单", "payApplicationAppro"),
        PENDING_APPROVAL_TRANSACTION_SERVICE_FEE("1013", "待审批成交服务费结算单优惠减免", "dealServiceApproveList"),
        PENDING_APPROVAL_PLATFORM_SERVICE_FEE("1014", "待审批平台使用费结算单优惠减免", "platformRoyaltyApproveList"),
        PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT("1015", "待处理成交服务费结算单", "dealServCostManage"),
        PENDING_CONFIRMATION_PAYMENT_TRANSACTION_SERVICE_FEE("1016", "待确认付款成交服务费结算单", "dealServCostManage"),
        PENDING_DEAL_PLATFORM_SERVICE_FEE_SETTLEMENT_STATEMENT("1017", "待处理平台使用费结算单", "platformUseCostManage"),
        PENDING_CONFIRMATION_PAYMENT_PLATFORM_SERVICE_FEE("1018", "待确认付款平台使用费结算单", "platformUseCostManage"),
        /**
         * 1019 and 1020 share the agrSupSettlementList tag, and 1021 and 1022 share
         * unagrSupSettlementList. They differ only in code and title.
         */
        PROTOCOL_PENDING_RECONCILIATION_STATEMENT("1019", "待对账结算单", "agrSupSettlementList"),
        PROTOCOL_PENDING_BILLING_STATEMENT("1020", "待开票结算单", "agrSupSettlementList"),
        NO_PROTOCOL_PENDING_RECONCILIATION_STATEMENT("1021", "待对账结算单", "unagrSupSettlementList"),
        NO_PROTOCOL_PENDING_BILLING_STATEMENT("1022", "待开票结算单", "unagrSupSettlementList"),

        PENDING_CONFIRMATION_TRANSACTION_SERVICE_FEE("1023", "待确认成交服务费结算单", "dealServCostManage"),
        PENDING_PAYMENT_TRANSACTION_SERVICE_FEE("1024", "待付款成交服务费结算单", "dealServCostManage"),
        PENDING_BILL_TRANSACTION_SERVICE_FEE("1025", "待申请开票成交服务费结算单", "dealServCostManage"),
        PENDING_CONFIRMATION_PLATFORM_SERVICE_FEE("1026", "待确认平台使用费结算单", "platformUseCostManage"),
        PENDING_PAYMENT_PLATFORM_SERVICE_FEE("1027", "待付款平台使用费结算单", "platformUseCostManage"),
        PENDING_BILL_PLATFORM_SERVICE_FEE("1028", "待申请开票平台使用费结算单", "platformUseCostManage"),
        /**
         * The last constant; a new task would take code "1030" to keep the codes in sequence.
         */
        PENDING_APPROVE_SET_OF_ACCOUNTS("1029", "待审批账套", "enterpriseExamine");


        /**
         * The three fields are set only by the constructor and read through the getters; no shown
         * code changes them afterwards.
         */
        private String code;
        private String itemDetailName;
        private String url;

        /**
         * Takes the code, the title and the page tag, in that order, as the constants above pass
         * them.
         */
        MemWaitDoneType(String code, String itemDetailName, String url) {
            this.code = code;
            this.itemDetailName = itemDetailName;
            this.url = url;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public String getItemDetailName() {
            return itemDetailName;
        }

        /**
         * Arrays.asList wraps the fresh array from values() in a fixed-size list. add or remove
         * throws UnsupportedOperationException, while set only changes that copy, never the enum.
         */
        public static List<MemWaitDoneType> getAll() {
            return Arrays.asList(MemWaitDoneType.values());
        }


        /**
         * Returns the first constant whose code equals the argument, or null when none does:
         * getInstance("1010") gives PENDING_PAYMENT_RECORD, and getInstance("2000") gives null.
         * equals is called on the stored code, so a null argument just yields null.
         */
        public static MemWaitDoneType getInstance(String code) {
            for (MemWaitDoneType o : MemWaitDoneType.values()) {
                if (o.getCode().equals(code)) {
                    return o;
                }
            }
            return null;
        }

        /**
         * Unlike getInstance, this calls equals on the argument, so containsCode(null) throws
         * NullPointerException instead of returning false. Use it only with a non-null code.
         */
        public static boolean containsCode(String code) {
            MemWaitDoneType[] memWaitDoneTypes = MemWaitDoneType.values();
            for (MemWaitDoneType memWaitDoneType : memWaitDoneTypes) {
                if (code.equals(memWaitDoneType.getCode())) {
                    return true;
                }
            }
            return false;
        }

    }


    /**
     * 流程任务完成状态
     */
    public static final class PROC_TASK_FINISHED {
        /**
         *結束
         */
        public static final Integer FINISHED = 1;
        /**
         *沒有完成
         */
        public static final Integer NO_FINISHED  = 0;

        /**
         * A third state, 2, beside FINISHED (1) and NO_FINISHED (0). A check for finished that
         * tests only 1 does not treat 2 as finished.
         */
        public static final Integer END_TASK  = 2;
    }

    /**
     * 任务附加标识
     */
    public static final class TASK_SING_TAG {
        /**
         * 标准流程任务0
         */
        public static final Integer TACHE_TASK  = 0;
        /**
         * 前附加任务1
         */
        public static final Integer PRE_TASK  = 1;
        /**
         * 后附加任务2
         */
        public static final Integer AF_TASK  = 2;
        /**
         * 同时存在的前后附加任务3
         */
        public static final Integer EXIST_AF_TASK  = 3;
    }

    /**
     * 删除标识FSC_RET
     */
    public static final class DELETE_TAG {
        /**
         * String code naming this delete tag set. It follows the same P_CODE pattern as
         * ORDER_OBJ_TYPE, with the Integer items below.
         */
        public static final String P_CODE  = "UOC_ORD_DEL_TAG";
        /**
         * 已删除1
         */
        public static final Integer DELETED  = 1;

        /**
         * 未删除0
         */
        public static final Integer NO_DEL  = 0;
    }

    /**
     * 任务处理类型
     */
    public static final class TASK_DEAL_CLASS {
        /**
         * ASSIGNEE
         */
        public static final String ASSIGNEE  = "1";
        /**
         * CANDIDATE
         */
        public static final String CANDIDATE  = "2";
    }

    /**
     * 审批关联类型：1：服务费单审批；2：服务费发票审批
     */
    public static final class OBJ_TYPE{
        /**
         * 服务费单
         */
        public static final Integer FSC_ORDER  = 1;
        /**
         * 服务费发票
         */
        public static final Integer APPROVE  = 2;
    }

    /**
     *  服务费关联类型
     */
    public static final class FSC_OBJ_TYPE{
        /**
         * 服务费单
         */
        public static final Integer ORDER  = 1;
        /**
         * 服务费发票
         */
        public static final Integer INVOICE  = 2;
    }

    /**
     * 审批状态 0:驳回,1:完成,2:待完成
     */
    public static final class AUDIT_ORDER_STATUS{
        /**
         * 驳回0
         */
        public static final String REJECT  = "0";
        /**
         * 完成1
         */
        public static final String PASS  = "1";

        /**
         * 待完成2
         */
        public static final String WAIT_AUDIT  = "2";
    }


    /**
     * 默认付款商家标识（0：是	1：否  2：非合作商家）
     */
    public static final class MerchantDefalutFlag {
        //是
        public static final Integer YES = 0;
        //否
        public static final Integer NO = 1;

        /**
         * Third value, 2, marking the non-cooperating case named in the javadoc. Note that this
         * set reverses the usual layout: YES is 0 and NO is 1.
         */
        public static final Integer YES_OUT = 2;
    }

    /**
     * LS_FSC_REL_PAY_INFO_DETAIL 是否默认1是0否
     */
    public static final class IsDefault {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;

    }

    /**
     * 结算节点类型(1: 每月 2：每季度 3:其它）
     */
    public static final class SettlementDateType {
        //每月
        public static final Integer EVRERY_MOUTH = 1;
        //每季度
        public static final Integer EVRERY_QUARTER = 2;
        //其它
        public static final Integer OTHER = 3;
    }

    /**
     * 结算方式：1：手工管控，2：自动
     */
    public static final class SettlementType {
        //手工
        public static final Integer MANUAL_CONTROL = 1;
        //自动
        public static final Integer AUTOMATIC = 2;
    }

    /**
     * Two update types: 1 to remove and 2 to process the fee order. Neither is 0.
     */
    public static final class RelUpdateType {

        /**
         * A value outside 1 and 2 matches neither type.
         */
        public static final Integer REMOVE = 1;

        public static final Integer DEAL_FSC_ORDER = 2;

    }


    /**
     * 更新订单操作状态
     */
    public static final class OPER_TYPE {
        /**
         * The only operation type in this set, with the value 0.
         */
        public static final Integer DOWN_RECONCILIATION_STATUS = 0;
    }

    /**
     * 支付状态（1：待支付，2：已支付）
     */
    public static final class PayState {
        /**
         * PayState and PayStatus both use 1 for to pay and 2 for paid. PayOrderStatus uses 0 for
         * paid and 1 for to pay, so a raw 1 means to pay in all three sets, but a raw 0 has a
         * meaning only in PayOrderStatus.
         */
        public static final Integer TO_PAY = 1;
        public static final Integer PAIED = 2;
    }
    /**
     * IS_APP_PAY
     是否是app快捷支付（1：是 ）
     */
    public static final class IsAppPay {
        /**
         * Only the positive value exists; a value other than 1 is treated as not an app payment
         * only if callers test for equality with YES.
         */
        public static final Integer YES = 1;
    }

    /**
     * 支付相关操作（1：支付单据，2：回调数据，3：调用支付结果查询，（4：支付结果查询返回）
     */
    public static final class PayOperType {
        //支付单据 1 ORDER
        public static final Integer ORDER = 1;
        //回调数据  2 UMC
        public static final Integer UMC = 2;
        //调用支付结果查询 3 FSC
        public static final Integer FSC = 3;
        //支付结果查询返回  4 QRY
        public static final Integer QRY = 4;
    }

    /**
     * 订单状态（0：已付款，1：待付款）
     */
    public static final class PayOrderStatus {
        //已付款
        public static final Integer PAYED = 0;
        //待付款
        public static final Integer TO_PAY = 1;
    }

    /**
     * 支付单status（1：待付款，2：已付款）
     */
    public static final class PayStatus {
        /**
         * Same numbers as PayState (1 = to pay, 2 = paid), kept as a separate set.
         */
        public static final Integer TO_PAY = 1;
        public static final Integer PAYED = 2;
    }

    /**
     * 业务类型（1：支付渠道某笔订单退款，2：某笔订单退款，3：某笔二次付款退款）
     */
    public static final class RefundType {
        //支付渠道某笔订单退款
        public static final Integer ORDER_CHANNEL = 1;
        //某笔订单退款
        public static final Integer ORDER_REFUND = 2;
        //二次支付
        public static final Integer TWICE_PAY = 3;
    }

    /**
     * 退款状态（1：申请中，2：已退款）
     */
    public static final class RefundState {
        //申请中
        public static final Integer APPLYING = 1;
        //已退款
        public static final Integer REFUND = 2;
    }

    /**
     *     退款单据类型
     */
    public static final class RefundOrderType {
        //全部
        public static final String ALL = "02";
        //部分
        public static final String PART = "06";
    }


    /**
     * 付款状态
     */
    public static final class NewPayState {
        //待支付
        public static final Integer NOT_PAY = 1;
        //支付中
        public static final Integer PAYING = 2;
        //部分支付
        public static final Integer PART_PAY = 3;
        //已支付
        public static final Integer PAYED = 4;
        //支付失败
        public static final Integer PAY_FAIL = 5;
        //订单渠道代付
        public static final Integer ORDER_CHANL = 6;
        //合并支付
        public static final Integer CONSOLIDATED_PAY = 7;
    }


    /**
     * 支付订单表的订单对象类型
     * 订单、fsc、服务、平台
     */
    public static final class PayObjectType {
        //订单
        public static final Integer ORDER = 1;
        //fsc
        public static final Integer FSC = 2;
        //服务
        public static final Integer SERVICE = 3;
        //平台
        public static final Integer PLATFORM = 4;
    }

    /**
     * 支付退款回调状态（0：成功，1：失败，2：部分成功）
     */
    public static final class PayRefundState {
        //成功
        public static final Integer SUCCESS = 0;
        //失败
        public static final Integer FAIL = 1;
        //部分成功
        public static final Integer PART_SUCCESS = 2;
    }

    /**
     * A path that begins with a slash and has no host part, so whatever sends to it must supply
     * the base address.
     */
    public static final class AdminUrl {
        //待办队列服务推送接口
        public static final String PUSH_FSC_ORDER = "/OSN/api/receiveUValleyCompareInfos/v1";
    }

    /**
     * 新支付信息表的支付渠道
     */
    public static final class NewPayChannel {
        /**
         * Same member idea as MerchantPayChannelPay, but DOWN is 3 here and 0 there, and YBPAY
         * takes the place of YEE, both at 61. So the two sets are not interchangeable.
         */
        public static final Integer WO = 5;

        public static final Integer DOWN = 3;

        /**
         * 61 is also NewPayMethod.YBWXPAY, a payment method code in a different set. The number
         * alone does not say whether it names a channel or a method.
         */
        public static final Integer YBPAY = 61;
    }

    /**
     * 支付方式
     */
    public static final class NewPayMethod {
        //联动优势网页
        public static final Integer WOWEB = 51;
        //联动优势移动端
        public static final Integer WOMOBLIE = 50;
        //线下付款
        public static final Integer DOWN = 30;
        //易宝总
        public static final Integer YBPAY = 60;
        //易宝微信H5支付
        public static final Integer YBWXPAY = 61;
        //易宝支付宝H5支付
        public static final Integer YBZFBPAY = 62;
    }

    /**
     * 是否需要台账（1：需要 0：不需要）
     */
    public static final class IsLedger {
        //需要
        public static final Integer YES = 1;
        //不需要
        public static final Integer NO = 0;
    }

    /**
     * 支付 or 退款（1：支付 2：退款）
     */
    public static final class PayOrRefund {
        /**
         * 1 is pay and 2 is refund. See FscOrderBusiCategory, which uses 0 and 1 for the same
         * pair.
         */
        public static final Integer PAY = 1;
        public static final Integer REFUND = 2;
    }


    /**
     * 服务费 or 订单（1：服务费 2：订单）
     */
    public static final class ServiceOrPay {
        /**
         * Here 1 means service fee and 2 means order, while ServiceOrPay's PAY member holds the
         * order case.
         */
        public static final Integer SERVICE = 1;
        public static final Integer PAY = 2;
    }

    /**
     * 商家结算是否下去
     */
    public static final class ModelSettle {
        /**
         * Two settlement codes, 1 and 2. No value 0 exists in this set.
         */
        public static final Integer ELE = 1;
        public static final Integer TREE = 2;
    }


    /**
     * 台账相关表是否成功
     */
    public static final class LedgerState {
        /**
         * Only the success value, 1, is defined for ledger tables.
         */
        public static final Integer SUCCESS = 1;
    }
    /**
     * Reversed layout: YES is 0 and NO is 1. This is the opposite of sets such as IsAutoFLow, so
     * never assume 1 means yes here.
     */
    public static final class IsDivideAccount{
        public static final Integer YES=0;
        public static final Integer NO=1;
    }

    /**
     * 订单的调用方式写在LS_UFR_TRADE_MODE表里
     */
    public static final class TradeMode {
        /**
         * Same numbers as FscBusiModel: TRADE is 1 and MATCHING is 2.
         */
        public static final Integer TRADE = 1;
        public static final Integer MATCHING = 2;
    }
    /**
     * 交易订单类型
     */
    public static final class FscTransOrderType {
        /**
         * Transaction order types run 1 to 3: order, transaction fee and negative.
         */
        public static final Integer ORDER = 1;
        public static final Integer TRANSFEE = 2;
        public static final Integer NEGATIVE = 3;
    }

    /**
     * LS_FSC_RET 配置类型
     */
    public static final class ConfigurationType{
        //运营
        public static final Integer OPER = 1;
        //供应商
        public static final Integer SUPPLIER = 2;
    }

    /**
     * 商家类型
     */
    public static final class MerchantOrgId{
        /**
         * These merchant codes are Long, unlike the Integer sets.
         * Long.valueOf(1).equals(Integer.valueOf(1)) is false, so compare them with long or Long
         * values.
         */
        public static final Long OPER_INNER = 1L;
        public static final Long OPER_OUT = 2L;
        public static final Long SUPPLIER_OUT = 3L;
        /**
         * The inner supplier takes 4, after the outer supplier's 3.
         */
        public static final Long SUPPLIER_INNER= 4L;
    }



    /**
     * orderSourceType 订单来源
     */
    public static final class orderSourceType{
        //询价直购
        public static final String INQUIRY_ORDER="1";

    }
    /**
     * 支付类型
     */
    public static final class PayOrderType{
        //交易前付：含代付、拒付、台账
        public static final Integer PAY_FIRST = 0;
        //固定额度：含代付、拒付、台账
        public static final Integer FIXED_LIMIT = 2;
        //临额订单
        public static final Integer TEMPORARY_LIMIT= 100;

        //临额订单+交易前付：含台账
        public static final Integer TEMPORARY_LIMIT_ADD_PAY_FIRST = 101;
        //固额订单+交易前付：含台账
        public static final Integer FIXED_LIMIT_ADD_PAY_FIRST = 102;
    }

    /**
     * 支付类型
     */
    public static final class payOrderChannel{
        //交易前付：含代付、台账
        public static final Integer PAY_UP = 0;
        //固额订单
        public static final Integer FIXED_LIMIT = 2;
        //交易后付：含拒付
        public static final Integer  PAY_DOWN = 30;
        //临额订单
        public static final Integer TEMPORARY_LIMIT= 100;
        //临额订单+交易前付：含台账
        public static final Integer TEMPORARY_LIMIT_ADD_PAY_FIRST = 101;
        //固额订单+交易前付：含台账
        public static final Integer FIXED_LIMIT_ADD_PAY_FIRST = 102;
    }

    /**
     * 订单类型标识 1：交易前付+交易后付 2 交易前付 3 交易后付 4 交易后付(余额支付)  5 额度
     */
    public static final class PayOrderTypeInfo{
        //交易前付+交易后付
        public static final Integer ALL = 1;
        //交易前付
        public static final Integer SPLIT = 2;
        //交易后付
        public static final Integer  FIRST = 3;
        //交易后付(余额支付)
        public static final Integer BALANCE = 4;

        //额度
        public static final Integer FSC= 5;
    }

    /**
     * 删除标识（ 1 已删除  0 未删除）
     */
    public static final class FscContractDelStatus {
        /**
         * 0 marks a live record and 1 a deleted one, the same layout as DicDelFlag.
         */
        public static final Integer EFFECTIVE = 0;
        public static final Integer DEL = 1;
    }

    /**
     * 合同款项类型
     */
    public enum FscContractCostTermType {
        /**
         * For every constant except TermType the value is the constant's own name. So for those
         * five, findByValue matches the enum name in any letter case.
         */
        TermType("TermType-20220613050503", "首付款"),
        AdvancesPayment("AdvancesPayment", "预付款"),
        ProgressPayment("ProgressPayment", "进度款"),
        CompletionFund("CompletionFund", "完工款"),
        Settlement("Settlement", "结算款"),
        RepairAmt("RepairAmt", "质保款");

        /**
         * Both fields are final and set once by the constructor, so each constant keeps its value
         * and name.
         */
        private final String value;
        private final String chineseName;

        /**
         * Takes the stored value first and the display name second, as each constant above passes
         * them.
         */
        FscContractCostTermType(String value, String chineseName) {
            this.value = value;
            this.chineseName = chineseName;
        }

        public String getValue() {
            return value;
        }

        public String getChineseName() {
            return chineseName;
        }

        /**
         * Returns the display name, not the constant, of the first type whose value matches the
         * argument ignoring case: findByValue("settlement") gives Settlement's name. An unknown
         * value, or null, for which equalsIgnoreCase is false, returns null.
         */
        public static String findByValue(String value) {
            for (FscContractCostTermType type : values()) {
                if (type.getValue().equalsIgnoreCase(value)) {
                    return type.getChineseName();
                }
            }
            return null;
        }
    }

    /**
     * 合同订单类型
     */
    public static final class FscScType {
        //SC-SealForSingleProcuContract:带单的签章合同
        public static final String SC_SEAL = "SC-SealForSingleProcuContract";
        //SC-NotSealForSingleProcuContract:带单的不需要签章的合同
        public static final String SC_NOT_SEAL = "SC-NotSealForSingleProcuContract";
        //SC-OrderContractUnderTheFramework:框架合同下的订单合同
        public static final String SC_ORDER = "SC-OrderContractUnderTheFramework";
    }

    /**
     * 订单需要付款 类型
     */
    public static final class FscNeedPayType {
        //订单
        public static final Integer ORDER = 1;
        //服务费
        public static final Integer FSC = 2;
    }

    /**
     * 付款状态
     */
    public static final class FscNeedPayState {
        //待支付
        public static final Integer NEED_PAY = 1;
        //部分支付
        public static final Integer PART_NEED_PAY = 2;
        //已支付待开票
        public static final Integer PAYED_NOT_INVOICE = 3;
        //已支付已开票
        public static final Integer PAYED_INVOICE = 4;
        //已付款待支付
        public static final Integer PART_NEED_PAY_INVOICE = 5;
        //已开票待支付
        public static final Integer NEED_PAY_INVOICE = 6;
    }

    /**
     *  合同付款状态 1 待支付  2 部分支付  3 已支付 4 支付失败
     */
    public static final class ContractPayState {
        //待支付
        public static final Integer NOT_PAY = 1;
        //部分支付
        public static final Integer PART_PAY = 2;
        //已支付
        public static final Integer PAYED = 3;
        //支付失败
        public static final Integer PAY_FAIL = 4;
    }


    /**
     * 成本接口回调类型（1关联合同 2非关联合同）
     */
    public static final class CallMoneyType {
        //关联合同
        public static final Integer CONTRACT_PAY = 1;
        //非关联合同
        public static final Integer NOT_CONTRACT_PAY = 2;
    }

    /**
     *TYPE  1 本次支付 2 初始化支付 3 追加支付
     */
    public static final class CallMoneyPayType {
        //本次支付
        public static final Integer THIS_PAY = 1;
        //初始化支付
        public static final Integer FIRST_PAY = 2;
        //追加支付
        public static final Integer ADD_PAY = 3;
        //供应商付款
        public static final Integer PAY_TO_SUPPLY = 2;
        //简单付款
        public static final Integer PAY_TO_LS = 1;
    }


    /**
     *服务费单据是否可以回传成本 0 可以 1 不可以
     */
    public static final class IsCallCost {
        //可以
        public static final Integer YES = 0;
        //不可以
        public static final Integer NO = 1;
    }

    /**
     * fsc传的ld 中的 TYPE  1 正常 2 内部取数
     */
    public static final class AgreementLdType {
        //正常
        public static final Integer NORMAL = 1;
        //内部取数
        public static final Integer INTERNAL_DATA_COLLECTION = 2;
    }

    /**
     *  收付款1付款，2退款
     */
    public static final class ReceivablePayOrRefund {
        //付款
        public static final String PAY = "1";
        //退款
        public static final String REFUND = "2";
    }


    /**
     *   收付款类型 1 首次  2 发货前  3 到货后  4 余额支付
     */
    public static final class ReceivableType {
        //首次
        public static final Integer FIRST_PAY = 1;
        //发货前
        public static final Integer BEFORE_FH_PAY = 2;
        //到货后
        public static final Integer DH_AFTER_PAY = 3;
        //余额支付
        public static final Integer BILL_PAY = 4;
    }

    /**
     * 付款状态 1 待付款  2 部分付款  3 付款完成 4 已删除
     */
    public static final class ReceivablePayState {
        //未付款
        public static final Integer WAIT_PAY = 1;
        //部分付款
        public static final Integer PART_PAY = 2;
        //付款完成
        public static final Integer PAYED = 3;
        //已删除
        public static final Integer DEL = 4;
    }

    /**
     * 付款推送状态 0 已推送 1 未推送 2 推送失败
     */
    public static final class ReceivablePushState {
        //已推送
        public static final Integer PUSHED = 0;
        //未推送
        public static final Integer NOT_PUSH = 1;
        //推送失败
        public static final Integer PUSH_FAIL = 2;
    }


    /**
     * 是否返回款项 1 返回款项 0 电子退款
     */
    public static final class ReceivableRefundType {
        //否
        public static final Integer NO = 0;
        //是
        public static final Integer YES = 1;
    }

    /**
     * 是否手工平账 1 手工  0 自动
     */
    public static final class ReceivableRefundTransType {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;
    }

    /**
     * 联动优势发票类型
     */
    public static final class LianDongInvoiceType {

        /**
         * Two-digit text codes that differ from InvoiceType: SPECIAL is "02" here but "00" there,
         * so a code must be converted between the two sets rather than passed through.
         */
        public static final String SPECIAL = "02";

        public static final String GENERAL = "01";

        /**
         * The electronic codes here are "13" and "12", while InvoiceType uses "03" and "02" for
         * the same two kinds.
         */
        public static final String ELECTRON_GENERAL = "13";

        public static final String ELECTRON_SPECIAL = "12";
    }


    /**
     * 1 marks the forward flow and 2 the backward flow. BackwardType further down splits the
     * backward flow into four kinds.
     */
    public static final class ForwardOrBackward {
        /**
         * 正向流程枚举值
         */
        public static final Integer FORWARD = 1;
        /**
         * 逆向流程枚举值
         */
        public static final Integer BACKWARD = 2;
    }


    /**
     * 1 marks a first payment and 2 an invoice request. The numbers match CallMoneyPayType's but
     * carry a different meaning.
     */
    public static final class NeedPayOrderType {
        /**
         * 首次付款单据
         */
        public static final Integer FIRST_PAY = 1;

        /**
         * 索要发票单据
         */
        public static final Integer BILL_PAY = 2;
    }


    /**
     * 逆向单据类型
     */
    public static final class BackwardType {
        /**
         * 取消订单
         */
        public static final Integer CANCEL_ORDER = 1;
        /**
         * 拒收订单
         */
        public static final Integer REJECTION_ORDER = 2;
        /**
         * 开票前逆向流程
         */
        public static final Integer BILL_BEFORE = 3;
        /**
         * 开票后逆向流程
         */
        public static final Integer BILL_AFTER = 4;
    }

    /**
     * 付款单中 是需要开票订单还是非需要开票订单 0 是 1 非
     */
    public static final class IsNeedPayOrder {
        //是
        public static final Integer YES = 0;
        //否
        public static final Integer NO = 1;
    }

    /**
     * 付款状态 1 待付款 2 部分支付 3 已支付
     */
    public static final class PayStateUp {
        //待付款
        public static final Integer WAIT_PAY = 1;
        //部分支付
        public static final Integer PART_PAY = 2;
        //已支付
        public static final Integer PAYED = 3;
    }


    /**
     * 是否是合同单据
     */
    public static final class IsContractOrder {
        //是合同单据
        public static final Integer YES = 1;
        //不是合同单据
        public static final Integer NO = 0;
    }


    /**
     * A String code, "200", with a single member, so compare it as text with equals.
     */
    public static final class SquareTypeId {
        //待支付转内支
        public static final String REFUND_TO_INNER = "200";
    }


    /**
     *     申请付款类型 1首付款，2结算款，3内部交易
     *     APPLY_TYPE
     */
    public static final class ApplyType {
        //首次付款
        public static final Integer FIRST = 1;
        //结算付款
        public static final Integer BALANCE = 2;
        //内部交易
        public static final Integer INNER = 3;
    }


    /**
     * 付款状态 0待付款 1付款中 2已付款
     */
    public static final class RelApplyPayState {
        //待付款
        public static final Integer UNPAID = 0;
        //付款中
        public static final Integer PARTIAL_PAYMENT = 1;
        //已付款
        public static final Integer PAID = 2;

    }


    /**
     * 是否开票完成 0不需要开票（不控制） 1索要开票中 2已开票
     */
    public static final class RelBillSstate {
        //不需要开票
        public static final Integer NOT_INVOICE = 0;
        //索要开票中
        public static final Integer PARTIAL_INVOICE = 1;
        //已开票
        public static final Integer INVOICED = 2;
    }


    /**
     * 是否达到支付条件  1 未支付  2 已付款待开票未索要开票 3 已付款已开票
     * 4 索要开票完成 待支付
     */
    public static final class FscNeedPayStateNew {
        //待支付
        public static final Integer UNPAID = 1;
        //已付款待开票未索要开票
        public static final Integer PAID_OUTSTANDING_BILLS = 2;
        //已付款已开票
        public static final Integer PAID_AND_INVOICED = 3;
        //索要开票完成 待支付
        public static final Integer NEED_PAY_INVOICE = 4;
    }


    /**
     * 返回订单支付关联状态信息  0 有效  1 无效
     */
    public static final class RelPayState {
        //有效
        public static final Integer VALID = 0;

        //无效
        public static final Integer INVALID = 1;
    }


    /**
     * 表示审批状态 1表示审批中 2表示审批驳回 3表示审批通过
     */
    public static final class ApplyState {
        //审批中
        public static final Integer APPROING = 1;
        //审批驳回
        public static final Integer BACK = 2;
        //审批通过
        public static final Integer PASS = 3;
    }


    /**
     * postPoned入参判断 1为工作日  2为自然日
     */
    public static final class WorkDayOrNaturalDay {
        //工作日
        public static final Integer WORK_DAY = 1;
        //自然日
        public static final Integer NATURAL_DAY = 2;
    }


    /**
     * 修改
     */
    public static final class updateType {
        //确认的情况下修改
        public static final Integer CONFIRM = 1;
        //支付的情况下修改
        public static final Integer PAYED = 2;
    }


    /**
     * 应付确认状态 0未支付 1支付中 2已支付
     */
    public static final class RelPayInfoApplyState {
        //待支付
        public static final Integer UN_PAID = 0;
        //支付中
        public static final Integer PARTIAL_PAY = 1;
        //已支付
        public static final Integer PAY_END = 2;
    }



}
