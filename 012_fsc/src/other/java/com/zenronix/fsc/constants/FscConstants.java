/*
 * Holds the fixed codes used across the financial settlement code: key names for maps and flow
 * parameters, dictionary values for order, invoice, payment, merchant and pre-deposit states,
 * names of serial-number rules, and configuration parameter codes. Nearly everything is a public
 * static final field grouped in a nested holder class. Four nested enums add fields and linear
 * lookups over values(). No member is reassigned after class initialization. The same idea often
 * shows up in several groups with a different type or numbering, so compare a value only with
 * constants from its own group.
 */
package com.zenronix.fsc.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Serves only as a namespace: every member is static and no instance state is ever read. Static
 * final String and int fields set from literals are compile-time constants, which Java copies into
 * each class that reads them. A changed value therefore reaches a caller only after that caller is
 * recompiled. Integer and Long fields are boxed at run time and are always read through the field.
 */
public class FscConstants {
    /**
     * The three channel codes are strings equal to their own constant names. String.equals is
     * case-sensitive, so lowercase input matches none of them.
     */
    public static final String FSC="FSC";
    public static final String JD="JD";
    public static final String OTHER_ECOM="OTHER_ECOM";
    /**
     * BILL_ORDER_AUDITRESULT_FLAG_KEY and PAY_FLOW_AUDIT_RESULT_KEY hold the same "auditResult"
     * text. A map entry written under any one of the three keys is read back by the other two.
     */
    public static final String AUDIT_RESULT = "auditResult";
    /**
     * Text "AUTO", which is unrelated to the Integer 1 held by FscOrderBuildAction.AUTO and
     * AccountOpenMethod.AUTO. A String never equals an Integer, so the two kinds cannot stand in
     * for each other.
     */
    public static final String AUTO = "AUTO";

    // 仓库名称
    public static final String STOCK_STORE_NAME = "示例仓库";

    /**
     * Keys are matched as exact, case-sensitive strings, so a lookup with "SupplierFlag" would not
     * find an entry stored under this key. Only the key text is fixed here, not the value stored
     * under it.
     */
    public static final String BILL_ORDER_SUPPLIE_FLAG_KEY = "supplierFlag";
    public static final String BILL_ORDER_SKIG_FLAG_KEY = "skigFlag";
    public static final String BILL_ORDER_DIRECT_FLAG_KEY = "directFlag";
    public static final String BILL_ORDER_REDO_FLAG_KEY = "redoFlag";
    public static final String BILL_ORDER_AUDITRESULT_FLAG_KEY = "auditResult";
    // 是否强制订单完成
    public static final String BILL_ORDER_ORDER_FINISH_KEY = "orderFinish";
    /**
     * The finish value is the one-character string "1", not a number.
     * Integer.valueOf(1).equals(BILL_ORDER_ORDER_FINISH_VALUE) is false, so a value read as a
     * number must be turned into text before the comparison.
     */
    public static final String BILL_ORDER_ORDER_FINISH_VALUE = "1";
    // 是否退货标识
    public static final String BILL_ORDER_CANCEL_FLAG_KEY = "cancelFlag";


    // 应付付款审核结果
    public static final String PAY_FLOW_AUDIT_RESULT_KEY = "auditResult";
    // 申请开票流程图参数
    public static final String PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG = "commitFlag";

    // admin订单payload入参
    public static final String FSC_ORDER_ID = "orderIds";
    // 结算方式： 0. 账期结算，1. 预存款结算
    public static final String SETTLER_MODE = "0";
    // 采购模式，1. 采购上下游
    public static final String PUR_MODE = "1";

    /**
     * 基础增强开票参数
     */
    // 批次号，依据需求默认为1
    public static final Long BASIC_INVOICE_BATCH_NUM = 1L;
    // 开票内容，依据需求默认为1，代表着销货清单
    public static final Integer  BASIC_INVOICE_CONTENT = 1;
    // 开票单位，依据需求默认为6，代表着政府单位
    public static final String  BASIC_INVOICE_ORG = "6";

    //账单付款申请的订单类型
    public static final String BUSINESS_PAY = "BUSINESS_PAY";


    /**
     * Key texts "processFlag" and "auditFlag". Like the other keys they only match exactly, and
     * nothing in this class ties them to the Integer codes in ServiceFeeProcessFlag or
     * ProcessParam.
     */
    public static final String SERVICE_FEE_PROCESS_FLAG="processFlag";
    public static final String SERVICE_FEE_AUDIT_FLAG="auditFlag";

    //保留小数位数
    public static final int SCALE = 2;

    /**
     * The boxed value 80013 is outside the -128 to 127 range that Integer.valueOf caches. Two
     * separately boxed 80013 values can therefore fail an == test, so compare with equals.
     */
    public static final Integer INSPECTION_TAB_ID = 80013;

    /**
     * Every value in this group except UMC_ORG_TYPE is the same text as its constant name.
     * Searching for a string that was sent or stored therefore leads straight to its constant.
     */
    public static final class EncodedSerialParam{
        /**
         * The string "-1", not a number. It is the only member of the group whose value differs
         * from its name.
         */
        public static final String UMC_ORG_TYPE = "-1";
        /**
         * The _1, _2 and _3 suffixes are part of the text. There are three trade-purchase, three
         * trade-operation and three match-purchase variants, and within each set they differ only
         * in that last character.
         */
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_1 = "TRADE_MODEL_PURCHASE_ORDER_NO_1";
        //一般纳税人二次请款
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_2 = "TRADE_MODEL_PURCHASE_ORDER_NO_2";
        //专用发票二次请款
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_3 = "TRADE_MODEL_PURCHASE_ORDER_NO_3";
        //交易型
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_1 = "TRADE_MODEL_OPERATION_ORDER_NO_1";
        //交易型二次请款
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_2 = "TRADE_MODEL_OPERATION_ORDER_NO_2";
        //交易型联营
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_3 = "TRADE_MODEL_OPERATION_ORDER_NO_3";
        //匹配型
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_1 = "MATCH_MODEL_PURCHASE_ORDER_NO_1";
        //匹配型二次请款
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_2 = "MATCH_MODEL_PURCHASE_ORDER_NO_2";
        //匹配型联营
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_3 = "MATCH_MODEL_PURCHASE_ORDER_NO_3";
        //月成交服务费结算单
        public static final String MONTH_DEAL_SERVICE_FEE_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_ORDER_NO";
        //年成交服务费结算单
        public static final String YEAR_DEAL_SERVICE_FEE_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_ORDER_NO";
        //平台使用费结算单
        public static final String PLATFORM_SERVICE_FEE_ORDER_NO = "PLATFORM_SERVICE_FEE_ORDER_NO";
        //预收单号
        public static final String ADVENCE_SHOULD_PAY_NO = "ADVENCE_SHOULD_PAY_NO";
        //到货款单号
        public static final String ARRIVAL_SHOULD_PAY_NO = "ARRIVAL_SHOULD_PAY_NO";
        //验收款单号
        public static final String ACCEPT_SHOULD_PAY_NO = "ACCEPT_SHOULD_PAY_NO";
        //保证金单号
        public static final String DEPOSIT_SHOULD_PAY_NO = "DEPOSIT_SHOULD_PAY_NO";
        //账期应付单号
        public static final String ACCOUNT_SHOULD_PAY_NO = "ACCOUNT_SHOULD_PAY_NO";
        // 出库单编号
        public static final String OUT_STOCK_ORDER_NO = "OUT_STOCK_ORDER_NO";
        // 入库单编号
        public static final String IN_STOCK_ORDER_NO = "IN_STOCK_ORDER_NO";
        // 付款申请单编号
        public static final String PAYMENT_REQUEST_NO = "PAYMENT_REQUEST_NO";
        //月成交服务费结算单贷项通知单
        public static final String MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        //年成交服务费结算单贷项通知单
        public static final String YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        //平台使用费结算单贷项通知单
        public static final String PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO = "PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO";
        /**
         * Follows the same rule as the rest of the group: the stored text equals the constant
         * name.
         */
        public static final String ADJUSTMENT_APPLY_NO = "ADJUSTMENT_APPLY_NO";

        /**
         * 预存款冻结单号
         */
        public static final String FROZEN_BILL_NO = "FROZEN_BILL_NO";
    }

    /**
     * PASS 0 and REFUSE 1 match the same two values in AuditResultFlagKey. That group also defines
     * REJECT as 3, so a 3 read against this group matches neither constant.
     */
    public static final class AuditResultStatus{
        public static final Integer REFUSE = 1;
        public static final Integer PASS = 0;
    }

    public static final class DicDelFlag{
        /**
         * The same 1/0 pair as MerchantDeleteFlag, and it is boxed like that group, so equals is
         * needed when comparing with another group's Integer.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    public static final class OrderFlow{
        /**
         * The codes run from 0 to 6 with no gaps. INVOICE and PAY come first, and the fee and
         * deposit payment kinds take 2 to 6.
         */
        public static final Integer INVOICE = 0;
        public static final Integer PAY = 1;
        //月服务费打款
        public static final Integer MONTH_SERVICE_FEE = 2;
        //年服务费打款
        public static final Integer YEAR_ORDER_SERVICE_FEE = 3;
        //平台使用费打款
        public static final Integer PL_SERVICE_FEE = 4;
        //年度验收额服务费
        public static final Integer YEAR_ACCEPT_SERVICE_FEE = 5;
        //预存款打款
        public static final Integer PRE_DEPOSIT_FEE = 6;
    }

    public static final class ServiceFeeTypeFlag{
        /**
         * The strings "1" and "2" are also the values of SubmitFlag. A stored "1" on its own
         * cannot tell which of the two groups it came from.
         */
        public static final String DEAL_SERVICE_FEE = "1";

        public static final String PLATFORM_SERVICE_FEE = "2";
    }

    public static final class SubmitFlag{
        public static final String SUBMIT_SERVICE_FEE = "1";

        public static final String RESUBMIT_SERVICE_FEE = "2";
    }

    public static final class IsAutoFLow{
        /**
         * YES 1 and NO 0 as Integer, the opposite type from YesOrNo, whose values are the strings
         * "1" and "0".
         */
        public static final Integer YES = 1;

        public static final Integer NO = 0;
    }

    public static final class SearchType{
        /**
         * Codes start at 1, so 0 or null matches neither search type.
         */
        public static final Integer ACCEPT = 1;

        public static final Integer ORDER = 2;
    }

    public static final class InvoiceCategory{
        /**
         * Same numbering as FscInvoiceCategory, paper 1 and electronic 2, and both groups use
         * Integer.
         */
        public static final Integer PAPER = 1; //纸电

        public static final Integer ELECTRON = 2; //电子
    }

    public static final class InvoiceType{

        /**
         * Two-character strings with a leading zero. Parsing them as numbers would turn "00" and
         * "01" into 0 and 1, and the result would no longer equal these constants.
         */
        public static final String SPECIAL = "00"; //专票

        public static final String GENERAL = "01"; //普票
    }

    /**
     * 商家状态
     */
    public static final class MerchantStatus{
        /**
         * Merchant status codes start at 1 and run to 5, so 0 or null matches none of them.
         */
        public static final Integer DRAFT = 1; //草稿

        public static final Integer APPROVAL = 2; //审批中

        public static final Integer VALID = 3; //有效

        public static final Integer INVALID = 4; //失效

        public static final Integer FREEZE = 5; //冻结

    }

    /**
     * 商家删除状态
     */
    public static final class MerchantDeleteFlag{
        public static final Integer YES = 1;

        public static final Integer NO = 0;

    }

    /**
     * 商家生成时接口状态
     */
    public static final class MerchanCreateDealType{
        /**
         * SAVE 0 and SUBMIT 1. This is the same pattern as the 0/1 Integer flags elsewhere, but it
         * is kept as its own group.
         */
        public static final Integer SAVE = 0;//暂存

        public static final Integer SUBMIT = 1;//提交
    }

    //账单复核的参数字段的字典值
    public static final class BillOrderSupplieFlag{
        /**
         * NOT_CHECK here is 4, while BillCheck.NOT_CHECK is 0. Constants with the same name in
         * different groups are not interchangeable.
         */
        public static final Integer PURCHASE_START = 1; //采购商启动

        public static final Integer SUPPLIER_START = 2; //供应商启动

        public static final Integer ELECTRONIC = 3; //电商申请

        public static final Integer NOT_CHECK = 4; //不复核
    }
    //审核结果
    public static final class AuditResultFlagKey{
        /**
         * The value 2 is skipped: PASS 0, REFUSE 1, REJECT 3.
         */
        public static final Integer PASS = 0; //通过

        public static final Integer REFUSE = 1; //退回

        public static final Integer REJECT = 3; //驳回
    }
    //审核标识
    public static final class BillOrderRedoFlag{
        /**
         * DO 0 marks a first audit and RE_DO 1 a repeated one. No other value is defined.
         */
        public static final Integer DO = 0; //进行审核

        public static final Integer RE_DO = 1; //重新审核
    }
    //上传标识
    public static final class BillOrderSkigFlag{
        /**
         * The only defined value is 1. Any other stored value matches no constant.
         */
        public static final Integer SUPPLIER_UPLOAD = 1; //供应商上传插件电子发票
    }
    //代服务商开票标识
    public static final class BillOrderDirectFlag{
        /**
         * The only defined value is 0.
         */
        public static final Integer SERVICE_FEE_UPLOAD = 0; //服务费上传
    }
    //机构类型
    public static final class OrgCategory{
        /**
         * The same 0/1/2 numbering as MerchantCategory, but stored as strings. Converting between
         * the two needs String.valueOf or Integer.valueOf.
         */
        public static final String OPERTION ="0"; //运营商
        public static final String PURCHASE = "1"; //采购商
        public static final String SUPPLIER = "2"; //供应商

    }
    /**
     * 订单制单方
     */
    public static final class FscOrderMakeType {
        /**
         * The numbering differs from FscOrderReceiveType. SUPPLIER is 2 here and 3 there, and the
         * operator is 3 here but 2 there as OPERATION.
         */
        public static final Integer ELECTRONIC_COMMERCE = 1;
        public static final Integer SUPPLIER = 2;
        public static final Integer OPERTION = 3;
    }

    /**
     * 业务单据发票状态
     */
    public static final class FscInvoiceStatus{
        /**
         * Codes start at 1 and there is no zero. AccountStatus uses the same 1/2 pair.
         */
        public static final Integer VALID = 1;
        public static final Integer INVALID = 2;
    }

    /**
     * 附件表的主体
     */
    public static final class FscAttachmentObjType{
        /**
         * ORDER 0 and INVOICE 1 match AttachmentObjType, and RECEIPT 2 exists only in this group.
         */
        public static final Integer ORDER = 0;
        public static final Integer INVOICE = 1;
        public static final Integer RECEIPT = 2;
    }

    public static final class FscOrderReceiveType{
        public static final Integer PURCHASE = 1;
        public static final Integer OPERATION = 2;
        public static final Integer SUPPLIER = 3;
    }

    public static final class FscInvoiceRuleDataFlag{
        /**
         * YES 1 and NO 0, the same Integer pair as FscInvoiceRuleStatus and
         * FscInvoiceRuleElecFlag.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;

    }

    public static final class FscInvoiceRuleElecFlag{
        public static final Integer YES = 1;//电子专票
        public static final Integer NO = 0;//电子普票，纸质

    }

    public static final class FscInvoiceRuleStatus{
        public static final Integer YES = 1;
        public static final Integer NO = 0;

    }
    /**
     * 发票开票类型
     */
    public static final class FscInvoiceCategory{
        /**
         * Declared in the opposite order from InvoiceCategory, but with the same values:
         * electronic 2, paper 1.
         */
        public static final Integer ELEC = 2;//电子
        public static final Integer PAPER = 1;//纸质
    }
    /**
     * 发票开票下发状态
     */
    public static final class FscInvoiceOrderState{

        /**
         * Four-digit codes declared out of numeric order. They overlap FscServiceOrderState: 1001,
         * 1002, 1003, 1014 and 1017 appear in both groups. Because these values are above the
         * Integer cache, compare them with equals.
         */
        public static final Integer BILLED = 1002;  //已开票
        public static final Integer UNBILLED = 1001;  //待开票
        public static final Integer SIGNED = 1003;  //已签收
        public static final Integer SUBMITTED= 1004;  //报销状态
        public static final Integer SUBMITTING = 1014;  //报销中状态
        public static final Integer UNCONFIRM = 1015;  //待确认成本状态
        public static final Integer BILLING = 1017;  //开票中
    }
    public static final class FscInvoiceVerifyResult{
        /**
         * YES 1 and NO 0. A missing result, null, matches neither constant.
         */
        public static final Integer YES = 1; //一致
        public static final Integer NO = 0;//失败

    }

    public static final class BillCheck{
        /**
         * The codes run from 0 to 4 in the order declared.
         */
        public static final Integer NOT_CHECK = 0;//不核对

        public static final Integer EQUALS = 1;//金额一致

        public static final Integer NOT_EQUALS = 2;//金额不一致

        public static final Integer CONFIRMED= 3;//运营商已确认

        public static final Integer ECOM_NOT_BACK = 4;//电商未收到核对结果
    }

    public static final class ImportOrSubmit{
        /**
         * ImportOrSubmit holds strings, so an Integer 1 or 2 never equals them.
         */
        public static final String IMPORT = "1";//导入

        public static final String SUBMIT = "2";//提交

    }
    public static final class ReconciliationCheckFlag{
        /**
         * CONFIRM 0 and RE_CHECK 1. No other value is defined.
         */
        public static final Integer CONFIRM = 0;//确认达成,已复核

        public static final Integer RE_CHECK = 1;//不符合调整至重新复核
    }

    public static final class AccountOpenMethod{
        /**
         * AUTO 1 and MANUALLY 2, with no zero code.
         */
        public static final Integer AUTO = 1;//自动开户

        public static final Integer MANUALLY = 2;//手动开户
    }

    public static final class AccountStatus{
        public static final Integer VALID = 1;//有效

        public static final Integer INVALID = 2;//失效
    }

    /**
     * Ties each operation to an Integer code and offers a membership test on the raw code. The
     * constants come in declaration order ADD, UPDATE, DELETE, and their codes ascend 1, 2, 3.
     */
    public enum PayChannelDealType{
        /**
         * The codes 1, 2 and 3 match the int constants in PayeeAccountDealType, but those are
         * primitives while these are boxed.
         */
        ADD(1),
        UPDATE(2),
        DELETE(3);

        /**
         * Set once by the constructor and only ever read afterwards.
         */
        private  Integer dealType;

        PayChannelDealType(Integer dealType){
            this.dealType = dealType;
        }

        public Integer getDealType() {
            return dealType;
        }

        /**
         * Walks every constant and compares its code with value by equals. For example,
         * containsDealType(2) finds UPDATE and returns true, while containsDealType(4) checks all
         * three and returns false. A null argument throws NullPointerException, because equals is
         * called on it.
         */
        public static boolean containsDealType(Integer value){
            for (PayChannelDealType dealType: PayChannelDealType.values()) {
                // Integer.equals compares by value, so an Integer 2 built elsewhere still matches
                // UPDATE even though 2 and the stored 2 may be different objects.
                if (value.equals(dealType.getDealType())) {
                    return  true;
                }
            }
            // Reached only after no constant matched.
            return  false;
        }
    }

    public static final class ShouldPayStatus{
        /**
         * Payment status runs from 1 to PAY_TERMINAL 4. PART_PAY 2 sits between waiting and fully
         * paid.
         */
        public static final Integer TO_PAY = 1; //待付款

        public static final Integer PART_PAY = 2; //部分付款

        public static final Integer PAYED = 3; //已付款

        public static final Integer PAY_TERMINAL = 4; //付款终止

    }

    public static final class ShouldPayType{
        /**
         * The codes run from 1 to 8. The numbering is separate from ShouldObjectType, which also
         * uses 1 to 8 for different things.
         */
        public static final Integer PAYMENT_DAY_PAY = 1; //账期付款

        public static final Integer ADVANCE_PAY = 2; //预付款

        public static final Integer DEAL_PAY = 3; //成交服务费

        public static final Integer PALATFORM_USE_PAY = 4; //平台使用费

        public static final Integer ARRIVAL_SHOULD_PAY = 5; //到货款

        public static final Integer ACCEPT_SHOULD_PAY = 6; //验收款

        public static final Integer DEPOSIT_SHOULD_PAY = 7; //保证金

        public static final Integer OFFLINE_SHOULD_PAY = 8; //线下付款

    }

    public static final class AttachmentType{
        /**
         * There is a jump from 1 to 10 for PAY_EVIDENCE, so code that ranges over 0 to 1 would
         * miss it.
         */
        public static final Integer FSC_ORDER = 0; //订单

        public static final Integer INVOICE = 1; //发票

        public static final Integer PAY_EVIDENCE = 10; //付款凭证

    }

    public static final class AttachmentObjType{
        /**
         * Only 0 and 1. FscAttachmentObjType adds RECEIPT 2 to the same pair.
         */
        public static final Integer FSC_ORDER = 0; //订单

        public static final Integer INVOICE = 1; //发票

    }

    /**
     * 应付试算付款
     */
    public static final class PayeeAccountDealType{

        /**
         * Primitive int constants are compile-time constants, so they can serve as switch case
         * labels. The boxed Integer constants elsewhere in this class cannot.
         */
        public static final int ADD = 1; //维护

        public static final int UPDATE = 2; //修改

        public static final int DELETE = 3; //删除

    }

    public static final class AuditObjType{

        /**
         * The object types are 1, 2, 3 and 6; 4 and 5 are not defined here.
         */
        public static final Integer PAY_APPLY_ORDER = 1; //付款申请单

        public static final Integer SERVICE_CHARGE_APPROVAL = 2; //收费审批

        public static final Integer SERVICE_PROCESS_APPROVAL = 3; //成交服务费结算单流程处理

        public static final Integer PRE_DEPOSIT_PROCESS_APPROVAL = 6; //预存款流程处理

    }

    public static final class AuditMenuId{
        /**
         * Menu ids are camelCase strings that only match exactly. The shown code does not pair
         * them with the AuditObjType numbers.
         */
        public static final String FSC_PAY_APPLY_ORDER = "fscPayApplyOrder"; //付款申请单

        public static final String FSC_SERVICE_ORDER_PROCESS = "fscServiceOrderProcess"; //成交服务费结算单流程处理

        public static final String FSC_PRE_DEPOSIT_PROCESS = "fscPreDepositProcess"; //预存款结算审批

    }

    /**
     * 应付款状态的枚举值
     */
    public static final class FscPayOrderState{

        /**
         * Payable states use the four-digit range. CANCEL is 1099 and sits far above the others,
         * so a range check such as 1007 to 1020 would leave it out.
         */
        public static final Integer TO_PAY = 1007; //待付款

        public static final Integer PAIED = 1008; //已付款

        public static final Integer TO_AUDIT = 1009; //待审核

        public static final Integer CANCEL = 1099; //已取消

        // 向我们付款
        public static final Integer PAIED_TO_COMFIR = 1011;

        /**
         * PAYING 1020 is the largest code in this group after CANCEL.
         */
        public static final Integer PAYING = 1020;

    }

    /**
     * 应付款支付渠道的枚举值
     */
    public static final class PayChannel{

        /**
         * Both values are strings, and "300".startsWith("3") is true. A prefix test would mix
         * CM_PAY with OFFLINE, so match them with equals.
         */
        public static final String OFFLINE = "3"; //线下

        public static final String CM_PAY = "300"; //CM支付

    }

    /**
     * 应付款支付方式的枚举值
     */
    public static final class PayMethod{

        //线下
        public static final String OFF_LINE_METHOD = "30";

        /**
         * "3001" also starts with "300" and "30", the same prefix issue as PayChannel, so compare
         * whole strings.
         */
        public static final String CM_PAY_METHOD = "3001";


    }

    /**
     * 打款单付款状态
     */
    public static final class PayOrderPayStatus{
        //待付款
        public static final Integer TO_PAY = 1;
        //付款中
        public static final Integer PAYING = 2;
        //已付款
        public static final Integer PAIED = 3;
        //付款失败
        public static final Integer PAY_FAIL = 4;
        //退款
        public static final Integer REFUND = 5;
    }

    /**
     * 订单构建方式
     */
    public static final class FscOrderBuildAction{
        //手动
        public static final Integer HAND = 0;

        //自动
        public static final Integer AUTO = 1;
    }

    /**
     * 账单复核的作废取消订单
     */
    public static final class BillOrderCancelFlag{
        /**
         * The only defined value is 1.
         */
        public static final Integer CANCEL_ORDER = 1;
    }

    /**
     * 应付审核流程图状态
     */
    public static final class PayFlowAuditResult{

        //待付款
        public static final Integer UNPAID = 0;

        //主管作废
        public static final Integer MAIN_CANCEL = 1;

    }

    //商家付款类型
    public static final class MerchantPayType{
        //预存款
        public static  final Integer MERCHANT_PAY_TYPE_PREP = 0;

        //账期结算
        public static final Integer MERCHANT_PAY_TYPE_PERIOD = 2;

        //线下支付
        public static final Integer MERCHANT_PAY_TYPE_OFFLINE = 3;
    }

    //商家付款规则
    public static final class MerchantPayRule{
        //指定账期
        public static  final Integer MERCHANT_PAY_RULE_SPECIFY = 1;

        //业务节点
        public static final Integer MERCHANT_PAY_RULE_BUSINESS_NODE = 2;
    }

    //商家是否异常
    public static final class MerchantIsException{
        //否
        public static  final Integer MERCHANT_NOT_EXCEPTION = 0;

        //是
        public static final Integer MERCHANT_IS_EXCEPTION = 1;
    }

    //商家异常类型
    public static final class MerchantExceptionType{
        //模式异常
        public static  final Integer MERCHANT_EXCEPTION_TYPE_MODEL = 1;

        //付款异常
        public static final Integer MERCHANT_EXCEPTION_TYPE_PAY = 2;

        //混合异常
        public static final Integer MERCHANT_EXCEPTION_TYPE_MIX = 3;
    }

    //商家是否允许异常下单
    public static final class MerchantAllowException{
        //否
        public static  final Integer NO = 0;

        //是
        public static final Integer YES= 1;
    }

    //商家类别
    public static final class MerchantCategory{
        //运营商
        public static  final Integer OPE = 0;

        //采购商
        public static final Integer PUR= 1;

        //供应商
        public static final Integer SUP= 2;
    }

    /**
     * Object type codes run from 1 to 8 with no gaps, and nothing is defined for 0.
     */
    public static final class ShouldObjectType{
        //采购订单
        public static  final Integer PURCHASE_ORDER = 1;

        //公共订单
        public static final Integer COMMON_ORDER = 2;

        //成交服务费
        public static final Integer DEAL_ORDER = 3;

        //平台使用费
        public static final Integer USR_ORDER = 4;

        //销售订单
        public static  final Integer SALE_ORDER = 5;

        //核对单
        public static  final Integer CHECK_ORDER = 6;

        //送货单
        public static  final Integer DELIVER_ORDER = 7;

        //签收开票单
        public static  final Integer SIGN_INVOICE_ORDER = 8;

    }

    /**
     * Only 1 and 2 are defined. A 0 or null result matches neither.
     */
    public static final class InfcProcessResult{
        //SP处理成功
        public static  final Integer SUCCESS = 1;
        //SP处理失败
        public static  final Integer FAIL = 2;


    }

    /**
     * An Integer 0, while the flow key PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG is the text
     * "commitFlag". The key and the value have different types.
     */
    public static final class PayInvoiceApplyCommitFlag{
        //发票申请提交流程标识
        public static  final Integer COMMIT_FLAG = 0;


    }

    /**
     * CONTRACT 1 and CATEGORY 2, with no zero.
     */
    public static final class MerchantModelSceneRange{
        //合同
        public static final Integer CONTRACT = 1;

        //目录
        public static final Integer CATEGORY = 2;
    }


    /**
     * INVOICE and TRADE_INVOICE are both 0. A stored 0 cannot be told apart, and both constants
     * match it by equals.
     */
    public static final class FscRelType{
        //发票
        public static final Integer INVOICE = 0;

        /**
         * Shares 0 with INVOICE, so a test against either gives the same answer.
         */
        public static final Integer TRADE_INVOICE = 0;

        public static final Integer PRO_INVOICE = 1;

        public static final Integer SERVICE_INVOICE = 2;

        public static final Integer MATCH_INVOICE = 3;

    }

    /**
     * 成交服务费和平台使用费扩展表字段取值
     */
    public  static final class ProcessParam {
        /**
         * CONFIRM_FLAG values are 0, 1, 3 and 4, with 2 skipped. The AUDIT_FLAG values are 0, 1
         * and 2, where the one without a suffix is 1. The PAY and RESUBMIT flags are 0 and 1.
         */
        public static final Integer CONFIRM_FLAG_1 = 1;

        public static final Integer CONFIRM_FLAG_0 = 0;

        public static final Integer CONFIRM_FLAG_3 = 3;

        public static final Integer CONFIRM_FLAG_4 = 4;

        public static final Integer AUDIT_FLAG = 1;

        public static final Integer AUDIT_FLAG_2 = 2;

        public static final Integer AUDIT_FLAG_0 = 0;

        public static final Integer PAY_FLAG_1 = 1;

        public static final Integer PAY_FLAG_0 = 0;

        public static final Integer RESUBMIT_FLAG_0 = 0;

        public static final Integer RESUBMIT_FLAG_1 = 1;

    }

    /**
     * Both flags are strings, "4" and "0". An Integer 4 or 0 never equals them.
     */
    public static final class PayCmFlag {
        //重新上传
        public static final String PAY_CM_FLAG_4 = "4";

        //付款失败
        public static final String PAY_CM_FLAG_0 = "0";

    }
    /**
     * 成交服务费和平台使用费状态的枚举值
     */
    public static final class FscServiceOrderState{

        /**
         * These service order states reuse numbers from FscInvoiceOrderState and FscPayOrderState.
         * For example, TO_BE_APPROVAL 1009 equals FscPayOrderState.TO_AUDIT.
         */
        public static final Integer TO_PROCESS = 1010; //待处理

        public static final Integer TO_CONFIRM = 1005; //待确认

        // 向我们付款
        public static final Integer TO_PAY = 1013;

        // 待确认
        public static final Integer PAY_TO_CONFIRM = 1016;

        // 已付款，待确认
        public static final Integer PAIED_COMFIR = 1012;

        // 等待开票
        public static final Integer WAIT_BILL_INVOICE = 1001;

        // 开票中
        public static final Integer ACCEPT_BILL_INVOICE = 1014;

        /**
         * 1017 is the same number as FscInvoiceOrderState.BILLING.
         */
        public static final Integer BILLING_INVOICE = 1017;

        // 已开票
        public static final Integer BILLED_INVOICE = 1002;

        // 已签收
        public static final Integer SIGNED_INVOICE = 1003;

        //待审批
        public static final Integer TO_BE_APPROVAL = 1009;

        //待驳回
        public static final Integer TO_BE_REJECT = 1098;


    }

    /** 单据关系处理状态
     */
    public static final class FscRelStatus{
        //未提交
        public static final Integer UNCOMMITTED = 0;

        //已提交
        public static final Integer COMMITTED = 1;

        //暂挂
        public static final Integer SUSPEND = 2;

        //开票中
        public static final Integer BILLING = 3;

        //已开票
        public static final Integer BILLED= 4;

        //已签收
        public static final Integer SIGN= 5;

        //售后中
        public static final Integer SALE_AFTER= 6;

        //退货中
        public static final Integer RETURNNING_GOODS= 7;

        //已作废
        public static final Integer CANCEL= 8;

        //提交中
        public static final Integer SUBMITTING= 9;


    }

    /**
     * 支付回调结果码
     */
    public static final class FscPayCallBackCode{
        /**
         * Uppercase strings, and equals is case-sensitive, so "success" matches neither.
         */
        public static final String SUCCESS = "SUCCESS";
        public static final String FAIL = "FAIL";
    }

    /**
     * 业务模式
     * */
    public static final class FscBusiModel{
        //匹配型
        public static final Integer MATCHING = 2;
        //交易型
        public static final Integer TRADE = 1;
    }

    /**
     * The source codes are the strings "1", "2" and "3". The constant names are spelled as
     * declared and must be written that way.
     */
    public static final class FscOrderSource{
        //同意用配专票
        public static final String ARGEE= "1";
        //电子普票
        public static final String ELECTRONIC = "2";
        //不同意用配专票
        public static final String NOT_ARGEE = "3";
    }

    /**
     * SPECIAL means different values across groups: 2 here, 0 in FscTaxInvType, and "00" in
     * InvoiceType. A value must be read against the group it came from.
     */
    public static final class FscElecInvoiceType{
        //普票
        public static final Integer GENERAL= 1;
        //专票
        public static final Integer SPECIAL = 2;
        //电子票
        public static final Integer ELEC = 3;
    }


    /**
     * 发票种类
     * */
    public static final class FscTaxInvType{
        //专票
        public static final Integer SPECIAL= 0;
        //普票
        public static final Integer GENERAL =2;
        //电子专票
        public static final Integer ELEC_SPECIAL =51;
        //电子普票
        public static final Integer ELEC_GENERAL =52;
    }
    /**
     * 审批与发票关系状态
     */
    public static final class AuditStatus{
        //待审批
        public static final Integer AUDITING= 1;
        //审批通过
        public static final Integer AUDIT_PASS =2;
        //审批驳回
        public static final Integer AUDIT_REJECT =3;
    }

    /**
     * 核算
     */
    public static final class BusiStatus{
        //待发送核算
        public static final Integer TO_SEND_FINANCIAL= 1;
        //已发送核算
        public static final Integer SENDED_FINANCIAL =2;
        //发送核算失败
        public static final Integer SENDED_FINANCIAL_FAIL =3;
    }

    /**
     * String codes "1" and "2". MailOperType uses Integer 1, 2 and 3 for its own operations, so
     * the two do not compare equal.
     */
    public static final class FscMailSendStatus{
        //发送邮件
        public static final String MAILED= "1";
        //取消发送邮件
        public static final String CANCELED = "2";
    }

    /**
     * INBOUND 1 and OUTBOUND 2, with no zero.
     */
    public static final class FscStockOperType{
        //入库
        public static final Integer INBOUND= 1;
        //出库
        public static final Integer OUTBOUND = 2;
    }
    /*
    * 服务费流程状态
    * */
    public static final class ServiceFeeProcessFlag{
        //初始状态
        public static final Integer UNDO= 0;
        //月度流程
        public static final Integer INITPAYMENT = 1;
    }

    /**
     * 业务类型
     */
    public static final class FscBusiCategory{
        //付款
        public static final Integer ORDER_PAY= 1;
        //退款
        public static  final Integer ORDER_REFUND= 2;


        //账单类型付款 电商向我们付款
        public static  final Integer PERIOD_PAY= 3;
        //账单类型付款 我们向电商付款
        public static  final Integer PERIOD_PAY_REFUND= 4;

        //成交服务费
        public static  final Integer SERVICE_FEE_PAY= 5;
        //成交服务费退款
        public static  final Integer SERVICE_FEE_PAY_REFUND= 6;

        //平台使用费
        public static  final Integer PLATFORM_FEE_PAY= 7;
        //平台使用费退款
        public static  final Integer PLATFORM_FEE_PAY_REFUND= 8;

        //会员费
        public static  final Integer MEMBER_FEE_PAY= 9;
        //会员费退款
        public static  final Integer MEMBER_FEE_PAY_REFUND= 10;
    }

    /**
     * FSC_ORDER 1 and ORDER 2 select which table a relation update targets, and nothing is defined
     * for 0.
     */
    public static final class FscRelUpdateAtomOperType{
        //更新FSC ORDER表
        public static final Integer FSC_ORDER= 1;
        //跟新biss order表
        public static  final Integer ORDER = 2;
    }

    /**
     * The same 0 to 3 sequence as FscExtSysFailLogDealStatus, but as Integer instead of String.
     * Integer 2 never equals "2".
     */
    public static final class FscOrderFailRetransDealStatus{
        //待处理
        public static final Integer WAIT_DEAL= 0;
        //处理中
        public static  final Integer DEALLING = 1;
        //处理成功
        public static final Integer SUCCESS= 2;
        //处理失败
        public static  final Integer FAIL = 3;
    }

    /**
     * Business types run from 1 to 12 with no gaps.
     */
    public static final class FscOrderFailRetansBusiType{
        //订单信息同步品牌电商
        public static final Integer FSC_ORDER_SYNC_ES= 1;
        //订单信息同步订单中心
        public static  final Integer FSC_ORDER_SYNC_ORD = 2;
        //订单审核状态同步接口
        public static final Integer ORDER_CHECK_STATUS_SYNC= 3;
        //发票推送接口
        public static  final Integer FSC_ORDER_INVOICE_SYNC_ES = 4;
        //发票签收接口同步回复
        public static final Integer FSC_ORDER_INVOICE_SIGN_FAIL= 5;
        //发票接口邮件同步发送接口
        public static  final Integer FSC_INVOICE_MAIL_FAIL = 6;
        //发票开票信息同步品牌电商接口
        public static final Integer FSC_ORDER_INVOICE_BILL_FAIL= 7;
        //平台服务费
        public static  final Integer FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL = 8;
        //缴销
        public static final Integer FSC_BILL_TAX_RETURN_FAIL= 9;
        //吸收
        public static  final Integer FSC_DOWN_TAKE_UP_FAIL = 10;
        //月成交服务费
        public static  final Integer FSC_MONTH_PAY_SERVICE_TASK_FAIL = 11;
        //年成交服务费
        public static  final Integer FSC_YEAR_PAY_SERVICE_TASK_FAIL = 12;

    }

    /**
     * YES 1 and NO 0 as Integer.
     */
    public static final class FscOrderFailRetansFlag{
        //是
        public static final Integer YES= 1;
        //否
        public static  final Integer NO = 0;
    }

    //商家异常维度
    public static final class MerchantExceptionLatitude{
        //按类型
        public static  final Integer BY_TYPE = 1;

        //按机构
        public static final Integer BY_ORG = 2;
    }

    /**
     * The same values as MerchantPayNodeRule (SIGN 1, ACCEPT 2, ARRIVE 3), declared as a separate
     * class.
     */
    public static final class MerchantPayAccountDayRule{
        //签收
        public static final Integer SIGN= 1;
        //验收
        public static  final Integer ACCEPT = 2;
        //到货
        public static final Integer ARRIVE= 3;
    }

    public static final class MerchantPayNodeRule{
        //签收
        public static final Integer SIGN= 1;
        //验收
        public static  final Integer ACCEPT = 2;
        //到货
        public static final Integer ARRIVE= 3;
    }

    /**
     * Parameter codes are exact strings. The values ending in "_" are prefixes, so something like
     * INVOICE_CHECK + "2" yields "invoice_check_2". Some values are spelled differently from their
     * names, such as "order_split_conditon" and "bundling_rules". Lookups must use the value as
     * written.
     */
    public static final class CfcParamCodes {
        //用户限制（接入渠道）
        public static final String  ACCESS_UPLOAD  = "access_upload";
        //核对方式（前缀）
        public static final String  INVOICE_CHECK  = "invoice_check_";
        //反馈规则
        public static final String  FEED_BACK_RULE = "feedback_rule";
        //电子发票接收方式
        public static final String  INVOICE_UPLOAD_DETAILS = "invoice_upload_details_";
        //对接科目（前缀）
        public static final String  RECONCILIATION_CHANNEL = "reconciliation_channel_";
        //是否支持个人垫资
        public static final String  INDIVIDUAL_SETTLE = "individual_settle";
        //是否需要填写运营商发票签收时间
        public static final String  OPERINVOICE_SIGN = "operinvoice_sign";
        //月度权限认证失败核对
        public static final String  BILL_AUTH = "bill_auth";
        //捆绑规则
        public static final String  BUNDING_RULES = "bundling_rules";
        //违反合约解除捆绑规则
        public static final String  DEAL_BREACH = "deal_breach";
        //成交服务费计费点
        public static final String TRANSACTION_SERVICE_FEE_RULES = "transaction_service_fee_rules";
        //平台使用费计费点
        public static final String PLATFORM_USAGE = "platform_usage";
        //协议内供应商结算是否需要填写服务费
        public static final String AGRSETTLE_OPTIONAL = "agrsettle_optional";
       //账期欠款逾期天数
        public static final String ACCOUNT_OVER_DUE_DAY = "account_over_due_day";
        //订单拆分条件
        public static final String ORDER_SPLIT_CONDITION = "order_split_conditon";
        //订单明细金额
        public static final String ORDER_DETAIL_MOUNT = "order_detail_mount";
        //代理采购下游结算计费方式
        public static final String AGENT_PUR_DOWN_SETTLE = "agent_pur_down_settle";
        // 结算金额小数位数
        public static final String SETTLE_MONEY_DIGIT = "settle_money_digit";
        //个人提交发票开票时间
        public static final String EXT_PERSON_BILLING_TIME = "ext_person_billing_time";
        //个人票开票时限
        public static final String TIME_LIMIT_FOR_INVOICING = "time_limit_for_invoicing";
        // 成交服务费，平台使用费关联关系id
        public static final String REL_SER_FEE = "ser_fee";
        // 成交服务费收款方id
        public static final String PAYEE_SERVICE_FEE = "transactionServiceFee";
        // 平台使用费收款方id
        public static final String PAYEE_PLATFORM_FEE = "platformUsageFee";
    }


    //捆绑规则
    public static final class BunDingRules{
        /**
         * BY_NAME "1" and BY_NO "2" as strings.
         */
        public static final String BY_NAME = "1";//按名称

        public static final String BY_NO = "2";//按编号
    }

    //核对方式
    public static final class CfcCheckFlag{
        /**
         * The same "1"/"0" text as YesOrNo.
         */
        public static final String YES = "1";//核对

        public static final String NO = "0";//不核对
    }

    //工作流类型
    public static final class WorkflowInstType{
        /**
         * Mixed-case strings that only match exactly.
         */
        public static final String WITH_INSTANCE = "WithInstance";

        public static final String NONE_INSTANCE = "NoneInstance";
    }

    public static final class CashierFlag{
        /**
         * DISABLE takes "0" and VALID takes "1", then DRAFT "2". The order is unlike
         * MerchantStatus, where draft comes first.
         */
        public static final String DISABLE = "0";

        public static final String VALID = "1";

        public static final String DRAFT = "2";
    }

    //用户类型
    public static final class UserType{
        /**
         * User types are the strings "1" to "4".
         */
        public static final String EXT_PERSON = "1";//外部个人
        public static final String EXT_COMPANY = "2";//外部公司
        public static final String INER_PERSON = "3";//内部个人
        public static final String INER_COMPANY = "4";//内部公司
    }

    public static final class CreditOrderType{
        /**
         * FSC_ORDER 1 and ORDER 2 as Integer.
         */
        public static final Integer FSC_ORDER = 1; //发票
        public static final Integer ORDER = 2;

    }

    public static final class MerchantBusiScene{
        /**
         * ALL is "0", so a scene of "0" is separate from the three concrete scenes "1" to "3".
         */
        public static final String ALL = "0";
        public static final String E_COMMERCE = "1";//电商

        public static final String PROTOCOL = "2";//有协议供应商

        public static final String NO_PROTOCOL = "3";//无协议供应商

    }

    public static final class FscOrderBusiCategory{
        /**
         * PAY 0 and REFUND 1. These are not the values of FscBusiCategory, where order pay is 1
         * and refund is 2.
         */
        public static final Integer PAY = 0;

        public static final Integer REFUND = 1;
    }

    public static final class MailOperType{

        /**
         * Operations are 1 to 3, with no zero.
         */
        public static final Integer SUBMIT = 1; //提交邮件记录

        public static final Integer CANCEL = 2; //提交取消邮件记录

        public static final Integer RESEND = 3; //提交重发邮件记录


    }

    /**
     * 绩效任务相关
     */
    public static final class TaskState{

        //绩效不需人工审批
        public static final Integer APPROVED = 102;
        //绩效需要人工审批
        public static final Integer NOT_APPROVED = 100;
    }

    /**
     * 预存款协议相关协议
     */
    public static final class BreakContract{
        //不在此范围，不进行判断
        public static final Integer ALL = 0;
        //判断超出成交周期
        public static final Integer DEAL_BREACH = 1;
        //判断剩余额度
        public static final Integer PLATFORM_USAGE = 2;
    }

    /**
     * YES 1 and NO 0, the same pair as AllowCreditEnable.
     */
    public static final class PlaceOrderEnable{

        //开启下单
        public static final Integer YES = 1;
        //关闭下单
        public static final Integer NO = 0;
    }

    public static final class BreakConditionDesc{
        /**
         * Fixed Chinese texts that are returned as descriptions. Editing them changes any output
         * built from them.
         */
        public static final String DEAL_BREACH_DESC = "超过平台服务费计费周期";
        public static final String PLATFORM_USAGE_DESC = "未缴纳成交服务费金额达到限额";
    }

    public static final class AllowCreditEnable{

        //开启赊销
        public static final Integer YES = 1;
        //关闭赊销
        public static final Integer NO = 0;
    }

    public static final class ServiceFeeAutoCreate{

        //自动创建
        public static final String YES = "1";
        //关闭自动创建
        public static final String NO = "0";
    }

    /**
     * The only defined value is "1".
     */
    public static final class SuccessRetransFlag{
        //成功
        public static final String SUCCESS = "1";
    }

    /**
     * The reverse of YesOrNo: here YES is "0" and NO is "1". A "1" read against this group
     * therefore means NO.
     */
    public static final class INVOICE_AUTO_SIGN_FLAG{
        //成功
        public static final String YES = "0";
        //失败
        public static final String NO = "1";
    }

    /**
     * 供应链待办类型
     */
    public enum MemWaitDoneType {
        /**
         * Codes "1001" to "1029" each appear once, in ascending order. The names and urls repeat,
         * for example between 1001 and 1004, so only the code identifies one constant.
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
         * 付款
         */
        PENDING_PAYMENT_RECORD("1010","待付款记录","payApply"),
        /**
         * "payManager" is used by this constant alone. Other urls, such as "dealServCostManage",
         * are shared by several codes.
         */
        PENDING_PAYMENT_FORM("1011","待付款申请单","payManager"),
        PENDING_APPLICATION_PAYMENT_FORM("1012","待审批付款申请单","payApplicationAppro"),

        /**
         * 优惠减免审批
         */
        PENDING_APPROVAL_TRANSACTION_SERVICE_FEE("1013","待审批成交服务费结算单优惠减免","dealServiceApproveList"),
        PENDING_APPROVAL_PLATFORM_SERVICE_FEE("1014","待审批平台使用费结算单优惠减免","platformRoyaltyApproveList"),

        /**
         * 成交服务费
         */
        PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT("1015","待处理成交服务费结算单","dealServCostManage"),
        /**
         * Shares its url with 1015, 1023, 1024 and 1025. Looking up by url would not single out
         * one constant.
         */
        PENDING_CONFIRMATION_PAYMENT_TRANSACTION_SERVICE_FEE("1016","待确认付款成交服务费结算单","dealServCostManage"),

        /**
         * 平台使用费
         */
        PENDING_DEAL_PLATFORM_SERVICE_FEE_SETTLEMENT_STATEMENT("1017","待处理平台使用费结算单","platformUseCostManage"),
        PENDING_CONFIRMATION_PAYMENT_PLATFORM_SERVICE_FEE("1018","待确认付款平台使用费结算单","platformUseCostManage"),

        //对账
        PROTOCOL_PENDING_RECONCILIATION_STATEMENT("1019", "待对账结算单", "agrSupSettlementList"),
        PROTOCOL_PENDING_BILLING_STATEMENT("1020", "待开票结算单", "agrSupSettlementList"),
        NO_PROTOCOL_PENDING_RECONCILIATION_STATEMENT("1021", "待对账结算单", "unagrSupSettlementList"),
        NO_PROTOCOL_PENDING_BILLING_STATEMENT("1022", "待开票结算单", "unagrSupSettlementList"),

        PENDING_CONFIRMATION_TRANSACTION_SERVICE_FEE("1023","待确认成交服务费结算单","dealServCostManage"),
        PENDING_PAYMENT_TRANSACTION_SERVICE_FEE("1024","待付款成交服务费结算单","dealServCostManage"),

        PENDING_BILL_TRANSACTION_SERVICE_FEE("1025","待申请开票成交服务费结算单","dealServCostManage"),
        PENDING_CONFIRMATION_PLATFORM_SERVICE_FEE("1026","待确认平台使用费结算单","platformUseCostManage"),
        PENDING_PAYMENT_PLATFORM_SERVICE_FEE("1027","待付款平台使用费结算单","platformUseCostManage"),
        PENDING_BILL_PLATFORM_SERVICE_FEE("1028","待申请开票平台使用费结算单","platformUseCostManage"),


        /**
         * Last constant. Codes added after it would continue from 1030.
         */
        PENDING_APPROVE_SET_OF_ACCOUNTS("1029","待审批账套","enterpriseExamine");

        /**
         * The code is unique for each constant and is the only field that getInstance and
         * containsCode compare.
         */
        private String code;/**流程字典表itemId*/

        private String itemDetailName;/**流程字典表中文名*/

        /**
         * Not unique, since several constants share the same url text.
         */
        private String url;/**地址*/

        /**
         * Arguments are in the order code, item name, url, matching each constant's literal.
         */
        MemWaitDoneType(String code, String itemDetailName, String url) {
            this.code = code;
            this.itemDetailName = itemDetailName;
            this.url = url;
        }

        public String getCode() {
            return code;
        }

        public String getUrl(){
            return url;
        }

        public String getItemDetailName(){ return itemDetailName; }

        /**
         * values() returns a fresh array on each call. Arrays.asList wraps it in a fixed-size
         * list, so add and remove throw while set only changes that copy.
         */
        public static List<MemWaitDoneType> getAll(){
            return Arrays.asList(values());
        }

        /**
         * Scans in declaration order and returns the first code match. For example, "1014" gives
         * PENDING_APPROVAL_PLATFORM_SERVICE_FEE. A null code returns null, because equals is
         * called on the stored code.
         */
        public static MemWaitDoneType getInstance(String code){
            for(MemWaitDoneType o : values()){
                if(o.getCode().equals(code)){
                    return o;
                }
            }
            // Unknown codes such as "1030" end here with null, so callers must check the result.
            return null;
        }

        /**
         * The same scan as getInstance, but here equals is called on the argument, so a null code
         * throws NullPointerException instead of returning false.
         */
        public static boolean containsCode(String code) {
            for (MemWaitDoneType memWaitDoneType: MemWaitDoneType.values()) {
                if (code.equals(memWaitDoneType.getCode())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * String "1" and "0". This is the reverse of INVOICE_AUTO_SIGN_FLAG.
     */
    public static final class YesOrNo{
        //是
        public static final String YES = "1";
        //否
        public static final String NO = "0";

    }

    //封账同步CC状态
    public static final class FscExtPaymentRecordOrderState{

        //入账
        public static final String WAREHOUSING = "1";
        //已完成
        public static final String FINISH = "2";
        //异常
        public static final String UNUSUAL = "3";

    }

    //入账同步重试
    public static final class FscExtSysFailLogDealStatus{

        //待处理
        public static final String WAIT_DEAL = "0";
        //处理中
        public static final String PROCESSING = "1";
        //处理成功
        public static final String SUCCESS = "2";
        //处理失败
        public static final String FAIL = "3";

    }

    //入账同步重试类型
    public static final class FscExtSysFailLogBusiType{

        //查询入账明细力
        public static final String FSC_CM_SYNC_PAYMENT_LOG = "1";
        //查询入账汇总地
        public static final String FSC_CM_SYNC_PAYMENT_FAIL = "2";
        //同步ERP服务费信息
        public static final String FSC_ERP_SYNC_FEE = "3";
        //UIP手工下载产品
        public static final String FSC_UIP_SYNC_FILE_FAIL = "4";
        //批量开票重置模式队列
        public static final String FSC_MQ_ASYNC_BATCH_BILL_FAIL = "5";
        //UTD同步任务状态
        public static final String FSC_UTD_SYNC_PT_FAIL = "6";
    }

    //入账支付中标识
    public static final class FscExtSysFailLogPayState{

        //支付中
        public static final int FSC_CM_SYNC_PAYMENT_PAYING = 1;
        //已完成
        public static final int FSC_CM_SYNC_PAYMENT_FINISH = 2;

    }

    //封账同步uip标识
    public static final class FscUipFlag{

        //同步协议发票
        public static final String FSC_UIP_SYNC_AGR_INVOICE = "1";

    }

    /**
     * 回单同步uip
     */
    public static final class FscReceiptVoucherType {

        //采购商付款给我们
        public static final String FSC_PAY_ORDER_CONFIRM = "1";

        //成交服务费
        public static final String FSC_PAY_SERVICE_FREE_CONFIRM = "2";

        //平台使用费
        public static final String FSC_PAY_PLATFORM_FREE_CONFIRM = "3";
    }

    /**
     * 付款验证是否上传已回单的上传类型
     */
    public static final class FscPayUploadVoucherType {

        //平台使用费
        public static final String FSC_PAY_PLATFORM_FREE_UPLOAD = "4";
    }

    /**
     * Seven-digit codes held as strings. Compare them with equals rather than parsing them.
     */
    public static final class FscFreeMaterialCode {

        //按月服务费
        public static final String FSC_FREE_SERVICE_MONTH = "1000001";

        //按年服务费
        public static final String FSC_FREE_SERVICE_YEAR = "1000002";

        //剩余验收服务费
        public static final String FSC_FREE_SERVICE_YEAR_ACCEPT = "1000003";

        //平台使用费
        public static final String FSC_FREE_PLATFORM = "1000004";
    }

    /**
     *
     * 单据关联审批系数：
     * 0：单据无需拆分
     * 1：单据以采购商纬度拆分
     * 2：单据以运营商纬度拆分
     * 3：单据以供应商纬度拆分
     */
    public static final class FscRuleType {

        /**
         * Rule types run from 0 to 3, and 0 means no split.
         */
        public static final Integer NO_SPLIT = 0;

        public static final Integer PURCHASE = 1;

        public static final Integer ACCEPT = 2;

        public static final Integer ORDER = 3;
    }


    /**
     * Maps a status code to a description and a one-digit key, with a lookup by code.
     */
    public enum UtdTaskStatus {

        /**
         * 已办
         */
        COMPLETED("completed", "已办", "1"),

        /**
         * 待办
         */
        IN_COMPLETE("inComplete", "待办", "0");

        /**
         * Codes are camelCase. TaskStatus uses the uppercase "COMPLETED" and "INCOMPLETED", which
         * never equal these.
         */
        private String code;

        private String desc;

        private String key;

        /**
         * Returns the first constant whose code equals the argument, or null. For example,
         * instance("completed") gives COMPLETED but instance("COMPLETED") gives null. A null
         * argument also returns null.
         */
        public static UtdTaskStatus instance(String code){

            for(UtdTaskStatus item : UtdTaskStatus.values()){
                if(item.getCode().equals(code)){
                    return item;
                }
            }
            return null;
        }

        public String getCode() {
            return this.code;
        }

        public String getDesc() {
            return this.desc;
        }


        public String getKey() {
            return key;
        }

        /**
         * Parameters are in the order code, desc, key, matching each constant's literal.
         */
        UtdTaskStatus(final String code, final String desc, final String key) {
            this.code = code;
            this.desc = desc;
            this.key = key;
        }
    }

    /**
     * The keys are "0", "1" and "3", with "2" skipped. The "completed" code is also used by
     * UtdTaskStatus.
     */
    public enum UtdProcessStatus {

        /**
         * 未完成
         */
        IN_COMPLETED("inCompleted", "未完成", "0"),

        /**
         * 已完成
         */
        COMPLETED("completed", "已完成", "1"),

        /**
         * 已删除
         */
        DELETED("delete", "已删除", "3");

        private String code;

        private String desc;

        private String key;

        /**
         * The same null-returning linear lookup as UtdTaskStatus.instance, run over this enum's
         * three constants.
         */
        public static UtdProcessStatus instance(String code){

            for(UtdProcessStatus item : UtdProcessStatus.values()){
                if(item.getCode().equals(code)){
                    return item;
                }
            }
            return null;
        }

        public String getCode() {
            return this.code;
        }

        public String getDesc() {
            return this.desc;
        }


        public String getKey() {
            return key;
        }

        UtdProcessStatus(final String code, final String desc, final String key) {
            this.code = code;
            this.desc = desc;
            this.key = key;
        }
    }

    /**
     * The same "0" to "3" values as FscExtSysFailLogDealStatus, with an extra "4" for items that
     * need not be sent.
     */
    public static final class FscExtUtdSysnState{
        //待处理
        public static final String WAIT_DEAL = "0";
        //处理中
        public static final String PROCESSING = "1";
        //处理成功
        public static final String SUCCESS = "2";
        //处理失败
        public static final String FAIL = "3";
        //不需要发
        public static final String NOT_SEND= "4";

    }

    public static final class FscExtUtdMqServiceTypePrams{

        /**
         * Key texts "utdServiceType" and "utdParams", which only match exactly.
         */
        public static final String UTD_SERVICE_TYPE = "utdServiceType";

        public static final String UTD_PARAMS = "utdParams";
    }

    public static final class TaskStatus {
        //已办
        public static final String COMPLETED = "COMPLETED";
        //待办
        public static final String INCOMPLETED = "INCOMPLETED";

    }

    /**
     * 预存款业务类型
     */
    public static final class fscSettlementModeBusiType{
        /**
         * 零售商
         */
        public static final String RETAILERS = "0";

        /**
         * 协议客户
         */
        public static final String AGREEMENT = "1";
    }

    /**
     * 0: 账期结算，1:预存款结算
     */
    public static final class fscSettlementMode{
        /**
         * "0" equals SETTLER_MODE, so either constant matches an account-period mode.
         */
        public static final String ACCOUNTING_PERIOD = "0";
        public static final String PRE_DEPOSIT = "1";
    }

    /**
     * 预存款协议状态 0关闭 1开启
     */
    public static final class fscPreDepositAgreementState{
        /**
         * CLOSE "0" and ENABLE "1" as strings.
         */
        public static final String CLOSE = "0";
        public static final String ENABLE = "1";
    }

    /**
     * 预存款调剂申请表审批状态
     */
    public static final class fscAdjustmentApprovalState{
        /**
         * The approval states are 0 to 2. AuditStatus uses 1 to 3 for similar stages, so the two
         * groups do not line up.
         */
        public static final Integer UNDER_APPROVAL = 0;
        public static final Integer ADOPT = 1;
        public static final Integer REJECT = 2;
    }

    /**
     * 0：充值金额，1：核销金额
     */
    public static final class fscWrongBillType{
        /**
         * "0" and "1" as strings, while FscOperType uses Integer 1 and 2 for recharge and
         * verification.
         */
        public static final String RECHARGE = "0";
        public static final String VERIFICATION = "1";
    }

    /**
     * 0：零售商商城，1：CM
     */
    public static final class fscRecordSource{
        /**
         * MALL "0" and CM "1" as strings.
         */
        public static final String MALL = "0";
        public static final String CM = "1";
    }

    /**
     * 0：充值，1：下单，2：改价，3：改变隆量，4：取消，5：操作核销 6：调剂申请发起 7：调剂申请驳回 8：调剂申请通过
     */
    public static final class fscPreDepositChangeBusiType{
        /**
         * The change types run from "0" to "8". Since RECHARGE takes "0", each shared event is one
         * higher than in fscFrozenBillChangeReason. For example, PLACE_ORDER is "1" here and "0"
         * there.
         */
        public static final String RECHARGE = "0";
        public static final String PLACE_ORDER = "1";
        public static final String ORDER_PRICE_ADJUSTMENT_EVENT = "2";
        public static final String ORDER_VARIANCE_CHANGE = "3";
        public static final String ORDER_CANCEL = "4";
        public static final String ORDER_VERIFICATION = "5";
        public static final String ADJUSTMENT_APPLY_LAUNCH = "6";
        public static final String ADJUSTMENT_APPLY_REJECT = "7";
        public static final String ADJUSTMENT_APPLY_ADOPT = "8";
    }

    /**
     * 0：下单冻结，1：申请调剂冻结
     */
    public static final class fscPreDepositFrozenBusiType{
        /**
         * ORDER_AMOUNT_FREEZE "0" and ADJUSTMENT_AMOUNT_FREEZE "1".
         */
        public static final String ORDER_AMOUNT_FREEZE = "0";
        public static final String ADJUSTMENT_AMOUNT_FREEZE = "1";
    }

    /**
     * 0：下单，1：改价，2：改变量，3：取消，4：核销 5：调剂申请发起 6：调剂申请驳回
     */
    public static final class fscFrozenBillChangeReason{
        /**
         * The reasons run from "0" to "6". There is no recharge here and no entry for an approved
         * adjustment.
         */
        public static final String PLACE_ORDER = "0";
        public static final String ORDER_PRICE_ADJUSTMENT_EVENT = "1";
        public static final String ORDER_VARIANCE_CHANGE = "2";
        public static final String ORDER_CANCEL = "3";
        public static final String ORDER_VERIFICATION = "4";
        public static final String ADJUSTMENT_APPLY_LAUNCH = "5";
        public static final String ADJUSTMENT_APPLY_REJECT = "6";
    }

    /**
     * 0：冻结，1：调整金额，2：冻结金额核销，3：解冻
     */
    public static final class fscFrozenBillChangeType{
        /**
         * The change types are "0" to "3", and THAW is "3".
         */
        public static final String FREEZE = "0";
        public static final String ADJUSTMENT_AMOUNT = "1";
        public static final String FREEZE_AMOUNT_VERIFICATION = "2";
        public static final String THAW = "3";
    }

    /**
     * 1：充值，2：核销
     */
    public static final class FscOperType{
        /**
         * RECHARGE_AMOUNT is 1 and VERIFICATION_AMOUNT is 2, which does not match the "0" and "1"
         * of fscWrongBillType.
         */
        public static final Integer RECHARGE_AMOUNT = 1;
        public static final Integer VERIFICATION_AMOUNT = 2;
    }
}
