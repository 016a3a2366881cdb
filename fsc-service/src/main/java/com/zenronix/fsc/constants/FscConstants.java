/*
 * Gathers the codes the settlement service compares, stores and passes around: workflow variable
 * names, document states, type flags, display labels and lookup keys. They are sorted into nested
 * static classes and enums, each covering one field or process. Almost every member is a public
 * static final value with no behaviour, so changing a value changes every reader. String and
 * primitive int literals are also copied into calling classes at compile time. A few enums add
 * linear searches over values() to turn a stored code back into a constant, invoiceCombine maps an
 * invoice category and type onto an FscElecInvoiceType code, and a static initializer builds the
 * read-only INVOICE_TYPE map once when the JVM first initialises the class.
 */
package com.zenronix.fsc.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so the class acts as a namespace reached as FscConstants.Group.NAME and
 * no instance is needed to read a value. Most numeric codes are boxed Integer objects rather than
 * primitives, and each lookup method in this class compares them with equals.
 */
public class FscConstants {

    //返回信息常量
    public static final String FSC = "FSC";
    public static final String JD = "JD";
    /**
     * The value repeats the name. String constants built from literals are interned, so every
     * reader shares one String object. Because the compiler copies the text into each caller, a
     * changed literal reaches callers only after they are recompiled.
     */
    public static final String OTHER_ECOM = "OTHER_ECOM";
    /**
     * Carries the text "auditResult", which is also the value of BILL_ORDER_AUDITRESULT_FLAG_KEY
     * and PAY_FLOW_AUDIT_RESULT_KEY further down. A map entry written under any of these names is
     * the same entry read under the others.
     */
    public static final String AUDIT_RESULT = "auditResult";
    /**
     * The value matches the constant name letter for letter, so searching stored text for
     * ADVANCE_DEPOSIT_NO finds exactly what this constant produces.
     */
    public static final String ADVANCE_DEPOSIT_NO = "ADVANCE_DEPOSIT_NO";
    /**
     * A primitive int set from a literal, so it is a compile-time constant. The number 200 is
     * copied into each class that reads it, and those classes keep the old number until recompiled
     * if it changes here.
     */
    public static final int THE_LENGTH_OF_THE_ERROR_MESSAGE = 200;

    // D365单据来源
    public static final String FINANCE_SRC_SOURCE = "EB";

    //初始化标识
    public static final String YC_INIT_FLAG = "Y";

    // 是否
    public static final Integer YES = 1;
    /**
     * YES and NO are boxed Integers 1 and 0, inside the -128 to 127 range that boxing must cache.
     * equals is still the comparison that holds however the other operand was produced. equals
     * against null is false, so a null flag matches neither YES nor NO.
     */
    public static final Integer NO = 0;

    //数组下标0
    public static final Integer INDEX = 0;

    /**
     * Numerically the same 0 as NO and INDEX. The names differ, but equals cannot tell which of
     * the three a stored 0 was written through.
     */
    public static final Integer COMPARE_ZERO = 0;

    //单条修改结果
    public static final Integer SINGLE_UPDATE_RESULT = 1;

    // 自动开票标识
    public static final String AUTO = "AUTO";

    // 中台入库仓库名称
    public static final String STOCK_STORE_NAME = "迪易采仓库";

    /**
     * 用户借以实现按机构区分多租户
     */
    public static final String INST_ID = "INST_ID";
    /**
     * Key text "pushResult". Like every key string here it is case-sensitive, so "PushResult"
     * would address a different map entry.
     */
    public static final String PUSH_RESULT = "pushResult";

    //结算单、发票申请单 正向、逆向流程状态修改传参
    public static final String BILL_ORDER_SUPPLIE_FLAG_KEY = "supplierFlag";
    /**
     * Several workflow key names in this block share their text. "confirmFlag" is the value of
     * BILL_ORDER_CONFIRM_KEY, BILL_ORDER_REFUND_BACK_KEY and REFUND_INVOICE_PURCHASE_CONFIRM, and
     * "auditResult" is the value of BILL_ORDER_AUDITRESULT_FLAG_KEY and PAY_FLOW_AUDIT_RESULT_KEY.
     * A variable set through one name is the variable read through its twins, so one map cannot
     * hold separate values for them. REFUND_INVOICE_CONFIRM_KEY is "purchaseConfirmFlag" and stays
     * separate.
     */
    public static final String BILL_ORDER_SKIG_FLAG_KEY = "skigFlag";
    //直接修改单据
    public static final String BILL_ORDER_DIRECT_FLAG_KEY = "directFlag";
    //修改单据且改变流程实例状态
    public static final String BILL_ORDER_REDO_FLAG_KEY = "redoFlag";
    //修改单据跳转至下游节点
    public static final String INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE_FLAG_KEY = "jumpFlag";
    //采购申请开票流程 采购、运营申请开票确认
    public static final String BILL_ORDER_CONFIRM_KEY = "confirmFlag";
    //采购退票开票流程 采购确认开票
    public static final String REFUND_INVOICE_CONFIRM_KEY = "purchaseConfirmFlag";
    //退票回退
    public static final String BILL_ORDER_REFUND_BACK_KEY = "confirmFlag";
    //采购申请开票流程 采购确认开票
    public static final String REFUND_INVOICE_PURCHASE_CONFIRM = "confirmFlag";
    //收款发票上传作废、失败重传
    public static final String REFUND_INVOICE_START_FLAG_KEY = "startFlag";
    //结算单、发票申请单 审核通过传参
    public static final String BILL_ORDER_AUDITRESULT_FLAG_KEY = "auditResult";
    //发票报账核bpm传参
    public static final String BILL_ORDER_VERIFY_KEY = "verifyResult";
    //发票报账推送完成状态标识传参
    public static final String BILL_ORDER_ORDER_FINISH_KEY = "orderFinish";
    //删除单据传参
    public static final String BILL_ORDER_ORDER_DELETE_KEY = "deleteFlag";
    //付款申请第三方登记
    public static final String BILL_PAY_REFUND_REGISTER_KEY = "registerFlag";
    //付款申请第三方退回
    public static final String BILL_PAY_REFUND_BACK_KEY = "backFlag";
    //推送完成标识值
    public static final String BILL_ORDER_ORDER_FINISH_VALUE = "1";
    /**
     * Holds display wording rather than a code. The numeric partial state is
     * FscInvoiceStatus.PART_RED with value 5, and a String never equals an Integer, so the two
     * cannot be compared with each other.
     */
    public static final String PART_RED_STR = "部分红冲";
    //生成单据
    public static final String MEM_PAY_ORDER_DELETE_FLAG_KEY = "payFlag";
    //宣布流程状态跳转
    public static final String BILL_ORDER_CANCEL_FLAG_KEY = "cancelFlag";
    //宣布审核结果传参key
    public static final String PAY_FLOW_AUDIT_RESULT_KEY = "auditResult";
    //宣布付款流程传参key
    public static final String TY_PAY_FLOW_PAY_RESULT_KEY = "payResult";

    /**
     * Text "commitFlag", which no other key string in this block shares, so it always addresses
     * its own variable.
     */
    public static final String PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG = "commitFlag";

    //订单Id jsonArray
    public static final String FSC_ORDER_ID = "orderIds";

    // 结算方式
    public static final String SETTLER_MODE = "0";
    /**
     * Settlement modes are the Strings "0" and "1", not numbers. SETTLER_MODE.equals(0) is false
     * because a String never equals an Integer, so a numeric mode must be converted with
     * String.valueOf before comparing.
     */
    public static final String PUR_MODE = "1";

    // 销售方申请开票 批次号、发票内容
    public  static  final  Long BASIC_INVOICE_BATCH_NUM =1L;
    /**
     * The batch number above is the Long 1 and this content code is the Integer 1.
     * Long.valueOf(1).equals(Integer.valueOf(1)) is false, so each must be compared with a value
     * boxed as its own type.
     */
    public  static  final  Integer BASIC_INVOICE_CONTENT =1;
    //基础数据组织标识
    public  static  final  String BASIC_INVOICE_ORG ="6";

    //待掉用服务名称
    public  static  final  String BUSINESS_PAY ="BUSINESS_PAY";

    // 总部运营审批 处理是否流程判断
    public static final String SERVICE_FEE_PROCESS_FLAG = "processFlag";
    /**
     * "auditFlag" and "processFlag" just above differ only in their first word. Both are exact,
     * case-sensitive key texts.
     */
    public static final String SERVICE_FEE_AUDIT_FLAG = "auditFlag";

    //保留几位小数
    public static final int SCALE = 2;

    /**
     * 标签ID
     */
    public static final Integer TAB_ID_3001= 3001;
    /**
     * Tab ids 3001 to 4003 are boxed above 127, outside the range boxing is required to cache. Two
     * separately boxed 3002 values need not be the same object, so == may be false where equals is
     * true.
     */
    public static final Integer TAB_ID_3002= 3002;
    public static final Integer TAB_ID_3003= 3003;
    public static final Integer TAB_ID_4003= 4003;


    /**
     * Upper-case "START". String equals is case-sensitive, so "start" does not match.
     */
    public static final String FINANCE_FLOW_NODE = "START";

    /**
     * Lower-case text "settle", a plain String with no numeric counterpart in this class.
     */
    public static final String CENTER_CODE = "settle";

    /**
     * 系统编码
     */
    public static final String SYSTEM_CODE = "1";



    /**
     * Most values here copy their field name letter for letter, so a code seen in data can be
     * traced to its constant by searching for the same word. The exceptions are UMC_ORG_TYPE,
     * whose value is "-1", and BTL_PAY_REMARK and BALANCE_BTL_PAY_REMARK, whose values are
     * camel-case texts.
     */
    public static final class EncodedSerialParam{

        // umc查询组织时候，type值传-1
        public static final String UMC_ORG_TYPE = "-1";



        /**
         * The _1, _2 and _3 suffixes are characters of the text, not indexes. The three
         * purchase-order codes are unrelated keys with no ordering among them.
         */
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_1 = "TRADE_MODEL_PURCHASE_ORDER_NO_1";
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_2 = "TRADE_MODEL_PURCHASE_ORDER_NO_2";
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_3 = "TRADE_MODEL_PURCHASE_ORDER_NO_3";
        /**
         * The OPERATION codes parallel the PURCHASE codes above but have their own texts.
         * Replacing PURCHASE with OPERATION in a name gives a different key that never equals the
         * first.
         */
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_1 = "TRADE_MODEL_OPERATION_ORDER_NO_1";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_2 = "TRADE_MODEL_OPERATION_ORDER_NO_2";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_3 = "TRADE_MODEL_OPERATION_ORDER_NO_3";
        /**
         * MATCH_MODEL codes form a third set beside the TRADE_MODEL purchase and operation codes.
         * "MATCH_MODEL_PURCHASE_ORDER_NO_1" and "TRADE_MODEL_PURCHASE_ORDER_NO_1" differ in their
         * first word, so they never compare equal.
         */
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_1 = "MATCH_MODEL_PURCHASE_ORDER_NO_1";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_2 = "MATCH_MODEL_PURCHASE_ORDER_NO_2";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_3 = "MATCH_MODEL_PURCHASE_ORDER_NO_3";
        /**
         * Service-fee codes come in a plain form and a _CREDIT_ form: MONTH, YEAR and PLATFORM
         * here, and ONCE further down. Each form is its own string, so a plain code never equals
         * its credit partner.
         */
        public static final String MONTH_DEAL_SERVICE_FEE_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_ORDER_NO";
        public static final String YEAR_DEAL_SERVICE_FEE_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_ORDER_NO";
        public static final String PLATFORM_SERVICE_FEE_ORDER_NO = "PLATFORM_SERVICE_FEE_ORDER_NO";
        /**
         * The value repeats the name exactly, including the spelling ADVENCE. equals compares
         * character by character, so text spelled any other way is a different code.
         */
        public static final String ADVENCE_SHOULD_PAY_NO = "ADVENCE_SHOULD_PAY_NO";
        /**
         * ARRIVAL, ACCEPT, DEPOSIT and ACCOUNT variants below follow the same rule: value equal to
         * name, one distinct code each.
         */
        public static final String ARRIVAL_SHOULD_PAY_NO = "ARRIVAL_SHOULD_PAY_NO";
        public static final String ACCEPT_SHOULD_PAY_NO = "ACCEPT_SHOULD_PAY_NO";
        public static final String DEPOSIT_SHOULD_PAY_NO = "DEPOSIT_SHOULD_PAY_NO";
        public static final String ACCOUNT_SHOULD_PAY_NO = "ACCOUNT_SHOULD_PAY_NO";
        /**
         * OUT_STOCK_ORDER_NO and IN_STOCK_ORDER_NO are separate texts, and neither is a prefix of
         * the other, so a startsWith test on one never matches the other.
         */
        public static final String OUT_STOCK_ORDER_NO = "OUT_STOCK_ORDER_NO";
        public static final String IN_STOCK_ORDER_NO = "IN_STOCK_ORDER_NO";
        /**
         * PAYMENT_REQUEST_NO and MEM_PAYMENT_REQUEST_NO further down are distinct codes. The MEM_
         * prefix is part of the text, so "MEM_PAYMENT_REQUEST_NO".endsWith(PAYMENT_REQUEST_NO) is
         * true while equals is false.
         */
        public static final String PAYMENT_REQUEST_NO = "PAYMENT_REQUEST_NO";
        public static final String MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO = "PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO";
        /**
         * COLLECTION_CLAIM, REFUND_CLAIM and COLLECTION_PAY_CLAIM below are three separate codes.
         */
        public static final String COLLECTION_CLAIM = "COLLECTION_CLAIM";
        public static final String REFUND_CLAIM = "REFUND_CLAIM";

        
        public static final String REGULATION_NO = "REGULATION_NO";

        /**
         * Distinct from PAYMENT_REQUEST_NO above because the MEM_ prefix is kept in the value.
         */
        public static final String MEM_PAYMENT_REQUEST_NO = "MEM_PAYMENT_REQUEST_NO";
        //收款认领编号
        public static final String COLLECTION_PAY_CLAIM = "COLLECTION_PAY_CLAIM";

        public static final String REFUND_INVOICE_NO = "REFUND_INVOICE_NO";



        /**
         * Once-only service-fee code. Its credit partner is ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO
         * four declarations down, and the two never compare equal.
         */
        public static final String ONCE_DEAL_SERVICE_FEE_ORDER_NO = "ONCE_DEAL_SERVICE_FEE_ORDER_NO";



        public static final String ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";



        /**
         * PAYMENT_PAY_NO and PAYMENT_RETRUN_NO below are two separate codes. The second keeps the
         * spelling RETRUN in its text, so the letters must match exactly.
         */
        public static final String PAYMENT_PAY_NO = "PAYMENT_PAY_NO";



        public static final String PAYMENT_RETRUN_NO = "PAYMENT_RETRUN_NO";


        /**
         * Unlike its neighbours, the value is camel-case text rather than a copy of the name, so
         * searching stored data for BTL_PAY_REMARK will not find it.
         */
        public static final String BTL_PAY_REMARK = "btlPayRemark";


        /**
         * Also camel-case. "balanceBtlPayRemark" does not start with "btlPayRemark", so a prefix
         * test on the shorter code does not match it.
         */
        public static final String BALANCE_BTL_PAY_REMARK = "balanceBtlPayRemark";



        /**
         * NEED_PAY_NO, RECEIVABLE_PAY_NO and REL_PAY_NO each copy their own name, so all three are
         * distinct texts.
         */
        public static final String NEED_PAY_NO = "NEED_PAY_NO";



        public static final String RECEIVABLE_PAY_NO = "RECEIVABLE_PAY_NO";



        public static final String REL_PAY_NO = "REL_PAY_NO";


        /**
         * Ends in _CODE rather than _NO. The suffix is part of the text, like the two budget codes
         * below.
         */
        public static final String PAYMENT_ORDER_CODE = "PAYMENT_ORDER_CODE";



        /**
         * "BUDGET_ADJUST_CODE" and "BUDGET_CODE" share only the prefix "BUDGET_". Exact equals
         * tells them apart, but a startsWith("BUDGET_") test matches both.
         */
        public static final String BUDGET_ADJUST_CODE = "BUDGET_ADJUST_CODE";


        public static final String BUDGET_CODE = "BUDGET_CODE";


        /**
         * Value equal to name, like the frozen-bill code below. It is one of the few codes in this
         * group added after the budget pair.
         */
        public static final String ADJUSTMENT_APPLY_NO = "ADJUSTMENT_APPLY_NO";



        /**
         * 预存款冻结单号
         */
        public static final String FROZEN_BILL_NO = "FROZEN_BILL_NO";
}


    /** 附件操作类型 */
    public static final class AttachmentOperationType {
        /**
         * Attachment operation codes 1 to 3. Any other number, 0 included, matches none of them.
         */
        public static final Integer ADD = 1; //新增
        public static final Integer DEL = 2; //删除
        public static final Integer NOC = 3; //不改变
    }
    
    /**
     * Two Integer source codes named only by position. The numbers, not the words ONE and TWO, are
     * what equals compares.
     */
    public static final class RefundSourceType {
        public static final Integer ONE = 1; //影像
        public static final Integer TWO = 2; //供应链快察
    }

    /**
     * Bill type codes are opaque strings with a common prefix. SHOULD_PAY and NO_CONTRACT carry
     * the same description in their doc comments but different codes, so only the code tells them
     * apart.
     */
    public static final class FscFinancePayBillType {
        /*** 预付款退款单 */
        public static final String ADVANCE_MONEY = "DJLX0045";
        /*** 退款单 */
        public static final String SHOULD_PAY = "DJLX0046";
        /*** 退款单 */
        public static final String NO_CONTRACT = "DJLX0047";

        //合同付款单
        public static final String PRE_PAY = "DJLX0039";
        //无合同付款单
        public static final String NO_CONTRACT_PRE_PAY = "DJLX0038";


    }
    /**
     * Integer draft types 1 to 5. The values are boxed Integers and only equals against an Integer
     * can match them, so a String such as "1" from FinanceDraftSource below never does.
     */
    public static final class FinanceDraftType {
        /** 简易质押 */
        public static final Integer DRAFT = 1; //汇票
        /** 应收保理 */
        public static final Integer RECEIVABLE_DRAFT  = 2; //汇票
        /** 应收供品 */
        public static final Integer RECEIVABLE_SUPPLY  = 3; //汇票
        /** 供品 */
        public static final Integer SUPPLY  = 4; //汇票
        /** 供票 */
        public static final Integer PLEDGE  = 5; //汇票
    }




    /**
     * Same names as FinanceDraftType above but a different type and pairing. PLEDGE is "1" here
     * and 5 there, DRAFT is "2" here and 1 there, so a value cannot be carried from one group to
     * the other by number.
     */
    public static final class FinanceDraftSource {
        /** 简易质押 */
        public static final String  PLEDGE = "1"; //汇票
        /** 应收保理 */
        public static final String  DRAFT = "2"; //汇票
    }

    /** 审核状态 */
    public static final class AuditResultStatus {
        /** 拒绝 */
        public static final Integer REFUSE = 1;
        /** 通过 */
        public static final Integer PASS = 0;
        /** 待审批 */
        public static final Integer TO_AUDIT = 2;
    }


    /** 退款单操作类型 */
    public static final class RefundOperationType {
        /** 保存 */
        public static final Integer SAVE = 0;
        /** 提交 */
        public static final Integer SUBMIT = 1;
    }

    /** 操作类型 */
    public static final class RefundChangeOperationType {
        /** 保存 */
        public static final Integer SAVE = 1;
        /** 回退 */
        public static final Integer BACK = 2;
    }

    /** 供单推送平台申请状态 */
    public static final class RefundPushStatus {
        /**
         * Zero means PUSH_FAIL here, not the untouched state. A record that was never pushed is
         * marked UN_PUSH with value 2.
         */
        public static final Integer PUSH_FAIL = 0;
        public static final Integer PUSH_SUCCESS = 1;
        public static final Integer UN_PUSH = 2;
        public static final Integer PUSH_BACK = 3;
    }


    /**
     * Bill states 0 to 4 with no gaps. Every integer in that range has exactly one name, and
     * anything outside it matches none.
     */
    public static final class RefundBillStatus {
        public static final Integer SAVE = 0;
        public static final Integer EFFECTIVE = 1;
        public static final Integer PAIED = 2;
        public static final Integer AGAINST = 3;
        public static final Integer INVALID = 4;
    }

    /**
     * Two-value push flag, 0 for not pushed and 1 for pushed. This is the opposite of
     * RefundPushStatus above, where 0 means a failed push.
     */
    public static final class IsPushUnify {
        public static final Integer UN_PUSH = 0;
        public static final Integer PUSH = 1;
    }

    /** 退款单状态 */
    public static final class RefundInvoiceStatus{
        /**
         * Refund states are four-digit Integers. SAVE is 1111 and DELETE 1000, outside the 103x to
         * 107x approval and refund codes, so numeric order does not mark a state as earlier or
         * later. All of them are above 127, so they must be compared with equals.
         */
        public static final Integer SAVE = 1111;
        public static final Integer TO_REFUND = 1030;//待确认状态
        public static final Integer REFUND_BACK=1032; //回退修改
        /**
         * AUDITING, AUDIT_PASS and APPROVAL_REJECT below use 1040, 1042 and 1041, the same numbers
         * FscInvoiceOrderState gives AUDITING, APPROVAL_PASS and APPROVAL_REJECT.
         */
        public static final Integer AUDITING = 1040; //审批中
        public static final Integer AUDIT_PASS = 1042; //审批通过
        public static final Integer REFUND = 1060; //退款中状态
        public static final Integer CONFIRM = 1070; //待确认
        public static final Integer APPROVAL_REJECT = 1041; //审批驳回
        public static final Integer YC_REJECT = 1043; //影像驳回（共享池回退）
        public static final Integer PURCHASE_REJECT = 1204; //影像驳回（共享池回退）
        /**
         * 1099 means CANCEL here, while RefundPayOrderState gives the same number to DRAFT. A
         * stored number has to be read with the class its field belongs to.
         */
        public static final Integer CANCEL = 1099; //作废
        public static final Integer DELETE = 1000; //删除
        /**
         * IN_ACCOUNT is 1003, the number FscInvoiceOrderState uses for SIGNED. The class a field
         * follows decides the meaning.
         */
        public static final Integer IN_ACCOUNT = 1003; //已入账

        // 影像返回财务的状态
        public static final Integer FINANCE_BACK = 1015; //财务退回

        // 导入，提交判断：退票申请的状态必须为：终端、供应商财务月结士气的状态
        public static final Integer FINANCE_AUDITING = 1050;//审批中
        /**
         * The three FINANCE_ states 1050 to 1052, and FINANCE_POST 1080 and FINANCE_BACK 1015,
         * have identical numbers in RefundPayOrderState. A status written through either class
         * compares equal in the other.
         */
        public static final Integer FINANCE_AUDIT_REJECT = 1051;//审批驳回
        public static final Integer FINANCE_AUDITED= 1052;//已审批

        // 影像返回ERP单据状态
        public static final Integer FINANCE_POST=1080; //影像返回ERP单据状态
    }

    /**
     * 集采返回财务退款状态
     */
    public static final class RefundPayOrderState {
        /**
         * 1030 is also RefundInvoiceStatus.TO_REFUND and FscInvoiceOrderState.BILL_UN_CONFIRMED,
         * so the same number appears under different names depending on the class.
         */
        public static final Integer TO_COMFIR = 1030;//待确认状态
        public static final Integer REFUNDING = 1012;//待退款
        public static final Integer REFUSED = 1020;//未通过
        /**
         * CANCEL here is 1199, and DRAFT at the end of this group is 1099, the number
         * RefundInvoiceStatus uses for CANCEL. Do not carry a cancel check from one class to the
         * other.
         */
        public static final Integer CANCEL = 1199;//已作废
        public static final Integer REFUND_COMFIR = 1011;//退款待确认
        public static final Integer SIGNED = 1008;//已签收
        // 导入，提交判断：退款申请的状态必须为：终端、供应商财务月结士气的状态
        public static final Integer FINANCE_AUDITING = 1050;//审批中
        public static final Integer FINANCE_AUDIT_REJECT = 1051;//审批驳回
        public static final Integer FINANCE_AUDITED= 1052;//已审批
        public static final Integer FINANCE_POST=1080; //影像返回ERP单据状态
        public static final Integer FINANCE_BACK = 1015; //财务退回
        public static final Integer DRAFT = 1099; // 草稿状态

    }

    /**
     * Payment methods numbered from 0. FscPaymentMethod below starts at 1, so DEPOSIT here and
     * BANK_PAY there are both 1, and a bare 1 has no meaning without knowing which set its field
     * uses.
     */
    public static final class PaymentMethod {
        public static final Integer PRE_PAY = 0;
        public static final Integer DEPOSIT = 1;
        public static final Integer SHOULD_PAY = 2;
    }

    /**
     * Integer flag with NO 0 and YES 1, the same numbering as the top-level YES and NO.
     */
    public static final class RefundInvoiceFlag {
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }

    /**
     * Two methods, 1 and 2. Any other value, 0 included, is neither bank nor invoice payment.
     */
    public static final class FscPaymentMethod {
        public static final Integer BANK_PAY = 1;
        public static final Integer INVOICE_PAY = 2;
    }

    /**
     * Success is 0 and failure 1 here, while the String group below uses "1" for success and "0"
     * for failure. Results from the two sources need separate checks.
     */
    public static final class UnifyPushResult {
        public static final Integer SUCCESS = 0;
        public static final Integer FAIL = 1;
    }

    /**
     * Success is "1", the reverse of the Integer group above. "1".equals(1) is false, so an
     * Integer result never matches these Strings.
     */
    public static final class UnifyPushNewYCResult {
        public static final String SUCCESS = "1";
        public static final String FAIL = "0";
    }

    /**
     * Only success is defined. SUCCESS.equals(x) is false for any other text, for lower-case "y"
     * and for null.
     */
    public static final class UnifyRspFlag {
        public static final String SUCCESS = "Y";
    }

    /**
     * Deletion flag with 1 for deleted and 0 for kept, the same numbers as the top-level YES and
     * NO.
     */
    public static final class DicDelFlag {
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /**
     * String yes/no codes. equals is case-sensitive, so "y" or "n" match neither.
     */
    public static final class UnifyYnPo {
        public static final String YES = "Y";
        public static final String NO = "N";
    }

    /**
     * Integer flag with 1 for yes and 0 for no.
     */
    public static final class IsEquipPurchase {
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    public static final class OrderFlow {
        /**
         * Flow codes have a gap at 17. TRACFFIC_FEE is 20 and sits out of numeric order
         * below ENGINEERING_SERVICE_PAY.
         */
        public static final Integer INVOICE = 0;
        /**
         * Flow codes stay between 0 and 21, inside the Integer cache range, but equals is still
         * the comparison to use. YEAR_ORDER_SERVICE_FEE and YEAR_SERVICE_FEE further down are both
         * 3, so a stored 3 matches both names.
         */
        public static final Integer PAY = 1;
        public static final Integer MONTH_SERVICE_FEE = 2;
        public static final Integer YEAR_ORDER_SERVICE_FEE = 3;
        public static final Integer PL_SERVICE_FEE = 4;
        public static final Integer YEAR_ACCEPT_SERVICE_FEE = 5;
        public static final Integer MEMBER_FEE_INVOICE = 7;
        public static final Integer MEMBER_FEE_PAY = 8;
        public static final Integer OVERDUE_PENALTY =10;
        public static final Integer SETTLE_PLAT_FORM_PAY =11;
        public static final Integer REFUND_INVOICE =12;
        public static final Integer REFUND_PAY =13;
        public static final Integer TRAFFIC_REFUND_INVOICE =14;
        public static final Integer ENGINEERING_SERVICE_PAY =15;
        /**
         * Declared among 15 to 19 but holds 20, so the order of the declarations does not follow
         * the values.
         */
        public static final Integer TRACFFIC_FEE =20;

        /**
         * ENGINEERING_INVOICE, ENGINEERING_SERVICE_REFUND and ENGINEERING_INVOICE_REFUND take 16,
         * 18 and 19. Together with ENGINEERING_SERVICE_PAY at 15 they form the engineering block.
         */
        public static final Integer ENGINEERING_INVOICE =16;
        public static final Integer ENGINEERING_SERVICE_REFUND =18;
        public static final Integer ENGINEERING_INVOICE_REFUND =19;



        //一次性验收平台服务费生成生成业务单据
        public static final Integer ONCE_ACCEPT_SERVICE_FEE = 6;


        /** 发票审批流程 */
        public static final Integer INVOICE_APPROVAL = 10;


        //预存款打款
        public static final Integer PRE_DEPOSIT_FEE = 6;

//内部付款
		public static final Integer IN_PAY = 9;
        /** 年度成交服务费 (FscOrderFlowEnum.YEAR_SERVICE_FEE) */
        public static final Integer YEAR_SERVICE_FEE = 3;
        /** 付款退回 (FscOrderFlowEnum.PAY_REFUND) */
        public static final Integer PAY_BACK = 21;
}

    /**
     * Integer flag with YES 1 and NO 0. The class name's capital L in FLow is part of the
     * identifier callers must use.
     */
    public static final class IsAutoFLow {
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /**
     * "8036" and "8037" repeat UnifyAttachment.REFUND_PRE_PAY_DOC_TYPE and
     * REFUND_INVOICE_DOC_TYPE, and "8019" repeats REFUND_SEL_PAY_DOC_TYPE. A change in one group
     * is not reflected in the other.
     */
    public static final class UnifyTypeId {
        public static final String REFUND_INVOICE = "8037";
        public static final String REFUND_PRE_PAY="8036";
        public static final String REFUND_SHOULD_PAY="8019";
    }

    /**
     * Plain YES is 1 here, with YES_Y at 2 and FINANCE at 3. equals(YES) is true only for 1, so
     * records holding 2 or 3 fail a check against YES alone.
     */
    public static final class SettlePlatform {
        public static final Integer YES_Y = 2;
        public static final Integer YES = 1;
        public static final Integer NO = 0;
        //推送财务中台
        public static final Integer FINANCE = 3;
    }

    /**
     * UUID is fixed text shared by every caller, not a generated identifier. The document type
     * codes below are Strings, so they match only String values.
     */
    public static final class UnifyAttachment {
        public static final String UUID = "zjht";
        public static final String PRE_PAY_DOC_TYPE = "8013";
        public static final String SHOULD_PAY_DOC_TYPE = "8018";
        public static final String INVOICE_DOC_TYPE = "8017";
        public static final String REFUND_SEL_PAY_DOC_TYPE = "8019";
        public static final String REFUND_PRE_PAY_DOC_TYPE = "8036";
        public static final String REFUND_INVOICE_DOC_TYPE = "8037";
        /**
         * "9003" stands apart from the 80xx codes above. There is no ordering between these
         * document types.
         */
        public static final String REFUND_CLAIM_DOC_TYPE = "9003";
    }

    /**
     * Search modes 1 and 2. Anything else matches neither.
     */
    public static final class SearchType {
        public static final Integer ACCEPT = 1;
        public static final Integer ORDER = 2;
    }

    public static final class InvoiceCategory {
        /**
         * PAPER 1 and ELECTRON 2 are two of the three categories invoiceCombine at the end of this
         * class recognises. The third is ALL_ELECTRON, whose value 3 is shared with FULL_ELECTRON
         * and DIGITAL_ELECTRICITY, so passing any of those three gives the same result there.
         */
        public static final Integer PAPER = 1;
        public static final Integer ELECTRON = 2;

        // 流量费发票类型：全电发票
        public static final Integer FULL_ELECTRON = 3;


        /** 数电发票 */
        public static final Integer DIGITAL_ELECTRICITY = 3;

        /** 全电发票：与 FULL_ELECTRON 同一编码 */
        public static final Integer ALL_ELECTRON = 3;
}

    public static final class InvoiceType {
        /**
         * invoiceCombine accepts only SPECIAL "00" and GENERAL "01". Passing "02" or "03" makes it
         * return null, and ELECTRON and ELECTRON_GENERAL are both "03". The codes are
         * two-character strings with a leading zero, so Integer.toString(0), which is "0", equals
         * none of them.
         */
        public static final String SPECIAL = "00";
        public static final String GENERAL = "01";
        public static final String ELECTRON = "03";



        /**
         * "02" sits between "01" and "03" but, like them, is compared as text, not as a number.
         */
        public static final String ELECTRON_SPECIAL = "02";



        public static final String ELECTRON_GENERAL = "03";
}

    /**
     * Merchant states 1 to 5 with no zero state. An Integer 0 or null matches none of them.
     */
    public static final class MerchantStatus {
        public static final Integer DRAFT = 1;
        public static final Integer APPROVAL = 2;
        public static final Integer VALID = 3;
        public static final Integer INVALID = 4;
        public static final Integer FREEZE = 5;
    }

    /**
     * Delete flag 1 and keep flag 0.
     */
    public static final class MerchantDeleteFlag {
        public static final Integer YES = 1;
        public static final Integer NO = 0;

    }

    /**
     * Save is 0 and submit 1. The group name's spelling MerchanCreateDealType is part of the
     * identifier callers must use.
     */
    public static final class MerchanCreateDealType {
        public static final Integer SAVE = 0;
        public static final Integer SUBMIT = 1;

    }

    /**
     * SUBMIT 1, BACK 2 and UPDATE 3. Unlike MerchanCreateDealType above, there is no save value 0.
     */
    public static final class RefundWriteDealType {
        public static final Integer SUBMIT = 1;
        public static final Integer BACK = 2;

        public static final Integer UPDATE = 3;
    }


    /**
     * Display wording, not a code, compared as exact text.
     */
    public static final class UnifyVenorSiteCode {
        public static final String EQUIPMENT_MONEY = "设备款";

    }

    /**
     * Tab codes 101 to 104 lie inside the Integer cache range. ALL is its own number, 104, not a
     * combination of the other three.
     */
    public static final class RefundApprovalTabId {
        public static final Integer PENDING = 101;
        public static final Integer APPROVED = 102;
        public static final Integer REJECT = 103;
        public static final Integer ALL = 104;
    }

     /**
     * 结算单、发票申请单 操作类型
     */
    public static final class BillOrderSupplieFlag {
        /** 运营申请开票流程 */
        public static final Integer PURCHASE_START = 1; //采购申请开票流程
        /**
         * Two numbering schemes overlap in this group. PURCHASE_START and PURCHASE_START_PRE_ORDER
         * are both 1, SUPPLIER_START and PURCHASE_START_BILL both 2, ELECTRONIC and
         * PURCHASE_START_NO_PRE_OPERATE both 3, PURCHASE_NOT_CHECK, NOT_CHECK and
         * PURCHASE_START_NO_PRE_SUPPLE all 4, and OPERATION_NOT_CHECK and PURCHASE_START_ELEC_BILL
         * both 5. equals against a stored flag matches every name that shares its number.
         */
        public static final Integer SUPPLIER_START = 2; //供应商退票
        public static final Integer ELECTRONIC = 3; //电子超市
        public static final Integer PURCHASE_NOT_CHECK = 4; //采购方未收到发票 -不核对
        public static final Integer OPERATION_NOT_CHECK = 5; //运营未收到核对的发票
        /**
         * 6 is the only value in this group that carries one name.
         */
        public static final Integer OPERATION_APPROVAL = 6; //运营审批


        //要对总数据做“初始化”（CPMC_INVOICE_ORDER_REL）
        public static final Integer NOT_CHECK = 4;


        /**
         *  操作组织前置生成订单(0侧)
         */
        public static final Integer PURCHASE_START_PRE_ORDER = 1;


        /**
         *  供应商账单开始生成订单(2侧)
         */
        public static final Integer PURCHASE_START_BILL = 2;


        /**
         * 操作组织非前置无订单用账单生成订单(0侧)
         */
        public static final Integer PURCHASE_START_NO_PRE_OPERATE = 3;


        /**
         * 供应商非前置无订单用账单生成订单(2侧)
         */
        public static final Integer PURCHASE_START_NO_PRE_SUPPLE = 4;


        /**
         * 电商用账单生成订（5侧）
         */
        public static final Integer PURCHASE_START_ELEC_BILL = 5;
}

    /**
     * PASS 0, REFUSE 1 and RECALL 2 repeat TyPayFlowAuditResult further down. COMPLETED also holds
     * 2, so a flag of 2 satisfies equals against both RECALL and COMPLETED.
     */
    public static final class AuditResultFlagKey{
        /** 审批通过 */
        public static final Integer PASS = 0;
        /** 审批拒绝 */
        public static final Integer REFUSE = 1;
        /** 审批撤回 */
        public static final Integer RECALL = 2;


        //已处理
        public static final Integer COMPLETED = 2;

 //退回

        public static final Integer REJECT = 3;
}

    /**
     * Verification result with PASS 0 and FAIL 1. Zero means success here, the reverse of
     * ServiceFeeAuditResultStatus near the end of the class.
     */
    public static final class verifyResultFlagKey{
        /** 审批通过 */
        public static final Integer PASS = 0;
        /** 审批拒绝 */
        public static final Integer FAIL = 1;

    }

    /**
     * 结算单、发票申请单 针对数据是否重做,开票流程是否走发票
     */
    public static final class BillOrderRedoFlag {
        /**
         * RE_DO is 1. GO_INVOICE and CONFIRM below are both 2, so a stored 2 matches both names.
         */
        public static final Integer RE_DO = 1; //重做
        public static final Integer GO_INVOICE = 2; //是否继续开票


        //确认重做
        public static final Integer CONFIRM = 2;


        /**
         * DO takes 0, the only value below RE_DO in this group.
         */
        public static final Integer DO = 0;
}

    /**
     * 结算单、发票申请单 针对数据是否删除标识
     */
    public static final class BillOrderDeleteFlag {
        /**
         * Delete flags 1 and 2. There is no name for 0, so 0 equals neither constant.
         */
        public static final Integer DELETE_YES = 1;
        public static final Integer DELETE_BAKE = 2;
    }

    /**
     * 结算单、发票申请单 针对数据是否跳过手动确认标识
     */
    public static final class BillOrderJumpFlag {
        /**
         * Only one value, 1, is defined. equals against any other number is false.
         */
        public static final Integer RE_DO = 1;
    }

    /**
     * 发票申请单、订单确认标识 发票申请流程 运营/采购确认标识
     */
    public static final class BillOrderConfirmFlag {

        public static final Integer CONFIRM = 1; //确认
        /**
         * REJECT is 0 and CONFIRM 1, and the purchase flags continue at 2 and 3.
         * RefundInvoiceConfirmFlag below defines only CONFIRM with the same value 1.
         */
        public static final Integer REJECT = 0;
        //采购申请开票相关
        public static final Integer PURCHASE = 2;  //采购确认
        public static final Integer PURCHASE_AUDIT = 3;  //运营、供应商审核流程结束、往下游打单数据
    }

    /**
     * 发票申请单、订单确认标识 发票申请流程 运营/采购确认标识
     */
    public static final class RefundInvoiceConfirmFlag {

        /**
         * Same value 1 as BillOrderConfirmFlag.CONFIRM, so a stored 1 reads as confirmation in
         * either group.
         */
        public static final Integer CONFIRM = 1; //确认
    }

    /**
     * 结算单、发票申请单 签收相关标识
     */
    public static final class BillOrderSkigFlag {
        /**
         * Values 1 to 7 run in order, and PRO_CANCEL below takes 0, so every integer from 0 to 7
         * has exactly one name in this group.
         */
        public static final Integer SUPPLIER_UPLOAD=1; //发送短信、供应商发票上传
        public static final Integer SKIG_FLAG_ERROR = 2; //发票签收触发的单据状态置为空
        public static final Integer BILL_TAX_RETURN = 3; //原结算单状态为待开票，质保金扣回税局回执
        public static final Integer BILL_TAX_CANCEL = 4; //原结算单状态为已开票待签收，质保金扣回税局回执
        public static final Integer BILL_UP_TAX_CANCEL = 5; //原申请开票单状态为已开票待签收，质保金扣回税局回执
        public static final Integer BILL_UP_TAX_BACK = 6; //原申请开票单状态为待开票，质保金扣回税局回执、贴息退回税局回执
        /**
         * FINANCE_BACK here is 7, a different number from the FINANCE_BACK constants in the state
         * groups (1015 and 1023). Always qualify the name with its class.
         */
        public static final Integer FINANCE_BACK = 7; // 财务退回原申请开票单状态为待开票


        /** 财务确认取消 */
        public static final Integer PRO_CANCEL = 0;
}

    /**
     * 订单确认标识 销售/采购结算单流程 运营直跳标识
     */
    public static final class BillOrderDirectFlag {
        //协议下游流程 运营直接根据服务费金额生成服务费付款订单，跳过提报充值申请、充值财务审批环节
        public static final Integer SERVICE_FEE_UPLOAD = 0; //针对流程：销售结算单-协议-下游流程
    }

    /**
     * 付款申请单、第三方登记标识
     */
    public static final class BillRegisterFlag {

        /**
         * A single value, 1. Any other flag fails equals.
         */
        public static final Integer REGISTER = 1; //确认
    }

    /**
     * 付款申请单、第三方退回标识
     */
    public static final class BillBackFlag {

        /**
         * Mirrors BillRegisterFlag with a single value, 1.
         */
        public static final Integer BACK = 1; //确认
    }

        /** 机构类别 */
        public static final class OrgCategory {
        /**
         * Organisation categories are the Strings "0" to "2". An Integer 1 never equals "1", so a
         * numeric category needs String.valueOf before comparing.
         */
        public static final String OPERTION = "0";
        public static final String PURCHASE = "1";
        public static final String SUPPLIER = "2";
    }


    /** 发票订单制单方式 */
    public static final class FscOrderMakeType {
        /**
         * Make types 1 to 3, each with one name.
         */
        public static final Integer ELECTRONIC_COMMERCE = 1;
        public static final Integer SUPPLIER = 2;
        public static final Integer OPERTION = 3;
    }

    /** 发票状态，（等同影像发票状态） */
    public static final class FscInvoiceStatus {
        /**
         * Invoice states 1 to 4, with PART_RED below taking 5, so the group covers 1 to 5 without
         * repeats.
         */
        public static final Integer VALID = 1;
        public static final Integer INVALID = 2;
        public static final Integer RED = 3;
        public static final Integer TO_CONFIRM = 4;
        // 部分红冲
        public static final Integer PART_RED = 5;
    }

    /** 影像退款类型 */
    public static final class UnifyRefundPayType {
        /**
         * Fixed upper-case text, matched exactly by equals.
         */
        public static final String HC_YFK = "HC_YFK";
    }

    /** 同步影像发票状态结果 */
    public static final class FscSyncType {
        /**
         * Only one sync type, 1, is defined.
         */
        public static final Integer REFUND = 1;
    }

    /** 影像发票状态对象类型 */
    public static final class FscAttachmentObjType {
        /**
         * ORDER 0 and INVOICE 1, with RECEIPT 2 below, give three distinct codes from 0 to 2.
         */
        public static final Integer ORDER = 0;
        public static final Integer INVOICE = 1;


        public static final Integer RECEIPT = 2;
}

    /** 组织类型（信采收入） */
    public static final class FscOrderReceiveType {
        /**
         * Receive types 1 to 4 with no zero value.
         */
        public static final Integer PURCHASE = 1;
        public static final Integer OPERATION = 2;
        public static final Integer SUPPLIER = 3;
        public static final Integer INDIVIDUAL = 4;
    }


    /** 所属版块 */
    public static final class FscInvoiceRuleDataFlag {
        /**
         * Integer flag with YES 1 and NO 0, the same numbering as the two rule flags that follow.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }
    /** 是否即征即退Y-是 */
    public static final class FscInvoiceRuleElecFlag {
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }
    /** dic被删除：0-否，1-是 */
    public static final class FscInvoiceRuleStatus {
        /**
         * YES 1 and NO 0 again. Like every Integer flag here, it must be compared with equals
         * rather than ==.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 发票类型 */
    public static final class FscInvoiceCategory {
        /**
         * Same numbering as InvoiceCategory: paper 1, electronic 2, full electronic 3. An
         * FscInvoiceCategory value passed to invoiceCombine gives the same result as the
         * InvoiceCategory constant with the same number.
         */
        public static final Integer ELEC = 2;
        public static final Integer PAPER = 1;

        // 流量费发票类型：全电发票
        public static final Integer FULL = 3;
        // 全电发票
        public static final Integer ALL_ELEC = 3;
    }


    /** 加减标识 */
    public static final class FscCalculationType {
        /**
         * Subtraction is 0 and addition 1 here, while AddOrDel near the end uses 1 for add and 2
         * for delete. A value read through one group cannot be read through the other.
         */
        public static final Integer SUB = 0;
        public static final Integer ADD = 1;
    }

    /** 电商折扣发票状态 */
    public static final class FscInvoiceEcomState {
        /**
         * E-commerce invoice states are Strings "1" to "4", compared as text.
         */
        public static final String ALL_INVOICED = "1";
        public static final String REJECTED_INVOICED = "2";
        public static final String PART_INVOICED = "3";
        public static final String MAIL_OUT = "4";
    }

    /** 发票订单状态 */
    public static final class FscInvoiceOrderState {
        /**
         * Invoice order states are four-digit Integers: 1000 for deletion, 1111 for a draft, 10xx
         * for the ordinary ladder and 12xx for the TY_ sub-flow. All are above 127, so compare
         * with equals.
         */
        public static final Integer DEL = 1000;
        public static final Integer DRAFT = 1111;
        public static final Integer UNBILLED = 1001; //未开票
        public static final Integer BILL_UN_CONFIRMED = 1030; //未确认
        public static final Integer ROLL_BACK = 1032; //未确认
        public static final Integer BILL_APPLY = 1012;//待供应商开票
        public static final Integer BILL_REFUSE = 1022;//盖章拒绝
        public static final Integer BILLSIGNFAIL = 1020;//待供应商回传签收
        public static final Integer BILL_SIGN_PASS = 1013;//供应商开票成功
        public static final Integer BILLED = 1002;  //供应商已开票成功
        /**
         * AUDITING, APPROVAL_REJECT and APPROVAL_PASS carry 1040 to 1042, the same numbers as the
         * approval states in RefundInvoiceStatus.
         */
        public static final Integer AUDITING = 1040;   // 审批中
        public static final Integer APPROVAL_REJECT = 1041;  // 审核拒绝
        public static final Integer APPROVAL_PASS = 1042;  // 审核通过
        public static final Integer SIGNED = 1003;  //接口推送
        public static final Integer WAIT_FEEDBACK = 1006;  //待查回具体信息
        public static final Integer SUBMITTING = 1014;  //已开票待签收
        public static final Integer UNCONFIRM = 1015;  //已签收，待确认

        /**
         * The padding in "final  Integer" has no effect. BILLING is 1017 and BILLFAIL below 1019;
         * no constant in this group holds 1018.
         */
        public static final  Integer BILLING=1017;  //运营已提报，供应商开票中
        public static final Integer BILLFAIL = 1019;  //运营，供应商已开票，销售确认签收
        public static final Integer REJECT = 1021;  //未通过
        public static final Integer OPERTION_HANG = 1098;  //已签收，待确认
        public static final Integer PURCHASE_HANG = 1097;  //已签收，待确认
        public static final Integer CANCEL = 1099;  //已作废

        public static final Integer BILL_FAILURE = 1050;//开票失败
        //宣布状态
        public static final Integer TY_INVOICE_VERIFY = 1200; //待宣布查验
        /**
         * TY_ states run from 1200 upward, but TY_POSTING_PASS reuses 1003, the number SIGNED
         * holds, so a stored 1003 matches both.
         */
        public static final Integer TY_INVOICE_VERIFY_FAIL = 1201; //待宣布验证失败
        public static final Integer TY_BUSI_AUDIT = 1202; //待宣布业务审批
        public static final Integer TY_RECALL = 1203; //宣布撤回
        public static final Integer TY_BUSI_AUDIT_REJECT = 1204; //宣布业务审批拒绝
        public static final Integer TY_BUSI_AUDIT_PASS = 1205; //宣布业务审批通过
        public static final Integer TY_FINA_AUDIT = 1206; //待宣布财务审批
        public static final Integer TY_FINA_AUDIT_REJECT = 1204; //宣布财务拒绝
        public static final Integer TY_POSTING_PASS = 1003; //宣布过账成功
        public static final Integer TY_PAYING = 1210; //付款确认
        public static final Integer TY_PUSH_FAIL = 1213; //推送宣布失败
        public static final Integer TY_PUSHING = 1214; //待宣布推送

        /**
         * FINANCE_BACK here is 1023. The constants of the same name in RefundInvoiceStatus and
         * FscPayOrderState are 1015, so the short name alone does not fix the number; qualify it
         * with the class.
         */
        public static final Integer FINANCE_BACK = 1023;//财务退回
        public static final Integer FINANCE_PUSH_FAIL = 1024;//推送财务中台失败
        public static final Integer FINANCE_NOT_PUSH = 1025;//待推送财务中台
        public static final Integer REFUND = 1060; // 退款中状态



        /**
         * SUBMITTING_SUP is 1004, the same number as SUBMITTED at the end of this group.
         */
        public static final Integer SUBMITTING_SUP = 1004;


        /**
         * Shares 1001 with UNBILLED, so a record holding 1001 matches both names.
         */
        public static final Integer BILLING_SUP = 1001;


        /**
         * Shares 1099 with CANCEL, so equals cannot tell a cancel recorded through either name
         * apart.
         */
        public static final Integer BILLING_CANCEL = 1099;

  //已签收
        public static final Integer SUBMITTED= 1004;
}

    /** 电商发票校验结果 */
    public static final class FscInvoiceVerifyResult {
        /**
         * Verification flag with YES 1 and NO 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 电商-发票下载结算预警信息 */
    public  static final class  FscWebSource{
        /**
         * Only one source value, 1.
         */
        public static final Integer AGR_DOWN=1;
    }

    /** 是否运营查询下游票 */
    public static final class OperationDown {
        /**
         * Integer flag with YES 1 and NO 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 单独开票的下游票类型 */
    public static final class OpenInvoiceType{
        /** 单独下游票 */
        public static final Integer INDIVIDUALLY_DOWN = 1;
        /** 福利采购下游票 */
        public static final Integer WELFARE_PUR_DOWN = 2;
    }

    /**
     * Check results 0 to 3, with ECOM_NOT_BACK at 4. NOT_CHECK is 0, so zero means no check yet,
     * not a mismatch.
     */
    public static final class BillCheck {
        public static final Integer NOT_CHECK = 0;
        public static final Integer EQUALS = 1;
        public static final Integer NOT_EQUALS = 2;
        public static final Integer CONFIRMED = 3;

        // 采购方未收到
        public static final Integer ECOM_NOT_BACK = 4;
    }

    /**
     * Import is "1" and submit "2", as Strings.
     */
    public static final class ImportOrSubmit {
        public static final String IMPORT = "1";
        public static final String SUBMIT = "2";
    }


    /**
     * CONFIRM is 0 and RE_CHECK 1, so a 0 here means confirm.
     */
    public static final class ReconciliationCheckFlag {
        // 确认付款
        public static final Integer CONFIRM = 0;

        // 重新核对
        public static final Integer  RE_CHECK = 1;
    }

    /**
     * Opening methods 1 and 2. Zero matches neither.
     */
    public static final class AccountOpenMethod {
        /** 自动开户 */
        public static final Integer AUTO = 1;
        /** 手动开户 */
        public static final Integer MANUALLY = 2;
    }

    /**
     * Account states 1 to 4 with no zero value.
     */
    public static final class AccountStatus {
        /** 有效 */
        public static final Integer VALID = 1;
        /** 失效 */
        public static final Integer INVALID = 2;


        /** 鉴权中 */
        public static final Integer AUTHING = 3;


        /** 鉴权失败 */
        public static final Integer FAIL = 4;
}


    /**
     * Each constant wraps an Integer code, ADD 1, UPDATE 2, DELETE 3. containsDealType checks a
     * raw number against them.
     */
    public enum PayChannelDealType {

        /**
         * The same 1, 2, 3 numbering as PayeeAccountDealType's int constants. These codes are
         * boxed Integers, those are primitives.
         */
        ADD(1), UPDATE(2), DELETE(3);

        private Integer dealType;

        /**
         * Enum constructors run once per constant during enum initialisation, so each code is
         * fixed from then on.
         */
        PayChannelDealType(Integer dealType) {
            this.dealType = dealType;
        }

        public Integer getDealType() {
            return this.dealType;
        }

        /**
         * Scans the three constants in declaration order and returns true at the first whose code
         * equals the argument. containsDealType(2) matches UPDATE and returns true;
         * containsDealType(4) matches none and falls through to false. The argument is the
         * receiver of equals, so containsDealType(null) throws NullPointerException instead of
         * returning false.
         */
        public static boolean containsDealType(Integer dealType) {
            for (PayChannelDealType payChannelDealType : PayChannelDealType.values()) {
                if (dealType.equals(payChannelDealType.getDealType())) {
                    return true;
                }
            }
            // Reached only when no constant's code equals the argument.
            return false;
        }
    }

    /**
     * Payable states 1 to 8, each with one name and no zero value.
     */
    public static final class ShouldPayStatus {
        public static final Integer TO_PAY = 1;
        public static final Integer PART_PAY = 2;
        public static final Integer PAYED = 3;
        public static final Integer PAY_TERMINAL = 4;
        public static final Integer TO_RELIEF = 5;
        public static final Integer TO_FREEZE = 6;
        public static final Integer TO_INVALID = 7;
        public static final Integer DEL = 8;
    }

    /**
     * Types 1 to 15 plus 22. ORDER_SHOULD_PAY further down is the only constant holding 9.
     */
    public static final class ShouldPayType {
        /**
         * PAYMENT_DAY_PAY 1 and ADVANCE_PAY 2. The names also appear with other values in
         * OrdPayNode, where ADVANCE_PAY is 1 and PAYMENT_DAY_PAY 4.
         */
        public static final Integer PAYMENT_DAY_PAY = 1;
        public static final Integer ADVANCE_PAY = 2;
        public static final Integer DEAL_PAY = 3;
        public static final Integer PALATFORM_USE_PAY = 4;
        public static final Integer ARRIVAL_SHOULD_PAY = 5;
        public static final Integer ACCEPT_SHOULD_PAY = 6;
        public static final Integer DEPOSIT_SHOULD_PAY = 7;
        public static final Integer SIGN_PAY = 8;
        public static final Integer OVERDUE_PENALTY_PAY = 10;
        public static final Integer PAYMENT_PRE_PAY = 11;
        public static final Integer PAYMENT_ADVANCE_PAY = 12;
        public static final Integer PAYMENT_GRADING_PAY = 13;
        public static final Integer MEM_PAY = 14;
        public static final Integer EMPLOYEE_PAY = 15;
        //工程服务预付
        public static final Integer ENGINEERING_ADVANCE_PAY = 22;



        /**
         * 订单一对一生成 订单应付单
         */
        public static final Integer ORDER_SHOULD_PAY = 9;


        /**
         * 服务费一对一生成应付单
         */
        public static final Integer FSC_SHOULD_PAY = 10;

 //保证金

        public static final Integer OFFLINE_SHOULD_PAY = 8;
}

    public static final class AttachmentType {
        /**
         * Attachment type codes are Integers from 0 to 140. OFD and OFD_INVOICE are both 70, and
         * XML and XML_INVOICE both 80, so a stored 70 or 80 matches both names.
         */
        public static final Integer FSC_ORDER = 0;
        public static final Integer INVOICE = 1;
        public static final Integer PAYMENT = 2;
        public static final Integer CLAIM = 3;
        /**
         * REFUND_INVOICE, REFUND_PAY and REFUND_PAY_CREDENTIALS (20 to 22) repeat the numbers
         * AttachmentObjType gives the same names.
         */
        public static final Integer REFUND_INVOICE = 20;
        public static final Integer REFUND_PAY = 21;
        public static final Integer REFUND_PAY_CREDENTIALS = 22;

        //付款凭证附件
        public static final Integer PAY_EVIDENCE = 10;

        //收款认领变更附件
        public static final Integer CLAIM_CHANGE = 11;
    
        //开票申请附件
        public static final Integer INVOICE_SIGN_APPLY = 12;
        //退票回传附件
        public static final Integer REFUND_RED_INVOICE = 30;

        /**
         * DOWN_PDF_SNAPSHOT 25, DOWN_REFUND_PDF_SNAPSHOT 29, and the three file types 31 to 33
         * below match AttachmentObjType one for one.
         */
        public static final Integer DOWN_PDF_SNAPSHOT = 25;

        public static final Integer DOWN_REFUND_PDF_SNAPSHOT = 29;

        //销售发票-财务上传报账附件
        public static final Integer FINANCE_WRITEOFF_FILE = 31;

        //财务上传报账附件
        public static final Integer FINANCED_INVOICE = 32;

        //境外收入
        public static final Integer FOREIGN_INVOICE = 33;


        public static final Integer RED_INVOICE = 2;


        /** 征纳互动查询发票下载去红的附件类型 */
        public static final Integer BW_INVOICE = 3;


        /** 征纳互动查询发票下载加红的附件类型 */
        public static final Integer BW_RED_INVOICE = 4;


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
        /** 收到的 OFD 版发票 */
        public static final Integer OFD_INVOICE = 70;
        /** 收到的 XML 版发票 */
        public static final Integer XML_INVOICE = 80;
        /** 付款退回登记附件 */
        public static final Integer PAY_REFUND = 140;
}
    /** 交易方式 */
    public static final class FscTradeMode {
        /**
         * Trade is 1 and matching 2, the same numbering as TradeMode and FscBusiModel further
         * down, so values stored through any of these groups compare equal.
         */
        public static final Integer TRADE_MODEL = 1;
        public static final Integer MATCHMAKING_MODE = 2;
    }

    /** 标识 */
    public static final class FscRefundFlag {
        /**
         * Refund flag with NO 0 and YES 1.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }

    /** 采购退款申请单是否可进行供应商/三级退票申请 */
    public static final class FscRefundAble {
        /**
         * Integer flag with NO 0 and YES 1.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }

    /** 附件-对象类型 */
    public static final class AttachmentObjType {
        /**
         * The first four codes, 0 to 3, match AttachmentType's FSC_ORDER, INVOICE, PAYMENT and
         * CLAIM. SERVICE_FEE at the end of this group also holds 2, the same number as PAYMENT.
         */
        public static final Integer FSC_ORDER = 0;
        public static final Integer INVOICE = 1;
        public static final Integer PAYMENT = 2;
        public static final Integer CLAIM = 3;
        //付款凭证附件
        public static final Integer PAY_EVIDENCE = 10;
        //开票申请附件
        public static final Integer INVOICE_SIGN_APPLY = 12;


        //退票申请附件类型
        public static final Integer REFUND_INVOICE = 20;
        /**
         * REFUND_PAY 21 and the credentials type 22 follow REFUND_INVOICE at 20, as in
         * AttachmentType.
         */
        public static final Integer REFUND_PAY = 21;
        public static final Integer REFUND_PAY_CREDENTIALS = 22;

        public static final Integer DOWN_PDF_SNAPSHOT = 25;

        public static final Integer DOWN_REFUND_PDF_SNAPSHOT = 29;

        /**
         * 31 here, with 32 and 33 below, copies AttachmentType's numbers for the same names.
         */
        public static final Integer FINANCE_WRITEOFF_FILE = 31;
        //财务上传报账附件
        public static final Integer FINANCED_INVOICE = 32;

        //境外收入
        public static final Integer FOREIGN_INVOICE = 33;

        //退款申请单
        public static final Integer MEM_PAY_REFUND = 11;


        /** 费用结算单 */
        public static final Integer SERVICE_FEE = 2;
}
    /**
     * 收款账户操作类型
     */
    public static final class PayeeAccountDealType {
        /**
         * Plain int constants, unlike PayChannelDealType's Integer-backed enum with the same 1, 2,
         * 3 numbering. As compile-time constants they can serve as switch case labels, which the
         * boxed Integer constants elsewhere in this class cannot.
         */
        public static final int ADD = 1;
        public static final int UPDATE = 2;
        public static final int DELETE = 3;
    }

    /**
     * Primitive ints 1 to 7, one per bill type. Being compile-time constants, they are copied into
     * callers at compile time.
     */
    public static final class FinanceBillType {
        public static final int SETTLE = 1;
        public static final int PAY = 2;
        public static final int SETTLE_PAY = 3;
        public static final int REFUND_INVOICE = 4;
        public static final int REFUND_PAY = 5;
        public static final int FINANCE_WRITE_OFF = 6;
        public static final int FINANCE_CANCEL_WRITE_OFF = 7;
    }
    //审批单类型
    public static final class AuditObjType {

        /* 支付申请单审批 */
        public static final Integer PAY_APPLY_ORDER = 1;
        /* 服务费执行审批 */
        public static final Integer SERVICE_CHARGE_APPROVAL = 2;
        /* 服务费异常处理审批 */
        public static final Integer SERVICE_PROCESS_APPROVAL = 3;
        /* 充值调账审批 */
        public static final Integer ACCOUNT_REGULATION_APPROVAL = 4;
        /* 账户充值审批 */
        public static final Integer ACCOUNT_CHARGE_APPROVAL = 5;
        /* 订单退票审批 */
        public static final Integer ORDER_APPROVAL = 6;
        /* 收款发票申请单审批 */
        public static final Integer ORDER_INVOICE_APPROVAL = 7;
        /* 退款-发票 */
        public static final Integer REFUND_INVOICE = 8;
        /* 退款-付款 */
        public static final Integer REFUND_PAY = 9;
        // 核销-销售发票、预收、预付
        public static final Integer FINANCE_WRITEOFF = 10;
        // 撤销核销-销售发票、预收、预付
        public static final Integer FINANCE_WRITEOFF_CANCEL = 17;
        /* 集采服务-退款审批 */
        public static final Integer FINANCE_PAY_REFUND_APPROVAL = 11;
        /* 工程服务付款申请单审批 */
        public static final Integer ENGINEERING_PAY_APPLY_ORDER = 15;
        /* 工程服务开票审批*/
        public static final Integer ENGINEERING_INVOICE_APPLY_ORDER = 16;
        // 采购发票处理,确认发票开票申请流程审核（供应商、运营、所属企业）
        public static final Integer FINANCE_PURCHASE_REFUND_INVOICE_PROCESS = 20;
        /* 工程服务退款审批 */
        public static final Integer ENGINEERING_REFUND_PAY_APPROVAL = 18;


        /**
         * Values in this group are assigned out of declaration order: FINANCE_WRITEOFF_CANCEL is
         * 17, and ENGINEERING_REFUND_PAY_APPROVAL (18) follows the 20 entry. Look codes up by
         * name, not by position.
         */
        public static final Integer APPROVAL_ORDER_INVOICE = 4;

 //成交服务费结算单流程处理

        public static final Integer PRE_DEPOSIT_PROCESS_APPROVAL = 6;
}

    /**
     * 审批单menuId
     */
    public static final class AuditMenuId {

        /**
         * Menu identifiers mix camel-case names and M-prefixed codes. Each is matched as exact
         * text, so the case and the zero padding of codes like "M001005" are part of the key.
         */
        public static final String FSC_PAY_APPLY_ORDER = "fscPayApplyOrder";
        public static final String FSC_SERVICE_ORDER_PROCESS = "fscServiceOrderProcess";
        
        /**
         * The M001 codes run from 004 to 014 across the declarations below, not in declaration
         * order.
         */
        public static final String FSC_ACCOUNT_REGULATION_PROCESS = "M001005";
        public static final String FSC_ACCOUNT_CHARGE_PROCESS = "M001006";
        public static final String FSC_ORDER_PROCESS = "M001004";

        // 电商发票开票确认流程配置
        public static final String FSC_ORDER_PROCESS_UNIFY = "M001012";

        //集采应付款申请
        public static final String FSC_SHOULD_PROCESS_UNIFY ="M001013";

        //集采销售结算单审核
        public static final String FSC_PUR_SIGN_PROCESS ="M001014";

        /**
         * M001007 to M001011 are consecutive. M001030 and M001040 then jump ahead.
         */
        public static final String FSC_ORDER_INVOICE_PROCESS = "M001007";
        public static final String FSC_ORDER_INVOICE_INDIVIDUALLY_PROCESS = "M001008";
        public static final String FSC_REFUND_INVOICE_UP_PROCESS = "M001009";
        public static final String FSC_REFUND_INVOICE_DOWN_PROCESS = "M001010";
        public static final String FSC_REFUND_PAY_DOWN_PROCESS = "M001011";
        public static final String FSC_TRAFFIC_PROCESS = "M001030";
        public static final String FSC_TRAFFIC_REFUND_PROCESS = "M001040";
        // 销售发票，核销、取消核销
        public static final String FSC_FINANCE_WRITEOFF_PROCESS = "M001041";
        /**
         * M001041 and M001042 form the write-off pair, and M001043 follows below.
         */
        public static final String FSC_FINANCE_CANCEL_WRITEOFF_PROCESS = "M001042";

        //集采--预收款退款
        public static final String FSC_RECV_REFUND_PROCESS = "M001043";

        /**
         * Unlike its neighbours, the value is a copy of the constant name rather than an M code.
         */
        public static final String FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS = "FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS";

        /** 集采服务 */
        public static final String FINANCE_PAY_REFUND_APPROVAL = "M003044";
        /** 工程服务付款审批 */
        public static final String FSC_ENGINEERING_PAY_APPLY_PROCESS = "M003041";
        //工程服务开票审批
        public static final String FSC_ENGINEERING_INVOICE_APPLY_PROCESS = "M003043";
        // 采购发票处理,确认发票开票申请流程审核（供应商、运营、所属企业）
        public static final String FSC_FINANCE_PURCHASE_REFUND_INVOICE_PROCESS = "M003100";

        // 工程服务-工程服务退款审批
        public static final String FSC_ENGINEERING_REFUND_PAY_PROCESS = "M003045";
        // 机构充值退款审批
        public static final String FSC_FINANCE_JGJF_SIGN_INVOICE_PROCESS = "M003046";
        // 机构充值退款审批
        public static final String FSC_ENGINEERING_JGJF_SIGN_INVOICE_PROCESS = "M003047";
        // 预付款（供应商、采购）
        public static final String FSC_FINANCE_PRE_PAY_PROCESS = "M003048";
        // 应付款（供应商、采购）
        public static final String FSC_FINANCE_SHOULD_PAY_PROCESS = "M003049";
        // 退款（供应商、采购）
        public static final String FSC_FINANCE_REFUND_PAY_PROCESS = "M003050";

 //成交服务费结算单流程处理

        public static final String FSC_PRE_DEPOSIT_PROCESS = "fscPreDepositProcess";
}

    /**
     * Pay order states are four-digit Integers, so compare with equals.
     */
    public static final class FscPayOrderState{

        /**
         * TO_PAY, PAIED and TO_AUDIT occupy 1007 to 1009. CANCEL 1099 and DELETE 1199 are two
         * separate numbers, so equals against one never matches the other.
         */
        public static final Integer TO_PAY = 1007; //待付款
        public static final Integer PAIED = 1008; // 已付款
        public static final Integer TO_AUDIT = 1009; // 待审批
        public static final Integer CANCEL = 1099; // 已作废
        // 影像返回财务的状态
        public static final Integer FINANCE_BACK = 1015; //财务退回
        public static final Integer DELETE = 1199; // 已作废

        /**
         * The 1050 to 1083 block mixes push, register and payment outcomes. PAY_DISABLE 1050 and
         * PAY_DEDUCT 1051 sit below PAYING 1070 numerically.
         */
        public static final Integer PUSH_FAIL = 1083; // 影像推送ERP共享池失败
        public static final Integer TO_REGISTER = 1080; // ERP共享池回推影像开始登记付款(未登记)
        public static final Integer PAIED_TO_COMFIR = 1011; // 第三方付款单确认
        public static final Integer PART_COMFIR = 1081; // 部分第三方登记付款
        public static final Integer PART_PAY = 1082; // 部分付款
        public static final Integer PAYING = 1070; // 付款确认中
        public static final Integer PAY_FAIL = 1072; // 付款失败
        public static final Integer PAY_DISABLE = 1050; // 付款失效/已冲抵
        public static final Integer PAY_DEDUCT = 1051; // 付款扣减



        //宣布状态
        public static final Integer TY_TO_PAY = 1201; // 待付款
        /**
         * The TY_ states mostly use 1201 to 1216, but TY_PAIED reuses 1011, the number
         * PAIED_TO_COMFIR holds, so a stored 1011 matches both.
         */
        public static final Integer TY_BUSI_AUDIT = 1202; // 待宣布审核
        public static final Integer TY_RECALL = 1203; // 宣布撤回
        public static final Integer TY_BUSI_AUDIT_REJECT = 1204; // 审批拒绝
        public static final Integer TY_BUSI_AUDIT_PASS = 1205; // 审批通过
        public static final Integer TY_FINA_AUDIT = 1206; //待宣布银行账户审批
        public static final Integer TY_POSTING_PASS = 1209; //付款成功
        public static final Integer TY_PAYING = 1210; //付款确认
        public static final Integer TY_PAIED = 1011; //已付款待确认
        public static final Integer TY_PAY_FAIL = 1212; //付款失败
        public static final Integer TY_PUSH_FAIL = 1213; //推送宣布失败
        public static final Integer TY_PUSHING = 1214; //待宣布推送

        /**
         * 1215 and 1216 follow TY_PUSHING at 1214 and have no TY_ prefix.
         */
        public static final Integer CANCEL_PAYMENT = 1215; //员工付款确认
        public static final Integer CONFIRM_PAYMENT_STATUS = 1216; //员工已付款待确认


        /**实物账户申请后,实物账户取消时,状态改为1088,方便统计运营台账**/
        public static final Integer ENTITY_ACCOUNT_PAY_APPLY = 1088;

 //已取消
		public static final Integer IN_PAY = 1023;

 //内部付款中
		public static final Integer PAY_REJECT = 1024;
}

    public static final class PayChannel {
        /**
         * Channel codes are Strings here. NewPayChannel near the end holds the Integer 3 for DOWN,
         * and "3".equals(3) is false, so the two groups cannot be compared directly.
         */
        public static final String OFFLINE = "3";


        /**
         * 申请支付
         */
        public static final String APPLYPAY = "9";

 //线下

        public static final String CM_PAY = "300";
}


    /**
     * Payment states 1 to 4, plus REFUND and REFUNDING, which both hold 5.
     */
    public static final class PayOrderPayStatus{
        public static final Integer TO_PAY = 1; //待付款
        public static final Integer PAYING = 2; // 付款中
        public static final Integer PAIED = 3; // 已付款
        public static final Integer PAY_FAIL = 4; // 付款失败
        // 退款中
        public static final Integer REFUND = 5; // 退款中


        /** 退款中 (= REFUND) */
        public static final Integer REFUNDING = 5;
    }

    /** 影像订单生单方式 */
    public static final class FscOrderBuildAction {
        /**
         * Build action with HAND 0 and AUTO 1, the same numbers FscRefundGenerateType uses below.
         */
        public static final Integer HAND = 0;
        public static final Integer AUTO = 1;
    }


    /** 财务付款状态(采购申请单) */
    public static final class FinancePaymentType {
        /** 预付款单 */
        public static final Integer INITIATIVE = 1; //简单排序，获取最新的付款状态使用
        /** 应付款单，退款单 */
        public static final Integer PASSIVITY = 2;
    }


    /** 退票方式 */
    public static final class FscRefundGenerateType {
        /**
         * Manual is 0 and automatic 1, as in FscOrderBuildAction.
         */
        public static final Integer HAND = 0;
        public static final Integer AUTO = 1;
    }

    public static final class MemPayOrderDeleteFlag {
        /**
         * A single flag value, 5, distinct from the 1 and 2 delete flags in other groups.
         */
        public static final Integer DELETE_FLAG = 5;
    }

    /**
     * Cancel reasons 1 to 3 with no zero value.
     */
    public static final class BillOrderCancelFlag {
        public static final Integer CANCEL_ORDER = 1;//销售申请开票主动作废

        public static final Integer REJECT_ORDER = 2; //发票校验，核对后驳回

        public static final Integer DELETE_ORDER= 3; //删除
    }
    /**
     * PASS 0 and FAIL 1. Zero means success here.
     */
    public static final class TyPayFlowPayResult{
        public static final Integer PASS = 0;//审批通过
        public static final Integer FAIL = 1;//审批拒绝
    }
    /**
     * PASS 0, REFUSE 1 and RECALL 2, the same numbers as AuditResultFlagKey.
     * ServiceFeeAuditResultStatus uses 0 for refusal, so a 0 means opposite outcomes in the two
     * groups.
     */
    public static final class TyPayFlowAuditResult{
        public static final Integer PASS = 0;//审批通过
        public static final Integer REFUSE = 1;//审批拒绝
        public static final Integer RECALL = 2;//审批撤回
    }

    /**
     * UNPAID 0 and MAIN_CANCEL 1.
     */
    public static final class PayFlowAuditResult{
        public static final Integer UNPAID = 0;//未付款
        public static final Integer MAIN_CANCEL = 1;//红冲主动作废
    }
    /**
     * 集团操作账户请求Type-付款方式
     * 付款方式
     *     预存、到货、验收、结算
     */
    public static final class MerchantPayType {
        /**
         * Pay types 0, 2, 3 and 6. There are no names for 1, 4 or 5.
         */
        public static final Integer MERCHANT_PAY_TYPE_PREP = 0;// 预存
        public static final Integer MERCHANT_PAY_TYPE_PERIOD = 2;// 账期
        public static final Integer MERCHANT_PAY_TYPE_PRE_STORE = 3;// 预存+实时
        public static final Integer MERCHANT_PAY_TYPE_PRE_PERIOD = 6;// 预存+账期



        //线下支付
        public static final Integer MERCHANT_PAY_TYPE_OFFLINE = 3;
}

    /** 集团操作账户请求Type-付款规则 */
    public static final class MerchantPayRule {
        public static final Integer MERCHANT_PAY_RULE_SPECIFY = 1;// 指定日期
        /**
         * Both spellings of the business-node rule, this one and MERCHANT_PAY_RULE_BUSINESS_NODE
         * below, hold 2, so either name compares equal to the same stored value.
         */
        public static final Integer Merchant_PAY_RULE_BUSIESS_NODE = 2;// 业务节点



        //业务节点
        public static final Integer MERCHANT_PAY_RULE_BUSINESS_NODE = 2;
}

    /** 集团操作账户请求Type-异常处理 */
    public static final class MerchantIsException {
        /**
         * Exception flag with 0 for none and 1 for needed.
         */
        public static final Integer MERCHANT_NOT_EXCEPTION = 0;// 不需要异常处理
        public static final Integer MERCHANT_IS_EXCEPTION = 1;// 需要异常处理
    }

    /**
     * 集团操作账户请求Type-异常处理
     * 异常维度：按机构维度(有DIC管)，按品类维度(没有DIC管)
     *      1、按品类维度；2、按机构维度；3、品类+机构维度
     */
    public static final class MerchantExceptionType {
        /**
         * Exception types 1 to 3. MIX is its own number, not 1 plus 2.
         */
        public static final Integer MERCHANT_EXCEPTION_TYPE_MODEL = 1;
        public static final Integer MERCHANT_EXCEPTION_TYPE_PAY = 2;
        public static final Integer MERCHANT_EXCEPTION_TYPE_MIX = 3;
    }

    /** 集团操作账户请求Type-是否允许负链开关 */
    public static final class MerchantAllowException {
        /**
         * NO 0 and YES 1, as in the other Integer yes/no groups.
         */
        public static final Integer NO = 0;// 不允许
        public static final Integer YES = 1;// 允许
    }

    /**
     * 结算推送-业务类型
     */
    public static final class ShouldObjectType {
        /* 采购订单 */
        public static final Integer PURCHASE_ORDER = 1;
        /* 普通订单 */
        public static final Integer COMMON_ORDER = 2;
        /* 成交服务费订单*/
        public static final Integer DEAL_ORDER = 3;
        /* 使用费订单 */
        public static final Integer USR_ORDER = 4;
        /* 销售订单 */
        public static final Integer SALE_ORDER = 5;
        /* 验收订单 */
        public static final Integer CHECK_ORDER = 6;
        /* 签收订单 */
        public static final Integer DELIVER_ORDER = 7;

        /* 签收发票订单 */
        public static final Integer SIGN_INVOICE_ORDER = 8;
        /* 挂账订单 */
        public static final Integer POSTING_ORDER = 9;

        /*采购合同*/
        public static final Integer CONTRACT = 10;


        /**
         * 要支付
         */
        public static final Integer ORDER_SHOULD = 9;


        /**
         * 服务费
         */
        public static final Integer FSC_SHOULD = 10;
        /** 订单（采购订单） */
        public static final Integer ORDER = 1;
        /** 会员 */
        public static final Integer UMC = 4;
    }

    /**
     * SUCCESS is 1 and FAIL 2, so 0 is neither.
     */
    public static final class InfcProcessResult {
        public static final Integer SUCCESS = 1; //成功
        public static final Integer FAIL = 2; //失败
    }

    public static final class PayInvoiceApplyCommitFlag {

        /**
         * A single value, 0, so zero is the only value that matches.
         */
        public static final Integer COMMIT_FLAG = 0; //电子超市上传

    }

    /**
     * 集团操作账户请求Type-场景类型
     *      场景范围：设备采购、电子超市、其他、集采
     */
    public static final class MerchantModelSceneRange {
        /**
         * Contract is 1 and category 2.
         */
        public static final Integer CONTRACT = 1;// 按合同
        public static final Integer CATEGORY = 2;// 按品类
    }
    /**
     * 运营申请供应商二级退款
     * 开发公司
     * - 开票差异退款：取消；
     * - 退货退款：红冲（操作：运营本级重新选择蓝票）
     */
    public static final class RefundSupConfirmType {
        /**
         * Cancellation 1 and red 2.
         */
        public static final Integer CANCELLATION = 1;
        public static final Integer RED = 2;
    }

    public static final class FscRelType {
        /**
         * INVOICE and TRADE_INVOICE both hold 0, so they are two names for the same stored value.
         */
        public static final Integer INVOICE = 0;
        public static final Integer TRADE_INVOICE = 0;
        public static final Integer PRO_INVOICE = 1;
        public static final Integer SERVICE_INVOICE = 2;

        // 撮合发票
        public static final Integer MATCH_INVOICE = 3;

        // 员工福利
        public static final Integer INDIVIDUAL_TYPE = 4;
    }

    public static final class FscPayRelType {
        /**
         * Declared with PRO_PAY first but valued 1, after PUR_PAY's 0.
         */
        public static final Integer PRO_PAY = 1;
        public static final Integer PUR_PAY = 0;
    }
    public static final class  ProcessParam{
        /**
         * Most lowercase constants have an upper-case twin further down with the same value:
         * confirmFlag1 and CONFIRM_FLAG_1 are 1, auditFlag and AUDIT_FLAG are 1, payFlag0 and
         * PAY_FLAG_0 are 0. Either name compares equal to the same stored flag.
         */
        public static final  Integer confirmFlag1=1;
        public static final  Integer  confirmFlag0=0;
        public static final  Integer  confirmFlag3=3;
        public static final  Integer  confirmFlag4=4;
        /**
         * confirmFlag5 has no upper-case twin. CONFIRM_FLAG_ constants stop at 4.
         */
        public static final  Integer  confirmFlag5=5;


        /**
         * Audit flags 0, 1, 2 and 4. No constant here holds 3.
         */
        public static final  Integer  auditFlag=1;
        public static final  Integer  auditFlag2=2;
        public static final  Integer  auditFlag4=4;
        public static final  Integer  auditFlag0=0;

        /**
         * Pay flags 0 to 3. payFlag4 also holds 3, so a stored 3 matches both payFlag3 and
         * payFlag4.
         */
        public static final  Integer  payFlag1=1;
        public static final  Integer  payFlag0=0;
        public static final  Integer  payFlag2=2;
        public static final  Integer  payFlag3=3;
        public static final  Integer  payFlag4=3;


        /**
         * Same 1 as the top-level BILL_ORDER_ORDER_FINISH_VALUE, but this is an Integer and that a
         * String, so equals between them is false.
         */
        public static final Integer orderFinish = 1;


        public static final Integer CONFIRM_FLAG_1 = 1;



        public static final Integer CONFIRM_FLAG_0 = 0;



        public static final Integer CONFIRM_FLAG_3 = 3;



        public static final Integer CONFIRM_FLAG_4 = 4;



        public static final Integer AUDIT_FLAG = 1;



        public static final Integer AUDIT_FLAG_2 = 2;



        public static final Integer AUDIT_FLAG_0 = 0;



        public static final Integer PAY_FLAG_1 = 1;



        public static final Integer PAY_FLAG_0 = 0;



        /**
         * RESUBMIT_FLAG_0 and RESUBMIT_FLAG_1 have no lowercase twins above.
         */
        public static final Integer RESUBMIT_FLAG_0 = 0;



        public static final Integer RESUBMIT_FLAG_1 = 1;
}

    /**
     * Service order states are four-digit Integers. NOT_PAYING reuses SIGNED_INVOICE's 1003 and
     * NOT_SERVICE_PAYING reuses TO_PAY's 1013, so those numbers each match two names.
     */
    public static final class FscServiceOrderState {
        // 运营提报客户待处理，销售，签收后
        public static final Integer TO_PROCESS = 1010;
        // 运营提报客户待处理，财务
        public static final Integer TO_CONFIRM= 1005;
        // 运营提报签收待客户处理
        public static final Integer TO_PAY = 1013;
        /**
         * PAY_TO_CONFIRM 1016 and PAIED_COMFIR 1012 are declared out of numeric order.
         */
        public static final Integer PAY_TO_CONFIRM = 1016;
        public static final Integer PAIED_COMFIR = 1012;

        /**
         * The invoice states run 1001 to 1003 plus 1014 and 1017.
         */
        public static final Integer WAIT_BILL_INVOICE= 1001;
        public static final Integer ACCEPT_BILL_INVOICE= 1014;
        public static final  Integer BILLING_INVOICE=1017;
        public static final Integer BILLED_INVOICE= 1002;
        public static final Integer SIGNED_INVOICE= 1003;

        /**
         * 1009 is also FscPayOrderState.TO_AUDIT, so the two classes agree on that number for
         * awaiting approval.
         */
        public static final Integer TO_BE_APPROVAL = 1009; // 待审批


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



        //待驳回
        public static final Integer TO_BE_REJECT = 1098;
}

    /**
     * Rel states 0 to 9 in declaration order, with REFUND 20 and OCCUPY 21 apart. CONFIRM and
     * SUBMITTING also hold 9 like BACK, and CONFIRMED holds 3 like BILLING, so those numbers each
     * match several names.
     */
    public static final class FscRelStatus {
        // 未提交
        public static final Integer UNCOMMITTED = 0;
        // 已提交
        public static final Integer COMMITTED = 1;
        // 待确认
        public static final Integer SUSPEND = 2;
        // 开票中
        public static final Integer BILLING = 3;
        // 已开票
        public static final Integer BILLED = 4;
        // 已签收
        public static final Integer SIGN = 5;
        // 售后
        public static final Integer SALE_AFTER = 6;
        // 退货中
        public static final Integer RETURNNING_GOODS = 7;

        // 已作废
        public static final Integer CANCEL = 8;

        // 已退票
        public static final Integer BACK = 9;

        // 退款
        public static final Integer REFUND = 20;

        // 已占用
        public static final Integer OCCUPY = 21;


        /**
         * 对账完成 9
         */
        public static final Integer CONFIRM = 9;



        //提交中
        public static final Integer SUBMITTING= 9;

 //已提交
        public static final Integer CONFIRMED = 3 ;
}

    /** 支付回调 */
    public static final class FscPayCallBackCode {
        /**
         * Upper-case texts. equals is case-sensitive, so "success" matches neither.
         */
        public static final String SUCCESS = "SUCCESS";
        public static final String FAIL = "FAIL";
    }

    /**
     * 账期视角-结算类型
     */
    public static final class SettleType {
        //订单
        public static final Integer ORDER = 1;
        //验收（查分销结算）
        public static final Integer INSPECTION = 2;
    }

    /** 业务类型 */
    public static final class FscBusiModel {
        /**
         * Matching is 2 and trade 1, the same as TradeMode and FscTradeMode, while APPROVAL at 124
         * is unrelated to those two.
         */
        public static final Integer MATCHING = 2;//撮合
        public static final Integer TRADE = 1;//交易


        public static final Integer APPROVAL = 124;
}


    /** 员工福利类型 */
    public static final class WelfareType {
        /**
         * Company 1 and union 2, the same numbering as WelfareAccountType and ChargeAccount, which
         * adds ALL as 3.
         */
        public static final Integer COMPANY = 1;//分子公司
        public static final Integer UNION = 2;//工会账户
    }
    /**
     * Agreement 1, no agreement 2, hybrid 3, the same numbers as merchantType's AGR, NO_AGR and
     * MIX.
     */
    public static final class FscMerchantType {
        //公开协议
        public static final Integer ARGEE = 1;
        //非公开协议
        public static final Integer NOT_AGREE = 2;
        //混合
        public static final Integer HYBRID = 3;
    }

    /** 支付账套使用范围 */
    public static final class FscPayBusiSceneRangeType {
        /**
         * Scene ranges are the Strings "0" to "5". MerchantBusiScene further down reuses "0" to
         * "3" with matching names for the first four.
         */
        public static final String ALL = "0"; //全场景
        public static final String ELECTRICITY = "1"; //电商折扣
        public static final String AGREE = "2"; //公开协议
        public static final String NO_AGREE = "3";//非公开协议
        public static final String EMPLOYEE_BENEFITS = "4";  //员工福利
        public static final String EMPLOYEES_A_MINING = "5";  //员工自采
    }

    public static final class FscOrderType {
        //光传
        public static final Integer FL = 5;
        //普通订单
        public static final Integer GC = 4;
    }
    /** 来源标示 */
    public static final class FscOrderSource {
        //0通用 1公开协议 2 电商折扣 3非公开协议 10 非公开交易 11 员工福利 21 流量费
        //10:交易模式非公开协议，11:交易模式员工福利，交易模式10 11子订单OMS不展示
        public static final String ARGEE = "1";
        /**
         * Sources are Strings "1" to "5", then "10" and "11". "10" is compared as text, so it does
         * not sort numerically after "5".
         */
        public static final String ELECTRONIC = "2";
        public static final String NOT_ARGEE = "3";
        public static final String CONTRACT = "4";
        public static final String EMPLOYEE = "5";

        public static final String NOT_ARGEE_TRADE = "10";
        public static final String WELFARE_TRADE = "11";



        /**
         * Integer twin of the String ELECTRONIC "2" above. Integer.valueOf(2).equals("2") is
         * false, so pick the member whose type matches the field being compared.
         */
        public static final Integer ELECTRONIC_INT = 2;
}
    /**
     * Upper-case word codes compared exactly.
     */
    public static final class FscUnifyContractType {
        //设备采购
        public static final String EQUIPMENT = "EQUIPMENT";
        //自管订单
        public static final String MATERIAL = "MATERIAL";
    }

    /**
     * Lowercase names agr, con and off hold "1" to "3".
     */
    public static final class FinanceContractType {
        //协议
        public static final String agr = "1";
        //合同
        public static final String con = "2";
        //线下
        public static final String off = "3";
    }

    /**
     * 电子开票类型
     */
    public static final class FscElecInvoiceType {
        /**
         * These are the codes invoiceCombine returns. Paper gives SPECIAL 2 or GENERAL 1,
         * electronic gives ELEC_SPECIAL 4 or ELEC 3, and the all-electronic category gives
         * DIGITAL_SPECIAL 24 or DIGITAL_GENERAL 23. Here GENERAL is 1 and SPECIAL 2, though the
         * InvoiceType codes feeding them are "01" and "00".
         */
        public static final Integer GENERAL = 1;//普通发票
        public static final Integer SPECIAL = 2;//专票
        public static final Integer ELEC = 3;//电子超市编号

        /**
         * 23 and 24 also carry the names JD_GENERAL and JD_SPECIAL, DIGITAL_GENERAL and
         * DIGITAL_SPECIAL, and DIG_ORD and DIG_SPE. A stored 23 compares equal to every name
         * holding it.
         */
        public static final Integer FULL_ORDINARY = 23; // 全电普通发票
        public static final Integer FULL_ELEC = 24; // 全电发票


        /**京东不同主体导致科目不同，不同开票方区分发票开票类型 */
        public static final Integer JD_GENERAL = 23;


        public static final Integer JD_SPECIAL = 24;

        /** 增值税电子专用发票 */
        public static final Integer ELEC_SPECIAL = 4;

        /** 全电（数电）普通发票，同 FULL_ORDINARY */
        public static final Integer DIGITAL_GENERAL = 23;

        /** 全电（数电）专用发票，同 FULL_ELEC */
        public static final Integer DIGITAL_SPECIAL = 24;

        /** 数电普票 */
        public static final Integer DIG_ORD = 23;

        /** 数电专票 */
        public static final Integer DIG_SPE = 24;
}
    /**
     * 交易模式票类节点
     */
    public static final class FscTaxInvType {
        /**
         * A separate numbering from FscElecInvoiceType. Here SPECIAL is 0 and GENERAL 2, whereas
         * there GENERAL is 1 and SPECIAL 2, so a value from one group must not be tested against
         * names from the other.
         */
        public static final Integer SPECIAL = 0;//专票
        public static final Integer GENERAL = 2;//普通发票
        public static final Integer ELEC_SPECIAL = 51;//电子-专票
        public static final Integer ELEC_GENERAL = 52;//电子-普通发票
        public static final Integer ELEC = 1;//电子发票
    }

    /** 审批状态 */
    public static final class AuditStatus {
        /** 保存 */
        public static final Integer SAVE = 0;
        /** 审批中 */
        public static final Integer AUDITING = 1;
        /** 审批通过 */
        public static final Integer AUDIT_PASS = 2;
        /** 审批拒绝 */
        public static final Integer AUDIT_REJECT = 3;
        /** 审批撤回 */
        public static final Integer AUDIT_CANCEL = 4;
        /** 付款成功 */
        public static final Integer PAY_SUCCESS = 5;
        /** 付款失败 */
        public static final Integer PAY_FAIL = 6;
        /** 财务拒绝 */
        public static final Integer FINANCE_REJECT = 7;
        /** 支付部分成功 **/
        public static final Integer PAY_PART_SUCCESS = 8;
        /** 付款确认中 **/
        public static final Integer PAY_IN = 9;
    }
    /**
     * Charge states 1 to 4 with no zero value.
     */
    public static final class ChargeStatus {
        /** 已提交审批 */
        public static final Integer AUDITING = 1;
        /** 审批通过 */
        public static final Integer AUDIT_PASS = 2;
        /** 审批拒绝 */
        public static final Integer AUDIT_REJECT = 3;
        /** 财务拒绝 */
        public static final Integer FINANCE_REJECT = 4;
    }

    /**
     * ALL is 3, a separate value for queries, not company plus union.
     */
    public static final class ChargeAccount {
        /** 充值-公司账户 */
        public static final Integer COMPANY = 1;
        /** 充值-工会账户 */
        public static final Integer UNION = 2;

        //查询全部
        public static final Integer ALL = 3;
    }

    /**
     * Send states 1 to 3 with no zero value.
     */
    public static final class BusiStatus {
        //待发送给财务工作台
        public static final Integer TO_SEND_FINANCIAL = 1;
        //已发送给财务工作台
        public static final Integer SENDED_FINANCIAL = 2;
        //已失败给财务工作台
        public static final Integer SENDED_FINANCIAL_FAIL = 3;
    }

    /** 电商反馈信息类型 */
    public static final class EcomMsgType {
        //11-京东-国签分票开票行落地、开票中、赋码中反馈发票明细列表
        public static final Integer JD_INVOICE_PROGRESS = 11;
        //7-发票开票进展信息（开票信息明细列表）
        public static final Integer INVOICE_PROGRESS = 7;
    }

    /**
     * Mail send states are Strings, while MailOperType uses the Integers 1 to 3, so "1".equals(1)
     * is false between them.
     */
    public static final class FscMailSendStatus {
        //1-邮寄
        public static final String MAILED = "1";
        //2-重新邮寄（取消邮寄）
        public static final String CANCELED = "2";
    }

    /**
     * Inbound 1 and outbound 2, the same numbers as STOCK_FLAG_TEYP.
     */
    public static final class FscStockOperType {
        //入库
        public static final Integer INBOUND = 1;
        //出库
        public static final Integer OUTBOUND = 2;
    }

    /**
     * 员工福利-账户类型
     */
    public static final class WelfareAccountType {
        //公司账户
        public static final Integer COMPANY = 1;
        //工会账户
        public static final Integer UNION = 2;
    }

    /**
     * 员工福利-账户处理类型
     */
    public static final class WelfareDealType {
        //账户冻结
        public static final Integer ACCOUNT_FREEZE = 1;
        //账户解冻
        public static final Integer ACCOUNT_UN_FREEZE = 2;
        //订单验收
        public static final Integer ORDER_INSPECTION = 3;
        //账户充值
        public static final Integer ACCOUNT_CHARGE = 4;

        //员工福利账户退回
        public static final Integer ACCOUNT_RETURN = 5;
    }

    /**
     * 成交服务费
     */
    public static final class ServiceFeeProcessFlag {
        //成交服务费-不走流程
        public static final Integer UNDO = 0;
        //成交服务费-分子公司
        public static final Integer INITPAYMENT = 1;


        /**向供方收取线下服务费*/
        public static final Integer TO_CONFIRM = 2;
}

    /**
     * 标识业务大类（拼接url使用）
     */
    public static final class FscBusiCategory{
        //订单相关
        //付款
        public static final Integer ORDER_PAY = 1;
        //退款
        public static final Integer ORDER_REFUND = 2;

        //账期付款
        public static final Integer PERIOD_PAY = 3;
        //账期退款
        public static final Integer PERIOD_PAY_REFUND = 4;

        //服务费相关
        //服务费付款
        public static final Integer SERVICE_FEE_PAY = 5;
        //服务费退款(汇总核减)
        public static final Integer SERVICE_FEE_PAY_REFUND = 6;
        //平台费付款
        public static final Integer PLATFORM_FEE_PAY = 7;
        //平台费退款(汇总核减)
        public static final Integer PLATFORM_FEE_PAY_REFUND = 8;
        //会员费付款--退款
        public static final Integer MEMBER_FEE_PAY = 9;
        /**
         * Categories run 1 to 23 without gaps or repeats, so each number maps back to exactly one
         * name in this group.
         */
        public static final Integer MEMBER_FEE_PAY_REFUND = 10;

        //冻结
        public static final Integer ADVANCE_FREEZE = 11;
        //预存款充值
        public static final Integer ADVANCE_PAY= 12;
        //预存款退款
        public static final Integer ADVANCE_REFUND = 13;
        //校正充值调账异常
        public static final Integer ADVANCE_CHANGE = 14;

        /** 员工福利业务大类 */
        //分子公司-福利充值
        public static final Integer COMPANY_WELFARE_CHARGE = 15;
        //工会账户-福利充值
        public static final Integer UNION_WELFARE_CHARGE = 16;
        //福利账户-订单扣款
        public static final Integer ORDER_WELFARE_PAY = 17;
        //福利账户-订单退款
        public static final Integer ORDER_WELFARE_REFUND = 18;

        //分子公司-福利退款
        public static final Integer COMPANY_WELFARE_REFUND = 19;
        //工会账户-福利退款
        public static final Integer UNION_WELFARE_REFUND = 20;
        //福利账套-福利账户充值-校正充值调账异常
        public static final Integer WELFARE_ACCOUNT_CHARGE = 21;

        //员工福利账户退回
        public static final Integer ORDER_WELFARE_RETURN = 22;
        //员工福利账户退回
        public static final Integer ORDER_REFUND_RETURN = 23;


    }


    /** 集采财务收款单关联业务更新原子操作类型 */
    public static final class FscRelUpdateAtomOperType {

        //1: 保存集采财务收款单-业务关系操作原子服务
        public static final Integer FSC_ORDER = 1;
        //2: 根据销售订单号查询待核销集采财务待收款单据详情
        public static final Integer ORDER = 2;
        //3: 退票收款单逻辑
        public static final Integer REFUND = 3;


		/**
		 * 更新原子订单(订单收货)
		 */
		public static final Integer ORDER_CONFIRM = 3;


		/**
		 * 更新原子订单(订单退货）
		 */
		public static final Integer ORDER_FAIL = 4;
}

    /** 九采失败订单补发处理状态 */
    public static final class FscOrderFailRetransDealStatus {
        //待处理
        public static final Integer WAIT_DEAL = 0;
        //处理中
        public static final Integer DEALLING = 1;
        //处理成功
        public static final Integer SUCCESS = 2;
        //处理失败
        public static final Integer FAIL = 3;
    }

    /**
     * 失败订单补发业务类型
     */
    public static final class FscOrderFailRetansBusiType {

        //fsc订单同步九采失败补发
        public static final Integer FSC_ORDER_SYNC_ES = 1;
        //fsc订单同步近采失败补发
        public static final Integer FSC_ORDER_SYNC_ORD = 2;
        //同步ord订单状态失败
        public static final Integer ORDER_CHECK_STATUS_SYNC = 3;
        //fsc订单发票同步九采失败补发
        public static final Integer FSC_ORDER_INVOICE_SYNC_ES = 4;
        //fsc订单-推送-签收发票失败
        public static final Integer FSC_ORDER_INVOICE_SIGN_FAIL = 5;
        //fsc订单发票-推送电商发票寄送失败补发
        public static final Integer FSC_INVOICE_MAIL_FAIL = 6;
        //fsc订单-推送-电商签收发票失败
        public static final Integer FSC_ORDER_INVOICE_BILL_FAIL = 7;

        //平台费结算单生成失败
        public static final Integer FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL = 8;
        //结算单-质保金-税局回执
        public static final Integer FSC_BILL_TAX_RETURN_FAIL=9;
        //扣回挂账失败
        public static final Integer FSC_DOWN_TAKE_UP_FAIL=10;
        //电子月服务费
        public static final Integer FSC_MONTH_PAY_SERVICE_TASK_FAIL=11;
        //电子年服务费
        public static final Integer FSC_YEAR_PAY_SERVICE_TASK_FAIL=12;
        //订单商品项同步九采失败
        public static final Integer FSC_ORDER_ITEM_SYNC_ES=13;

        //推送九采失败-订单上游取消时发送MQ给九采
        public static final Integer FSC_DEAL_ECOM_MSG_FAIL = 14;

        // 个人推送失败订单信息到影像
        public static final Integer FSC_PUSH_INDIVIDUALLY_PAY_FAIL = 15;

        // 推送新影像销售订单失败
        public static final Integer FSC_PUSH_YC_SALE_FAIL = 16;
        // 同步新影像销售订单失败
        public static final Integer FSC_SYNC_YC_SALE_FAIL = 17;

        // 同步新影像给影像签收回填状态失败
        public static final Integer FSC_SIGN_BACK_FILL_INVOICE_FAIL = 18;


        /**
         * 集采同步电子超市 电子结算
         */
        public static final Integer FSC_ELECTRONIC_SETTLE_STATE_SYNC_FAIL= 19;

        /**
         * The business-type codes through FSC_PUSH_FINANCE_PRINT_BILL run from 1 to 39 in
         * declaration order. 20 here follows 19 above.
         */
        public static final Integer FSC_QEURY_ERP_INVOICE_FAIL= 20;

        // 新影像
        /** 推送影像失败 **/
        public static final Integer FSC_PUSH_ERP_INVOICE_FAIL= 21;

        /** 上游收款认领推送影像 **/
        public static final Integer FSC_PUSH_YC_RECV_CLAIM_FAIL= 22;

        /** 影像同步给集采收款认领过账 **/
        public static final Integer FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_FAIL= 23;
        /** 上游认领变更-影像同步给集采单状态 **/
        public static final Integer FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_FAIL= 24;

        /** 新影像集采认领标识处理失败 **/
        public static final Integer FSC_PAY_BILL_CREATE_PUSH_SETTLE_PLAT_FORM_FAIL = 25;

        //上游认领-集采结算单推送影像失败
        public static final Integer FSC_CLAIM_CHANGE_SETTLE_PUSH_YC_FAIL = 26;

        // 客户签收后推送统一服务新集团
        public static final Integer FSC_INVOICE_SIGN_PUSH_UNIFY_FAIL = 27;

        // 集采订单-影像损益
        public static final Integer FSC_ORDER_FOR_CLAIM_SYNC_FAIL = 28;

        // 退款单推送
        public static final Integer FSC_REFUND_SYNC_FAIL = 29;

        // 上游收款认领附件推送影像失败后续处理
        public static final Integer FSC_SYNC_YC_ATTACHMENT_FAIL = 30;

        // 退款中间表同步退款单状态
        public static final Integer FSC_SYNC_YC_SPECIAL_REFUND_FAIL = 31;

        // 开发采购结算单，认领推送集采应收挂账
        public static final Integer FSC_SYNC_YC_PUR_SETTLE_CHARGE_FAIL = 32;

        /**
         * 集采模块与新影像改造
         * 退款单
         */
        // 影像单据推送集采
        public static final Integer FSC_PUSH_NEW_YC_PAY_FAIL = 33;
        // 上游认领单据退款-推送集采-创建退款
        public static final Integer FSC_PUSH_NEW_YC_CLAIM_REFUND_FAIL = 34;
        // 上游付款单据推送集采-创建退款
        public static final Integer FSC_PUSH_NEW_YC_PAY_REFUND_FAIL = 35;

        /** 退款次数+1 */
        public static final Integer FSC_REFUND_INVOICE_CHANGE_FAIL = 36;
        /** 退票依据关系处理 */
        public static final Integer FSC_REFUND_WRITE_RELATION_SYNC_FAIL = 37;
        /** 更新退款申请单信息 */
        public static final Integer FSC_REFUND_WRITE_RELATION_FAIL = 38;
        /** 中间表报账单据合同号、金额、税额 */
        public static final Integer FSC_PUSH_FINANCE_PRINT_BILL = 39;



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



        /** eis银行对账单子项单向同步es失败 */
        public static final Integer FSC_BANK_CHECK_ITEM_SYNC_ES = 13;



		/**
		 * 推送财务数据失败
		 */
		public static final Integer FSC_PUSH_NC_FINANCE_DATA = 13;



		/**
		 * 订单取消失败
		 */
		public static final Integer FSC_ORDER_CANCLE_FAIL = 14;



		/**
		 * 单据状态变更后预生成应付单失败
		 */
		public static final Integer FSC_ALL_PRE_CREATE_SHOULD_PAY_FAIL = 15;



		/**
		 * 订单自动付款自动流转失败
		 */
		public static final Integer FSC_BILL_ORDER_AUTO_CONFIRM_FAIL = 16;
}

    /**
     * Retry flag with YES 1 and NO 0.
     */
    public static final class FscOrderFailRetansFlag {
        //是
        public static final Integer YES = 1;
        //否
        public static final Integer NO = 0;
    }

    /**
     * 宣布异常处理维度
     */
    public static final class MerchantExceptionLatitude {
        /**
         * Type dimension 1 and organisation dimension 2.
         */
        public static final Integer BY_TYPE = 1;// 按品类维度
        public static final Integer BY_ORG = 2;// 按机构维度
    }

    /**
     * 账期付款日规则
     */
    public static final class MerchantPayAccountDayRule {
        /**
         * Day rules 1 to 3, with INVOICE below taking 4.
         */
        public static final Integer SIGN = 1;// 签收
        public static final Integer ACCEPT = 2;// 验收
        public static final Integer ARRIVE = 3;// 到货


        //按开票
        public static final Integer INVOICE = 4;
}

    /**
     * 付款根据节点规则
     * 节点：签收、验收、到货
     */
    public static final class MerchantPayNodeRule {
        /**
         * Node rules 1 to 4 match MerchantPayAccountDayRule name for name: SIGN 1, ACCEPT 2,
         * ARRIVE 3, INVOICE 4.
         */
        public static final Integer SIGN = 1;// 签收
        public static final Integer ACCEPT = 2;// 验收
        public static final Integer ARRIVE = 3;// 到货


        //开票
        public static final Integer INVOICE = 4;
}



    /** 参数项code */
    public static final class CfcParamCodes {
        /** 是否支持存取 */
        public static final String ACCESS_UPLOAD = "access_upload";

        /** 电子发票校验 */
        public static final String INVOICE_CHECK = "invoice_check_";

        //反馈配置信息
        public static final String FEED_BACK_RULE = "feedback_rule";
        /**
         * The trailing underscore is part of this value, and of INVOICE_CHECK and
         * RECONCILIATION_CHANNEL. "invoice_upload_details_" differs from "invoice_upload_details",
         * and equals needs the underscore.
         */
        public static final String INVOICE_UPLOAD_DETAILS = "invoice_upload_details_";
        public static final String RECONCILIATION_CHANNEL = "reconciliation_channel_";
        /** 员工福利-非全量即时结算 */
        public static final String INDIVIDUAL_SETTLE = "individual_settle";

        /**
         * Upper-case text, unlike most parameter codes here. The top-level
         * INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE_FLAG_KEY is the different text "jumpFlag", so
         * the two are not interchangeable.
         */
        public static final String INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE = "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE";

        /** 是否开启自动过单 */
        public static final String AOTU_BILL_ENABLE = "AOTU_BILL_ENABLE";
        /** 逆向退票过多久时时自动过单 */
        public static final String AOTU_BILL_APPLY = "AOTU_BILL_APPLY";

        /** 发票校验是否需要再次确认认领 */
        public static final String IS_CONFIRM_AGAIN_AFTER_CLAIM = "IS_CONFIRM_AGAIN_AFTER_CLAIM";
        /** 是打单自动上传签收开关 */
        public static final String OPERINVOICE_SIGN = "operinvoice_sign";
        /** BILL认证开关 */
        public static final String BILL_AUTH = "bill_auth";

        /** 捆绑规则 */
        public static final String BUNDING_RULES = "bundling_rules";
        /** 违约场景  */
        public static final String DEAL_BREACH = "deal_breach";
        /** 违约场景--平台使用费 */
        public static final String PLATFORM_USAGE = "platform_usage";
        /** 服务费计费周期设置 */
        public static final String TRANSACTION_SERVICE_FEE_RULES = "transaction_service_fee_rules";
        /** 协议IS编码（成交服务费异常处理)）  */
        public static final String AGRSETTLE_OPTIONAL = "agrsettle_optional";

        /** 账期逾期天数 */
        public static final String ACCOUNT_OVER_DUE_DAY = "account_over_due_day";

        /** 拆单条件 */
        public static final String ORDER_SPLIT_CONDITION = "order_split_conditon";

        /** 上游订单明细金额是否四舍五入 */
        public static final String ORDER_DETAIL_MOUNT = "order_detail_mount";

        /** 代采下游结算单 */
        public static final String AGENT_PUR_DOWN_SETTLE = "agent_pur_down_settle";

        /** 结算单金额精度 */
        public static final String SETTLE_MONEY_DIGIT = "settle_money_digit";

        /** 员工自采-全员购-下游自采多久后开票 */
        public static final String EXT_PERSON_BILLING_TIME = "ext_person_billing_time";

        /** 判断需要服务费的参数项 */
        public static final String REL_SER_FEE = "ser_fee";



        /**
         * Lower-case parameter code. COLLECTION_INFO below is upper-case, and
         * TRADE_MODEL.COLLECTION_INFO near the end holds the same text.
         */
        public static final String CASH_WITHDRAWAL = "cash_withdrawal";


        /**sys_param 收款信息**/
        public static final String COLLECTION_INFO = "COLLECTION_INFO";


        //个人票开票时限
        public static final String TIME_LIMIT_FOR_INVOICING = "time_limit_for_invoicing";


        // 成交服务费收款方id
        public static final String PAYEE_SERVICE_FEE = "transactionServiceFee";


        // 平台使用费收款方id
        public static final String PAYEE_PLATFORM_FEE = "platformUsageFee";
}

    /** 捆绑规则数据 */
    public static final class BunDingRules {
        /** 按文件名称进行捆绑 */
        public static final String ByName = "1";
        /** 按文件编码进行捆绑 */
        public static final String ByNo = "2";


        /**
         * BY_NAME and ByName both hold "1", and BY_NO and ByNo both hold "2", so each pair
         * compares equal.
         */
        public static final String BY_NAME = "1";

//按名称

        public static final String BY_NO = "2";
}
    /** 校验结果 */
    public static final class CfcCheckFlag {
        /** 有效 */
        public static final String YES = "1";
        /** 无效 */
        public static final String NO = "0";
    }

    /**
     * Upper-camel Strings. Case matters for equals.
     */
    public static final class WorkflowInstType {
        /** 有流程实例 */
        public static final String WITH_INSTANCE = "WithInstance";
        /** 无流程实例 */
        public static final String NONE_INSTANCE = "NoneInstance";
    }

    /**
     * DISABLE "0", VALID "1", DRAFT "2" as Strings.
     */
    public static final class CashierFlag {
        /** 无效 */
        public static final String DISABLE = "0";
        /** 启用 */
        public static final String VALID = "1";
        /** 草稿 */
        public static final String DRAFT = "2";
    }

    /**
     * User types "1" to "4" as Strings.
     */
    public static final class UserType {
        /** 外部个人 */
        public static final String EXT_PERSON = "1";
        /** 外部企业 */
        public static final String EXT_COMPANY = "2";
        /** 内部个人 */
        public static final String INER_PERSON = "3";
        /** 内部企业 */
        public static final String INER_COMPANY = "4";
    }

    /**
     * Refusing parties 1 to 3 with no zero value.
     */
    public static final class RefundUserType {
        /** 采购申请拒绝 */
        public static final Integer PURCHASE = 1;
        /** 运营拒绝 */
        public static final Integer OPERATION = 2;
        /** 供应商拒绝 */
        public static final Integer SUPPLIER = 3;
    }

    /** 退款状态 */
    public static final class RefundPayStatus {
        /** 草稿 */
        public static final Integer DRAFT = 1;
        /** 部分退款 */
        public static final Integer PART_REFUND = 2;
        /** 已退款 */
        public static final Integer REFUND = 3;
    }

    /**
     * Two numbering schemes share 1 to 3 here. ORDER_CHANNEL, ORDER_REFUND and TWICE_PAY reuse the
     * numbers of CANCEL, INSPECTION and REJECTION, so equals against a stored 2 matches both
     * INSPECTION and ORDER_REFUND. SETTLE and ORDER are private, so only code inside FscConstants
     * can reference them.
     */
    public static final class RefundType {
        /** 采购申请拒绝 */
        public static final Integer CANCEL = 1;
        /** 运营拒绝 */
        public static final Integer INSPECTION = 2;
        /** 供应商拒绝 */
        public static final Integer REJECTION = 3;

        /** 退货退款 */
        public static final Integer RETURN_GOODS = 4;

        /** 用于 退票-前端入口配置类型 */
        public static final Integer REFUND_INVOICE = 5;

        /*************** 退款内外使用点 begin *****************/
        /** 单价违约-下游退款 */
        private static final Integer SETTLE = 1;
        /** 订单/购服-采购退款 */
        private static final Integer ORDER = 2;
        /*************** 退款内外使用点 end *****************/


        //支付渠道某笔订单退款
        public static final Integer ORDER_CHANNEL = 1;


        //某笔订单退款
        public static final Integer ORDER_REFUND = 2;


        //二次支付
        public static final Integer TWICE_PAY = 3;
}

    /**
     * Credit order types 1 and 2.
     */
    public static final class CreditOrderType {
        /** 供单 */
        public static final Integer FSC_ORDER = 1;
        /** 采购结算单 */
        public static final Integer ORDER = 2;
    }

    /** 宣布商城使用范围 */
    public static final class MerchantBusiScene {
        /*** 全场景 */
        public static final String ALL = "0";
        /*** 直营专区 */
        public static final String E_COMMERCE = "1";
        /*** 公开协议 */
        public static final String PROTOCOL = "2";
        /*** 非公开协议 */
        public static final String NO_PROTOCOL = "3";

    }

    /**
     * Pay 0, refund 1 and register 2.
     */
    public static final class FscOrderBusiCategory {
        /*** 付款业务 */
        public static final Integer PAY = 0;
        /*** 退款业务 */
        public static final Integer REFUND = 1;
        /*** 签到注册 */
        public static final Integer REGISTER = 2;
    }

    // 退款原因
    public static final class RefundReasonType {
        // 订单退款
        public static final Integer ORDER_REFUND = 1;
        // 其他退款
        public static final Integer OTHER_REFUND = 7;
        // 属于红字发票
        public static final Integer INVOICE_ERROR = 11;
    }


    // 财务抵扣方式
    public static final class FinanceOffSetType {
        // 凭票退款
        public static final String REFUND_TICKET = "1";
        // 票换款
        public static final String TICKET_EXCHANGE = "0";
    }

    /** 邮寄方式 */
    public static final class MailOperType {
        //邮寄
        public static final Integer SUBMIT = 1;

        //取消邮寄
        public static final Integer CANCEL = 2;

        //重新邮寄
        public static final Integer RESEND = 3;
    }

    /**
     * 100 and 102. No name holds 101.
     */
    public static final class TaskState {
        //退票发票已审批
        public static final Integer APPROVED = 102;
        //退票发票未审批
        public static final Integer NOT_APPROVED = 100;
    }

    /**
     * ALL is 0, then 1 and 2 for the two breach kinds. The matching parameter codes are
     * DEAL_BREACH and PLATFORM_USAGE in CfcParamCodes.
     */
    public static final class BreakContract {
        //全部集合
        public static final Integer ALL = 0;
        //交易服务费相关
        public static final Integer DEAL_BREACH = 1;
        //平台使用费相关
        public static final Integer PLATFORM_USAGE = 2;
    }

    /**
     * 是否允许下单
     */
    public static final class PlaceOrderEnable {
        //允许下单
        public static final Integer YES = 1;
        //禁止下单
        public static final Integer NO = 0;
    }

    /**
     * Display wording for the two breach cases, compared as exact text.
     */
    public static final class BreakConditionDesc {
        //交易服务费相关
        public static final String DEAL_BREACH_DESC = "超过平台服务费计费周期";
        //平台使用费相关
        public static final String PLATFORM_USAGE_DESC = "未缴纳成交服务费金额达到限额";
    }

    /**
     * 欠费是否允许交易 (目前主要是有欠费限额)
     */
    public static final class AllowCreditEnable {

        //允许赊销交易
        public static final Integer YES = 1;
        //禁止赊销交易
        public static final Integer NO = 0;
    }

    /**
     * 服务费任务有自动生成
     */
    public static final class ServiceFeeAutoCreate {
        //服务费任务有自动生成
        public static final String YES =  "1";
        //服务费任务无需自动生成
        public static final String NO =  "0";
    }

    /**
     * States 0 to 2.
     */
    public static final class ReliefOverDuePenaltyStatus {
        /** 待审批 */
        public static final Integer TO_AUDIT = 0;
        /** 已审批 */
        public static final Integer AUDITED = 1;
        /** 已取消 */
        public static final Integer CANCELED = 2;
    }

    /**
     * Penalty states are Strings "100" to "201". They compare as text, so "100" never equals the
     * Integer 100.
     */
    public static final class PenaltyOrderStatus {
        /** 待付款 */
        public static final String TO_PAY = "100";
        /** 已支付 */
        public static final String PAID = "101";
        /** 待审批 */
        public static final String TO_RELIEF = "200";
        /** 已减免 */
        public static final String RELIEFED = "201";
    }

    /**
     * Only the success text "1" is defined.
     */
    public static final class SuccessRetransFlag {
        /** 补方成功 */
        public static final String SUCCESS = "1";
    }

    /**
     * The reverse of YesOrNo: here YES is "0" and NO "1", so the two groups cannot share one
     * check.
     */
    public static final class INVOICE_AUTO_SIGN_FLAG {
        /** 自动签收 */
        public static final String YES = "0";
        /** 不自动签收 */
        public static final String NO = "1";
    }

    /** 对账结果 */
    public static final class RECONCILIATION_RESULT{
        /** 对账不成功 */
        public static final Integer NO = 0;
        /** 对账成功 */
        public static final Integer YES = 1;
    }

    /** 对账类型 */
    public static final class RECONCILIATION_BUSI_TYPE{
        /** 会员费专用：会员费对账 */
        public static final Integer MEMBER_FEE = 1;
    }

    /** fsc业务类型 */
    public static final class FSC_BUSI_TYPE{
        /*** 协议 */
        public static final Integer AGREE = 2;
        /*** 电商 */
        public static final Integer ELECTRIC =  1;
        //非协议
        public static final Integer NO_AGREE =  3;
        //员工福利
        public static final Integer EMPLOYEE = 4;
    }

    // 待办任务类型
    public enum MemWaitDoneType {

        /**
         * Each constant holds a code, a label and a url fragment. Codes are distinct across the
         * whole enum, but labels repeat (1001, 1004 and 1007 share one), so only the code
         * identifies an entry.
         */
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_ECOM("1001","待签收电商发票结算单","ecUpBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_PROTOCOL("1002","待签收协议供应商发票结算单","agrBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_NO_PROTOCOL("1003","待签收无协议供应商发票结算单","unagrBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_ECOM("1004","待签收电商发票结算单","ecTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_DOWN_PROTOCOL("1005","待签收协议供应商发票结算单","agrTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_UP_DOWN_PROTOCOL("1006","待签收无协议供应商发票结算单","unagrTradeBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_ECOM("1007","待签收电商发票结算单","ecMatchingBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_PROTOCOL("1008","待签收协议供应商发票结算单","agrMatchingBillList"),
        TO_BE_SIGNED_INVOICE_STATEMENT_MATCH_NO_PROTOCOL("1009","待签收无协议供应商发票结算单","unagrMatchingBillList"),
        /**
         * Codes 1010 to 1035 continue the four-digit sequence. Several entries share a url
         * fragment, such as dealServCostManage.
         */
        PENDING_PAYMENT_RECORD("1010","待付款记录","payApply"),
        PENDING_PAYMENT_FORM("1011","待付款申请单","payManager"),
        PENDING_APPLICATION_PAYMENT_FORM("1012","待审批付款申请单","payApplicationAppro"),
        PENDING_APPROVAL_TRANSACTION_SERVICE_FEE("1013","待审批成交服务费结算单优惠减免","dealServiceApproveList"),
        PENDING_APPROVAL_PLATFORM_SERVICE_FEE("1014","待审批平台使用费结算单优惠减免","platformRoyaltyApproveList"),
        /** 催办待办：与上面三项审批待办对应，编码为审批待办编码加 _CB */
        PENDING_APPLICATION_PAYMENT_FORM_CB("1012_CB","催办-待审批付款申请单","payApplicationAppro"),
        /**
         * The _CB codes add a suffix to an existing code. getInstance("1013") and
         * getInstance("1013_CB") return different constants.
         */
        PENDING_APPROVAL_TRANSACTION_SERVICE_FEE_CB("1013_CB","催办-待审批成交服务费结算单优惠减免","dealServiceApproveList"),
        PENDING_APPROVAL_PLATFORM_SERVICE_FEE_CB("1014_CB","催办-待审批平台使用费结算单优惠减免","platformRoyaltyApproveList"),
        PENDING_TRANSACTION_SERVICE_FEE_SETTLEMENT_STATEMENT("1015","待处理成交服务费结算单","dealServCostManage"),
        PENDING_CONFIRMATION_PAYMENT_TRANSACTION_SERVICE_FEE("1016","待确认付款成交服务费结算单","dealServCostManage"),
        PENDING_DEAL_PLATFORM_SERVICE_FEE_SETTLEMENT_STATEMENT("1017","待处理平台使用费结算单","platformUseCostManage"),
        PENDING_CONFIRMATION_PAYMENT_PLATFORM_SERVICE_FEE("1018","待确认付款平台使用费结算单","platformUseCostManage"),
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
        PENDING_APPROVE_SET_OF_ACCOUNTS("1029","待审批账套","enterpriseExamine"),
        PENDING_APPROVE_ACCOUNT_REGULATION("1030","待审批调账单","accountRegulationList"),
        PENDING_APPROVE_SIGN_REGULATION("1031","采购结算审批单","proSettlementAppro"),
        PENDING_APPROVE_SEND_REGULATION("1032","销售结算审批单","saleSettlementAppro"),
        TO_BE_SETTLE_ORDER_AGREE("1033","待结算单据-自营专区","agrDownApplicationInvoiceList"),
        PENDING_EC_DOWN_BILL_WAIT_CONFIRM("1034","开票申请待确认-电子超市","ecDownBillList"),
        PENDING_AGR_DOWN_APPLICATION_WAIT_CONFIRM("1035","待确认销售结算单-自营专区","agrDownApplicationInvoiceList"),

        /**
         * From here on the url is the empty string, so getUrl returns "" rather than null for
         * these entries.
         */
        PENDING_APPROVE_ACCOUNT_CHARGE("1050","待审批充值申请",""),
        PENDING_APPROVE_SUPPLIER_REFUND_INVOICE("1051","待审批上游退票申请",""),
        PENDING_APPROVE_PURCHASE_REFUND_INVOICE("1052","待审批下游退票申请",""),
        PENDING_CONFIRM_PURCHASE_REFUND_SELF_INVOICE("1053","待确认下游退票申请-开发公司-协议",""),
        PENDING_CONFIRM_PURCHASE_REFUND_ECOM_INVOICE("1054","待确认下游退票申请-开发公司-电子超市",""),
        PENDING_CONFIRM_PURCHASE_REFUND_ACCORDING_ORDER_INVOICE("1055","待确认下游退票申请-开发公司-依据订单",""),
        PENDING_BACK_SUPPLIER_REFUND_SELF_INVOICE("1056","退票回退待处理上游退票申请-开发公司-协议",""),
        PENDING_BACK_SUPPLIER_REFUND_ECOM_INVOICE("1057","退票回退待处理上游退票申请-开发公司-电子超市",""),
        PENDING_BACK_SUPPLIER_REFUND_MATCH_NO_AGREE_INVOICE("1058","退票回退-所属企业-撮合无协议",""),
        PENDING_BACK_SUPPLIER_REFUND_ACCORDING_ORDER_INVOICE("1059","退票回退待处理上游退票申请-开发公司-依据订单",""),
        PENDING_BACK_PURCHASE_REFUND_SELF_INVOICE("1060","退票回退待处理下游退票申请-所属企业-自营专区",""),
        PENDING_BACK_PURCHASE_REFUND_ECOM_INVOICE("1061","退票回退待处理下游退票申请-所属企业-电子超市",""),
        PENDING_BACK_PURCHASE_REFUND_ACCORDING_ORDER_INVOICE("1062","退票回退待处理下游退票申请-所属企业-依据订单",""),
        REFUND_REJECT_OPERA_UP_AGREE("1063","退票驳回-开发公司-上游协议",""),
        REFUND_REJECT_OPERA_DOWN_AGREE("1064","退票驳回-开发公司-下游协议",""),
        REFUND_REJECT_OPERA_UP_ECOM("1065","退票驳回-开发公司-超市上游",""),
        REFUND_REJECT_OPERA_DOWN_AECOM("1066","退票驳回-开发公司-超市下游",""),
        REFUND_REJECT_OPERA_UP_ACCORDING_ORDER("1067","退票驳回-开发公司-上游依据订单",""),
        REFUND_REJECT_OPERA_DOWN_ACCORDING_ORDER("1068","退票驳回-开发公司-下游依据订单",""),
        REFUND_WAIT_SUPPLIER_AGR("1069","退票待退票-供应商-协议",""),
        REFUND_WAIT_SUPPLIER_STAFF_AGR("1070","退票待退票-供应商-员工协议",""),
        REFUND_WAIT_SUPPLIER_MATCH_NO_AGR("1071","退票待退票-供应商-撮合无协议",""),
        REFUND_WAIT_SUPPLIER_MATCH_AGR("1072","退票待退票-供应商-撮合协议",""),
        REFUND_BACK_OPERATE_STAFF_AGR("1073","退票回退-开发公司-员工协议",""),
        REFUND_REJECT_OPERATE_STAFF_AGR("1074","退票驳回-开发公司-员工协议",""),
        PENDING_BACK_PURCHASE_REFUND_SELF_SOURCE("1075","退票回退-所属企业-企业自采",""),

        REFUND_CONFIRM_OPERATE_DOWN_STAFF_MARKET("1076","退票待确认-开发公司-员工超市下游",""),
        REFUND_REJECT_OPERATE_DOWN_STAFF_MARKET("1077","退票驳回-开发公司-员工超市下游",""),
        REFUND_CONFIRM_OPERATE_DOWN_STAFF_PERSON("1078","退票待确认-开发公司-员工个人",""),
        PENDING_BACK_PURCHASE_REFUND_SELF_MARKET("1079","退票回退-所属企业-员工超市",""),


        REFUND_WAIT_OPERATION_SUPPLIER_MATCH_AGR("1080","退票待确认-开发公司供应商-撮合协议",""),
        REFUND_WAIT_OPERATION_SUPPLIER_MATCH_NO_AGR("1081","退票待确认-开发公司供应商-撮合无协议",""),
        REFUND_WAIT_OPERATION_SUPPLIER_MATCH_AGR_AUDIT_REJECT("1082","退票审批驳回-开发公司供应商-撮合协议",""),
        REFUND_WAIT_OPERATION_SUPPLIER_MATCH_NO_AGR_AUDIT_REJECT("1083","退票待确认-开发公司供应商-撮合无协议",""),
        REFUND_WAIT_OPERATION_PURCHASE_MATCH_NO_AGR_REJECT("1084","退票回退-开发公司采购-撮合无协议",""),
        REFUND_WAIT_OPERATION_PURCHASE_MATCH_AGR_REJECT("1085","退票回退-开发公司采购-撮合协议",""),
        REFUND_WAIT_OPERATION_PURCHASE_MATCH_NO_AGR_AUDIT_REJECT("1086","退票审批驳回-开发公司采购-撮合无协议",""),
        REFUND_WAIT_OPERATION_PURCHASE_MATCH_AGR_AUDIT_REJECT("1087","退票审批驳回-开发公司采购-撮合协议",""),

        /**
         * Codes 20011 to 20044 have five digits, so equals never confuses them with the four-digit
         * codes above.
         */
        PURCHASE_REFUND_INVOICE_SING_TRADE_AGR("20011","待签收退票单-集采集供",""),
        PURCHASE_REFUND_INVOICE_SING_ENGINEER("20012","待签收退票单-工程服务",""),
        PURCHASE_REFUND_INVOICE_SING_ORDER("20013","待签收退票单-依据订单",""),
        PURCHASE_REFUND_INVOICE_SING_ELECT("20014","待签收退票单-电子超市",""),
        PURCHASE_REFUND_INVOICE_SING_MATCH_AGR("20015","待签收退票单-集采分签",""),
        PURCHASE_REFUND_INVOICE_SING_CONTRACT("20016","待签收退票单-采购合同",""),

        OPERATION_CONFIRM_REFUND_INVOICE_TRADE_AGR("20021","待确认销售退票单-集采集供",""),
        OPERATION_CONFIRM_REFUND_INVOICE_ELECT("20022","待确认销售退票单-电子超市",""),
        OPERATION_CONFIRM_REFUND_INVOICE_ORDER("20023","待确认销售退票单-依据订单",""),


        OPERATION_CONFIRM_REFUND_PRE_PAY("20031","预付款退款待确认",""),
        OPERATION_CONFIRM_REFUND_SHOULD_PAY("20032","应付款退款待确认",""),
        PUR_CONFIRM_REFUND_PRE_PAY("20041","预付款退款待确认",""),
        PUR_CONFIRM_REFUND_SHOULD_PAY("20042","应付款退款待确认",""),
        PUR_CONFIRM_REFUND_PRE_PAY_ENGINEER("20043","工程服务预付退款待确认",""),
        PUR_CONFIRM_REFUND_SHOULD_PAY_ENGINEER("20044","工程服务应付退款待确认",""),

        /**
         * 2003 and 3089 return to four digits and sit after the five-digit codes in declaration
         * order.
         */
        OPERATION_CHARGE_CLAIM("2003","预存款充值收款认领",""),

        THE_RECEIVABLES_NOT_COLLECTED("3089","应收款未及时回款",""),
        /**
         * The semicolon ends the constant list. Everything after it is fields and methods shared
         * by all constants.
         */
        ;

        /**
         * Code matched by getInstance and containsCode. Every constant sets it from a non-null
         * literal.
         */
        private String code;

        /**
         * Label text, not unique across constants.
         */
        private String itemDetailName;

        /**
         * Url fragment. Empty for the entries from 1050 on.
         */
        private String url;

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
         * Called once per constant during enum initialisation, so the three fields never change
         * after that.
         */
        MemWaitDoneType(String code, String itemDetailName, String url){
            this.code = code;
            this.itemDetailName = itemDetailName;
            this.url=url;

        }



        /**
         * Wraps a fresh array from values() in a fixed-size list. Each call returns a new list;
         * add or remove on it throws UnsupportedOperationException, and set changes only that
         * list, never the enum.
         */
        public static List<MemWaitDoneType> getAll(){

            List<MemWaitDoneType> result  =Arrays.asList(MemWaitDoneType.values());
            return  result;
        }

        /**
         * Linear scan in declaration order with each constant's code as the receiver of equals.
         * getInstance("1012_CB") returns PENDING_APPLICATION_PAYMENT_FORM_CB. An unknown code or
         * null returns null, because no constant's code is null.
         */
        public static MemWaitDoneType getInstance(String code){
            for (MemWaitDoneType o : MemWaitDoneType.values()) {
                if (o.getCode().equals(code)) {
                    return o;
                }
            }
            // Reached when no code matched, null included.
            return null;
        }

        /**
         * 判断是否包含该枚举
         *
         * @param code
         * @return
         */
        public static boolean containsCode(String code) {
            // Here the argument is the receiver, so containsCode(null) throws NullPointerException
            // where getInstance(null) returns null. For any non-null code, containsCode(c) gives
            // the same answer as getInstance(c) != null.
            for (MemWaitDoneType memWaitDoneType : MemWaitDoneType.values()) {
                if(code.equals(memWaitDoneType.getCode())){
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Lower-case texts with an underscore, compared exactly.
     */
    public static final class FscSignSource {
        // 客户签收
        public static final String UP_A = "up_a";

        // 对账签收
        public static final String UP_B = "up_b";
    }

    /**
     * 集采确认状态
     */
    public static final class FscConfirmResult {
        // 已确认
        public static final Integer CONFIRM = 1;

        // 未确认
        public static final Integer NOT_CONFIRM = 0;
    }

    /**
     * 收款认领-集采认领上传状态
     */
    public static final class FscClaimStatus {
        // 已认领
        public static final String claimed = "1";

        // 待认领
        public static final String claimCancel = "0";
    }

    /**
     * 收款认领-集采认领推送中台状态
     */
    public static final class FscClaimPushStatus {
        // 未推送
        public static final Integer NOT_PUSH = 0;

        // 推送成功
        public static final Integer PUSH_SUCCESS = 1;

        // 推送失败
        public static final Integer PUSH_FAIL = 2;

    }

    /**
     * 收款认领-收款认领操作类型
     */
    public static final class FscClaimOperationType {
        //确认
        public static final Integer CLAIMED = 1;
        //作废
        public static final Integer CANCEL = 2;
        //独立变更
        public static final Integer UNCHANGE = 3;
    }

    /**
     * 认领推送-推送类型
     */
    public static final class FscPushType {
        // 付款申请单审批通过
        public static final Integer PAY = 1;
        // 账期结算单审批通过
        public static final Integer SETTLE = 2;
        // 收款认领信息推送
        public static final Integer CLAIM = 3;
        // 确认开票信息推送
        public static final Integer INVOICE = 4;

        // 人员、预算计划状态回传
        public static final Integer PAY_RESULT = 5;

        // 银行流水信息推送
        public static final Integer CLAIM_RESULT = 6;

        // 客户档案推送
        public static final Integer CUSTOMER_INFO = 7;

        // 客户档案收货地址信息
        public static final Integer CUSTOMER_ADDRESS_INFO = 8;

        // 收款认领过账结果推送
        public static final Integer CLAIM_POSTING_STATUS = 9;

        // 收款认领变更推送
        public static final Integer CLAIM_CHANGE = 10;

        // 收款认领变更-推送结果回传集采
        public static final Integer PUSH_CLAIM_CHANGE = 11;

        // 变更收款认领的中台过账结果推送
        public static final Integer CLAIM_CHANGE_POSTING_STATUS = 12;

        // 集采订单-过账状态
        public static final Integer FSC_ORDER_POSTING_STATUS = 13;

        // 集采订单-影像损益
        public static final Integer FSC_ORDER_AGAINST_STATUS = 14;


        // 推送预算和人员计划
        public static final Integer FSC_NEW_OCCUPY_PLAN = 15;


        /** 推送新影像-流水号占用情况 **/
        public static final Integer SERIAL_NUMBER_OCCUPY = 16;

        /** 传输影像文件 **/
        public static final Integer ATTACHMENT = 17;

        /** 新影像资金计划 **/
        public static final Integer NEW_YCCASH = 18;

        /** 销售结算单充值损益 **/
        public static final Integer SALE_SETTLE_CHARGE_AGAINST = 19;
        /** 推送新业财采购结算冲销 */
        public static final Integer PUR_SETTLE_CHARGE_AGAINST = 22;

        /** 退票单创建发起推送销售退票单创建 **/
        public static final Integer REFUND_INVOICE = 20;
        /** 退票单退回 **/
        public static final Integer REFUND_INVOICE_BACK = 21;


        /** 回传退票发票 **/
        public static final Integer REFUND_INVOICE_RESULT = 25;


        /** 推送影像-更新订单item **/
        public static final Integer YC_CHANGE_ITEM = 26;


        /** 对应退款单的退票过账状态 **/
        public static final Integer REFUND_POST = 30;

        /** 推送影像-退款单创建后推送影像认领查询 **/
        public static final Integer CLAIM_REFUND = 40;

        /** 退款单是否过账，数据推送xx kettle任务中 **/
        public static final Integer REFUND_PAY_POST = 41;

        /** 预付款退款数据推送影像 **/
        public static final Integer PRE_PAY_REFUND = 42;

        /** 应付款、无合同退款数据推送影像 **/
        public static final Integer PAY_REFUND = 43;

        /** 上游认领单据退款推送影像后影像回传结果处理 **/
        public static final Integer CLAIM_CHANGE_PUSH_STATUS_BACK = 44;

        /** 推送研究所 **/
        public static final Integer PUSH_CONTRACT_SETTLE = 50;
        /**
         * Push types are unique within this group: 1 to 22 (with 20 and 21 declared after 22),
         * then 25, 26, 30, 40 to 44, 50, 51, 100 and 200. Each stored number maps back to one
         * name.
         */
        public static final Integer PUSH_CONTRACT_PAY = 51;





        /** 自主推送上游销售结算单给影像 **/
        public static final Integer SALE_SETTLE = 100;


        /** 超市会员费开票-开票申请推送影像 **/
        public static final Integer MEM_FEE_INVOICE = 200;

    }

    /**
     * 集采推送影像类型
     **/
    public static final class FscPurchasePushType {

        /** 采购结算单付款申请单 **/
        public static final Integer PAY = 1;
        /** 采购结算单推送影像用于收款认领 **/
        public static final Integer SETTLE = 2;
        /** 合同填报推送影像 **/
        public static final Integer CONTRACT_CAPITAL_PLAN = 3;

        /** 影像结算回退 **/
        public static final Integer ORDER_STATE_BACK = 4;
        /** 商品撤回 **/
        public static final Integer ORDER_RECALL_FLOW = 5;
        /** 更新订单状态-影像退回 **/
        public static final Integer ORDER_REJECT = 6;
        /** 更新订单状态-影像应付款（分子公司）=》用于更新集采单据退款中状态 **/
        public static final Integer ORDER_PAY_RESULT = 7;
        /** 更新订单状态-影像已开票 **/
        public static final Integer ORDER_UPDATE_INVOICE_STATE = 8;


        /** 区域撤回 **/
        public static final Integer CHARGE = 9;


        /** 定时任务-集采影像退款单数据流转预付款退款 **/
        public static final Integer REFUND_PRE_PAY = 10;

        /** 定时任务-集采影像退款单数据流转应付款退款 **/
        public static final Integer REFUND_INVOICE = 11;

        /** 定时任务-集采影像退款单数据流转无合同退款 **/
        public static final Integer REFUND_BEL_PAY = 12;

        /** 定时任务-集采影像退款单数据流转无合同退款 **/
        public static final Integer PAY_CALLBACK = 13;

        /** 影像推送-开票成功后发票推送金税 **/
        public static final Integer UPLOAD_SHARE_INVOICE = 14;

        /**  集采下单，真实金额投入 **/
        public static final Integer FINANCE_CAPITAL = 15;

        /**  集采下单，电票投入  **/
        public static final Integer FINANCE_DRAFT = 16;

        /**  集采下单，银票投入 **/
        public static final Integer FINANCE_BANK = 17;

        /**  集采下单，替他资产投入 **/
        public static final Integer FINANCE_SUPPLY = 18;


        /**  采购订单状态，状态待确认，预算使用**/
        public static final Integer FINANCE_BUDGET_USE = 19;

        /**  预算释放 FINANCE_BUDGET_RELEASE**/
        public static final Integer FINANCE_BUDGET_RELEASE = 19;

        /**  真实资金释放 FINANCE_CAPITAL_RELEASE**/
        public static final Integer FINANCE_CAPITAL_RELEASE = 20;

        /**  替他资产占用 FINANCE_SUPPLY_RELEASE**/
        public static final Integer FINANCE_SUPPLY_RELEASE = 21;

        /**  电票释放 FINANCE_DRAFT_RELEASE**/
        public static final Integer FINANCE_DRAFT_RELEASE = 22;

        /**  银票释放 FINANCE_BANK_RELEASE**/
        public static final Integer FINANCE_BANK_RELEASE = 23;







        // 同步影像预付款
        public static final Integer SYNC_TJZ_PRE_PAY = 101;

        /** 同步影像应付款 */
        public static final Integer SYNC_TJZ_SHOULD_PAY = 102;

        /** 影像赊销额度初始化 **/
        public static final Integer FINANCE_CHARGE_INIT = 80;


        /** 影像结算回退 **/
        public static final Integer SYNC_TJZ_BILL_BACK = 103;

        /** 影像付款成功 **/
        public static final Integer SYNC_TJZ_PAY_SUCCESS = 104;

        /** 影像结算更新 **/
        public static final Integer SYNC_TJZ_BILL_UPDATE= 105;


        /** 影像核销 **/
        public static final Integer WRITE_OFF = 200;

        /** 取消核销 **/
        public static final Integer CANCEL_WRITE_OFF = 201;

    }

    /**
     * FAIL 0, SUCCESS 1, NO_PUSH 2 and BACK 3 match PushFinanceStatus's FAIL, SUCCESS, UN_PUSH and
     * RETURN. NOT_PUSH at 4 has no counterpart there.
     */
    public static final class FscPushStatus {
        // 过账失败
        public static final Integer FAIL = 0;

        // 过账成功
        public static final Integer SUCCESS = 1;

        // 新建，待过账
        public static final Integer NO_PUSH = 2;

        // 中台退回
        public static final Integer BACK = 3;

        /**
         * 集采订单推送新影像-过账结果删除标识，用于供应商回退场景区分数据
         */
        public static final Integer NOT_PUSH = 4;
    }
    public static final class FscUnifyStatus {

        /**
         * Each status comes as a code and a display label. Only the one-letter codes N and Y are
         * meant for equals against stored status; the labels are for display.
         */
        public static final String INIT_STATUS = "N";
        public static final String INIT_STATUS_DIS = "新建";

        /**
         * Y and its label mirror N and its label above.
         */
        public static final String INIT_STATUS_Y = "Y";
        public static final String INIT_STATUS_DIS_Y = "审批通过";

    }

    /**
     * Mixes a String code and label with Integer control modes: MANUAL_CONTROL 1 and AUTOMATIC 2.
     */
    public static final class SettlementType {
        /** 直接付款 */
        public static final String DIRECT_PAY = "ZCJS";
        /**
         * Display label for DIRECT_PAY, not a code.
         */
        public static final String DIRECT_PAY_DIS = "直接付款";


        //手工
        public static final Integer MANUAL_CONTROL = 1;


        //自动
        public static final Integer AUTOMATIC = 2;
}

    /**
     * Single upper-case code, compared exactly.
     */
    public static final class FscUnifyPrePayType {
        /** 预付款 */
        public static final String YFK = "YFK";
    }

    /** 集采业务类型 */
    public static final class FscBusiType{
        /*** 协议 */
        public static final Integer SELF = 2;
        /*** 电商 */
        public static final Integer ELECTRONIC =  1;
    }
    /** 账户开户 */
    public static final class FscAccountBusiType{
        /*** 协议 */
        public static final String SELF = "2";
        /*** 电商 */
        public static final String ELECTRONIC =  "1";

        /*** 员工 */
        public static final String EMPLOYEE =  "4";

    }
    /** 服务-全成交查询 */
    public static final class IsAllCredit{
        /**
         * Integer flag with YES 1 and NO 0.
         */
        public static final Integer YES =  1;
        public static final Integer NO =  0;
    }
    /** 签收单查询状态 */
    public static final class SignQueryType{
        /*** 运营-待处理 */
        public static final Integer all = 0;
        /**
         * all 0, noAudit 1 and audited 2 serve one view, and 4 to 6 the finance view. No constant
         * here holds 3.
         */
        public static final Integer noAudit =  1;
        public static final Integer audited =  2;

        // 财务待处理，已处理，全部
        public static final Integer FINANCE_NOAUDIT =  4;
        public static final Integer FINANCE_AUDITED =  5;
        public static final Integer FINANCE_ALL =  6;

    }



    /**
     * Audit flags 1 to 3 with lowercase names.
     */
    public static final class BilledParam{

        public static final Integer auditFlag1=1;
        public static final Integer auditFlag2=2;
        public static final Integer auditFlag3=3;

    }

    /**
     * save 0 and commit 1 with lowercase names.
     */
    public static final class FscOrderOperType{
        /** 保存 */
        public static final Integer save = 0;
        /** 提交 */
        public static final Integer commit= 1;

    }
    /** 预付款类型 */
    public static class AdvancePayType {
        /** 预付款 */
        public static final Integer ADVANCE_PAY = 1;
        /** 透支 */
        public static final Integer OVERDRAFT_PAY = 2;
        /** 预付款透支 */
        public static final Integer ADVANCE_OVERDRAFT_PAY = 3;
        /** 赊销预付款 **/
        public static final Integer CREDIT_PAY = 4;
    }
    /** 付款单类型 */
    public static class DownloadType {
        /** 有有效发票金额 */
        public static final Integer INVOICE = 1;
        /** 付款单-已付款金额 */
        public static final Integer PAY = 2;

    }

    /** 是否即征即退/报销 */
    public static class IsReimbursement {
        /** 否 */
        public static final Integer NO = 0;

        /** 是 */
        public static final Integer YES = 1;

    }

    /** 推送状态 */
    public static class pushState {
        /** 未推送 */
        public static final Integer NO_PUSH = 0;
        /** 成功 */
        public static final Integer SUCCESS = 1;
        /** 失败 */
        public static final Integer FAILED = 2;
    }


    /** 会员级别 */
    public static class memLevel {
        /** 普通 */
        public static final String LEVEL_ZERO = "0";
        /** 陆资 */
        public static final String LEVEL_ONE = "1";
        /** 音乐 */
        public static final String LEVEL_TWO = "2";
    }

    /** 是否开票 */
    public static class IsBooked {
        /** 否 */
        public static final Integer NO = 0;

        /** 是 */
        public static final Integer YES = 1;
    }

    /** 赊销额度预占用结果  */
    public static class IsCredit {
        /** 否 */
        public static final Integer NO = 0;

        /** 是 */
        public static final Integer YES = 1;
    }

    /** 付款单-收款认领(已认领金额) */
    public static class ClaimStatus {
        /** 未认领,已认领为0 */
        public static final Integer NO_CLAIM = 0;

        /** 部分认领 */
        public static final Integer PRART_CLAIM = 1;

        /** 已认领 */
        public static final Integer CLAIMED = 2;

    }

    /** 付款单-核销(已核销金额) */
    public static class WriteStatus {
        /** 未核销,已核销为0 */
        public static final Integer NO_WRITE = 0;

        /** 部分核销 */
        public static final Integer PRART_WRITE = 1;

        /** 已核销 */
        public static final Integer WRITED = 2;

    }

    /** 自管供应商付款类型 */
    public static class FscPayType {
        /** 预付 */
        public static final Integer FSC_PAY_TYPE_PREP = 0;
        /** 阶段款付 */
        public static final Integer FSC_PAY_TYPE_STAGE = 1;
        /** 账期 */
        public static final Integer FSC_PAY_TYPE_PERIOD = 2;
        /** 预付款 */
        public static final Integer FSC_PAY_TYPE_ADVANCE = 3;
        /** 透支 */
        public static final Integer FSC_PAY_TYPE_OVERDRAFT = 4;
        /** 预付款透支 */
        public static final Integer FSC_PAY_TYPE_ADVANCE_OVERDRAFT = 5;
    }

    /**
     * 充值调账审批转运营充值业务类型
     * 1. 预付转预存
     * 2. 预存转赊销
     */
    public static final class PayConfChangeType {
        /** 预付转预存 */
        public static final Integer TO_ADVANCE = 1;
        /** 预存转赊销 */
        public static final Integer TO_CREDIT = 2;
    }

    /**
     * Bill-level states use 100 to 104, while ChangeConfirmStatus below uses 0 to 4 with the same
     * name order. CONFIRMED is 103 here but 2 there, so a number shows which level it belongs to.
     */
    public static final class ChangeBillStatus {
        public static final Integer DRAFT = 100;
        public static final Integer CONFIRMING = 101;
        public static final Integer PART_CONFIRMED = 102;
        public static final Integer CONFIRMED = 103;

        public static final Integer CANCEL = 104;
    }

    /**
     * Confirmation states 0 to 4. RETURN 3 has no bill-level counterpart, while the bill group's
     * PART_CONFIRMED 102 has no counterpart here.
     */
    public static final class ChangeConfirmStatus {
        public static final Integer DRAFT = 0;
        public static final Integer CONFIRMING = 1;
        public static final Integer CONFIRMED = 2;
        public static final Integer RETURN = 3;

        public static final Integer CANCEL = 4;
    }

    /**
     * Business types 1 to 5. The first four match FscClaimTypeGroup's SETTLE, ORDER, ADVANCE and
     * TREASURER.
     */
    public static final class ChangeBusiType {
        public static final Integer SETTLE = 1;
        public static final Integer ORDER = 2;
        public static final Integer ADVANCE = 3;
        public static final Integer TREASURER = 4;
        // 销售结算单退款
        public static final Integer REFUND = 5;

    }

    /** 认领信息推送结果 */
    public static final class FscClaimChangePushStatus {
        /** 否 */
        public static final Integer NOT_PUSH = 0;

        /** 成功 */
        public static final Integer SUCCESS = 1;

        /** 失败 */
        public static final Integer FAIL = 2;
    }

    /** 过账结果 */
    public static final class FscPostingStatus {
        /** 否 */
        public static final String NOT_POST = "0";

        /** 成功 */
        public static final String POSTED = "1";

        /** 成功 */
        public static final Integer POST = 1;
    }

    /**
     * NORMAL 0 and AGAINST 1.
     */
    public static final class AgainstFlag {
        /** 否 */
        public static final Integer NORMAL = 0;

        /** 成功 */
        public static final Integer AGAINST = 1;
    }

    /** 变更推送影像-收款认领交易类型 */
    public static final class FscClaimTypeGroup {
        /**
         * The four group codes are ChangeBusiType's numbers 1 to 4 times 100, held as Strings:
         * ORDER is 2 there and "200" here. REFUND, type 5, has no group code.
         */
        public static final String SETTLE = "100";
        public static final String ORDER = "200";
        public static final String ADVANCE = "300";
        public static final String TREASURER = "400";

    }

    /** 收款认领单-认领类型 */
    public static final class FscWriteType {
        /** 正常认领 */
        public static final Integer CLAIM = 1;
        /** 收款认领变更 */
        public static final Integer CHANGE = 2;
    }


    /**
     * Advance 1 and order 2.
     */
    public static final class FscWriteQueryType {
        /** 预存款 */
        public static final Integer ADVANCE = 1;
        /** 结算单-收款认领核销 */
        public static final Integer ORDER = 2;
    }

    /**
     * Display text compared exactly, not a code.
     */
    public static final class FSC_ORDER_TYPE{
        /**
         * 采购类型-自营专区»设备采购»自营采
         */
        public  static final  String PURCHASE_ON_DEMAND="自需采购";
    }

    /**
     * Two display texts, compared exactly.
     */
    public static final class BUZ_TYPE_DIS{
        /**
         * 业务类型=应付款
         */
        public  static final  String FK="应付款";
        /**
         * 业务类型=账期订单保证金
         */
        public  static final  String ZBJ="质保金";
    }

    /**
     * Notification types 1 to 13, then 15, 17, 18 and 19.
     */
    public static final class FSC_NOTIFICATION_TYPE{
        /** 采购付款申请单待审批*/
        public static final Integer PAY_WAIT_AUDIT = 1;
        /** 采购销售结算单待审批*/
        public static final Integer SALE_WAIT_AUDIT = 2;
        /** 采购单待审批*/
        public static final Integer PUR_WAIT_AUDIT = 3;
        /** 工程服务付款申请单待审批*/
        public static final Integer ENG_WAIT_AUDIT = 4;
        /** 充值申请单待审批*/
        public static final Integer CHARGE_WAIT_AUDIT = 5;
        /** 协议供应商退票申请单待审批*/
        public static final Integer FINANCE_PURCHASE_INVOICE = 6;
        /** 销退票申请单待审批*/
        public static final Integer REFUND_SALE_INVOICE = 7;
        /** 协议供应商退票申请单待审批*/
        public static final Integer REFUND_PUR_INVOICE = 8;
        /** 工程服务申请付款待审批*/
        public static final Integer ENGINEERING_PAY = 9;
        /** 流量费发票结算待审批*/
        public static final Integer TRAFFIC_INVOICE = 10;
        /** 流量费退票待审批*/
        public static final Integer FINANCE_ENGINEERING_REFUND_INVOICE = 11;
        /** 工程服务申请退款待审批*/
        public static final Integer FINANCE_ENGINEERING_REFUND_PAY = 12;
        // 退票采购-审批待办合并
        public static final Integer FINANCE_REFUND_INVOICE = 13;

        /**
         * FINANCE_PAY 15, FINANCE_REFUND 17 and SALE_REFUND_PAY 19 carry the same numbers as the
         * int constants of those names in ApproveEntrustType, though those are primitives and
         * these boxed Integers. ENGINEERING_PAY is 9 here but 10 there, so names do not map by
         * number across the two groups in general.
         */
        public static final Integer FINANCE_PAY = 15;

        public static final Integer FINANCE_REFUND = 17;

        /**
         * WRITE_OFF is 18, the number ApproveEntrustType gives PAY_WAIT_AUDIT.
         */
        public static final Integer WRITE_OFF = 18;


        public static final Integer SALE_REFUND_PAY = 19;
    }

    /** 通知标题 */
    public static final class NotificationTitle {
        /** 采购申请单采购请待审批*/
        public static final String PAY = "付款申请单_";
        /** 错账调账待审批*/
        public static final String REGULATION = "错账调账申请单";
        /** 销售结算单待审批*/
        public static final String SALE_ORDER = "销售结算_";
        /** 协议供应商退票申请单待审批*/
        public static final String PUR_ORDER = "采购结算_";
        /** 销售退票申请单待审批*/
        public static final String TRAFFIC_INVOICE = "流量费结算_";
        /** 协议供应商退票申请单待审批*/
        public static final String PUR_REFUND = "采购退票申请单";


        /** 员工超市退票申请单待审批*/
        public static final String SALE_REFUND = "销售退票申请单";

        /** 预存款充值 */
        public static final String ADVANCE_CHARGE = "预存款充值_";

        /**
         * The trailing underscore is part of the title text. MEMBER_FEE_PAY and MEMBER_FEE_INVOICE
         * end in "_", while FINANCE_WRITEOFF_ADD below does not.
         */
        public static final String MEMBER_FEE_PAY = "会员费付款_";
        public static final String MEMBER_FEE_INVOICE = "会员费发票_";

        /** 退款申请单待审批*/
        public static final String PUR_REFUND_BILL = "退款申请单_";

        /** 退票申请单待审批*/
        public static final String REFUND_FINANCE_INVOICE = "退票申请单_";

        /** 影像采购单提醒*/
        public static final String FINANCE_PUR_ORDER = "采购结算_";

        /** 账户充值申请单提醒*/
        public static final String FINANCE_ACCOUNT_CHARGE = "账户充值申请单_";

        /**
         * No trailing underscore, unlike most titles above. PUR_ORDER and FINANCE_PUR_ORDER above
         * hold identical text, so the title alone cannot tell them apart.
         */
        public static final String FINANCE_WRITEOFF_ADD = "补核销申请单";
        public static final String FINANCE_WRITEOFF_CANCEL = "撤销核销申请单";





    }

    /**
     * File types 1 to 12, then 100 and 200 for the purchase attachments.
     */
    public static final class FSC_YC_FILE_TYPE{
        /**
         * 推送影像文件的分类
         */
        /** 付款申请单（采购结算单） **/
        public static final Integer LEDGER= 1;
        /** 销售结算单（上游） **/
        public static final Integer SETTLE_UP= 2;
        /** 销售结算单（下游） **/
        public static final Integer SETTLE_DOWN= 3;
        /** 预付款付款单（合同付款）/ RG0161 **/
        public static final Integer PRE_PAY= 4;
        /** 应付款付款单（无合同付款 + 应付款付款单）/ RG0160 **/
        public static final Integer SHOULD_PAY= 5;
        /** 收款认领单 **/
        public static final Integer CLAIM= 6;
        /** 收款认领变更单 **/
        public static final Integer CLAIM_CHANGE= 7;
        /** 销售结算单充值认领 **/
        public static final Integer SALE_SETTLE_CHARGE_AGAINST= 8;
        /** 采购结算单充值认领 **/
        public static final Integer PUR_SETTLE_CHARGE_AGAINST= 9;
        /** 上游预付款退款认领 **/
        public static final Integer PRE_REFUND= 10;
        /** 上游无合同退款/退款中台 + 光合同退款 **/
        public static final Integer SHOULD_REFUND= 11;
        /** 上游收款认领-自动退款 **/
        public static final Integer CLAIM_REFUND= 12;



        /**
         * 采购附件
         */
        // 采购合同台账附件，台账关联的文件ID（字符型）
        public static final Integer PUCHASE_CONTRACT_TZ= 100;
        // 采购合同台账变更附件，台账关联的文件ID（字符型）
        public static final Integer PUCHASE_CONTRACT_TZ_CHANGE= 200;


    }

    /**
     * FAILED is 0 and SUCCESS 1 here. In pushState above, 0 means not pushed and failure is 2.
     */
    public static class logPushState {

        /** 失败 */
        public static final Integer FAILED = 0;

        /** 成功 */
        public static final Integer SUCCESS = 1;
    }

    /** 退款单修改标识 */
    public static class refundUpdateType {
        /** 新增 */
        public static final Integer ADD = 1;
        /** 删除 */
        public static final Integer DELETE = 2;
        /** 更新 */
        public static final Integer UPDATE = 3;
    }

    /**
     * 更新退款单的金额
     */
    public static class refundUpdateAmtType {
        /** 增加 */
        public static final Integer ADD = 1;
        /** 减少 */
        public static final Integer DECREASE = 2;
        /** 不变 */
        public static final Integer INVARIANT = 3;
    }

    /** 退款单修改原因 */
    public static class refundUpdateReasonType {
        /**
         * Reason codes 0 to 2. The name ZREO holds 0.
         */
        public static final Integer REFUND_ZREO = 0;
        public static final Integer REFUND_ONE = 1;
        public static final Integer REFUND_TWO = 2;
    }

    /**
     * NO is 2 here, not 0 as in most Integer yes/no groups, so a stored 0 matches neither.
     */
    public static class IsQuality {
        // 是
        public static final Integer YES = 1;

        // 否
        public static final Integer NO = 2;
    }
    /** 采购退款单：单据来源（根据枚举区分是那里的数据来源所触发的业务逻辑模块） */
    public static class IsSup {
        /** 0-采购退款单据的来源：所属企业申请生成的采购退款单：如超市员工福利、超市非福利、信采分组 */
        public static final Integer ORG = 0;

        /** 1-采购退款单据的来源：供应商本级申请生成的采购退款单*/
        public static final Integer SUP = 1;

        /** 2-供单下单退款单：供单下单时系统生成的退款单*/
        public static final Integer REFUND = 2;

    }

    /**
     * Lock flag with NO 0 and YES 1.
     */
    public static class RefundLock {
        // 未锁定
        public static final Integer NO = 0;
        // 已锁定
        public static final Integer YES = 1;
    }

    /**
     * 退票退款核销类型
     */
    public static class YcWriteType {

        /**
         * The stored code drops the underscore the constant name has between RED and RUSH, so
         * searching data for the name text finds nothing. Each code is followed by its display
         * label.
         */
        public static final String KF_BALANCE_RED_RUSH = "KF_BALANCE_REDRUSH";
        public static final String KF_BALANCE_RED_RUSH_DESC = "退款退票";
        /**
         * Same pattern as above: the name has RED_RUSH, the value FULL_REDRUSH.
         */
        public static final String FULL_RED_RUSH = "FULL_REDRUSH";
        public static final String FULL_RED_RUSH_DESC = "全额红冲";
    }

    /**
     * 业务计量单位
     */
    public static final class FSC_INVOICE_UNIT{
        /**
         * Unit words in display form, compared exactly.
         */
        public static final String DUN = "吨";
        public static final String TG = "桶";
        public static final String SG = "升";
        public static final String GJ = "公斤";
    }


    /** 退款单是否重开 */
    public static final class ReopenFlag {
        /** 普通 */
        public static final Integer NO = 0;
        /** 重开 */
        public static final Integer YES = 1;
    }
    /**
     * 付款节点
     */
    public static final class OrdPayNode {
        /** 预付款 */
        public static final Integer ADVANCE_PAY = 1;
        /** 到货应付款 */
        public static final Integer ARRIVAL_SHOULD_PAY = 2;
        /** 验收应付款 */
        public static final Integer ACCEPT_SHOULD_PAY = 3;
        /** 账期付款 */
        public static final Integer PAYMENT_DAY_PAY = 4;
        /** 后置结算 **/
        public static final Integer AFTER = 5;

    }
    /**
     * 撮合订单操作创建标识
     * 是/否运营创建订单->标识用来删除订单判断
     */
    public static final class IsOperateCreate {
        /**
         * NO 0 and YES 1.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;

    }
    /**
     * 员工-个人免税
     * 员工-福利免税
     */
    public static class personalOrWelfareStaffAgrFreeType {
        /**
         * Free-type codes "1" and "2".
         */
        public static final String PERSONAL = "1";
        public static final String WELFARE= "2";
    }

    /** 影像推送类型 **/
    public static final class FscFinanceWriteOffType {
        /** 预存款推送 **/
        public static final Integer PAY = 1;
        /** 应付款推送 **/
        public static final Integer ADVANCE = 2;
    }
    /** 财务中台推送状态 **/
    public static final class PushFinanceStatus {
        /** 推送失败 */
        public static final Integer FAIL = 0;

        /** 推送成功 */
        public static final Integer SUCCESS = 1;

        /** 新建 */
        public static final Integer UN_PUSH = 2;

        /** 退回 */
        public static final Integer RETURN = 3;

    }

    /**
     * Display texts for the two check results, compared exactly.
     */
    public static final class FinanceInvoiceTruthStatus {
        /** 查验失败 */
        public static final String FAIL = "查验失败";

        /** 查验通过 */
        public static final String SUCCESS = "查验通过";

    }

    /**
     * Upload states 0 to 4, from not uploaded to used.
     */
    public static final class FinanceInvoiceUploadShareStatus {

        /** 未上传 */
        public static final Integer NO_UPLOAD = 0;

        /** 上传失败 */
        public static final Integer UPLOAD_FAIL = 1;

        /** 上传成功 */
        public static final Integer UPLOAD_SUCCESS = 2;

        /** 使用失败 */
        public static final Integer USE_FAIL = 3;

        /** 使用成功 */
        public static final Integer USE_SUCCESS = 4;
    }

    /** 影像使用发票 **/
    public static final class FinanceInvoiceUseStatus {
        /** 释放 */
        public static final String RELEASE = "0";

        /** 使用 */
        public static final String USE = "1";

    }

    /** 核销单状态 **/
    public static final class WriteOffBillStatus {
        /** 待审批 **/
        public static final Integer TO_AUDIT = 1;
        /** 审批成功 **/
        public static final Integer AUDIT_SUCCESS = 2;
        /** 审批失败 **/
        public static final Integer AUDIT_FAIL = 3;
        /** 已作废 **/
        public static final Integer CANCELED = 0;

        /** 推送成功 **/
        public static final Integer PUSH_SUCCESS = 4;
        /** 推送失败 **/
        public static final Integer PUSH_FAIL = 5;
        /** 未推送 **/
        public static final Integer NOT_PUSH = 6;
        /** 推送驳回 **/
        public static final Integer PUSH_REJECT = 7;
        /** 核销完成 **/
        public static final Integer FINANCE_END = 8;

        /** 撤销核销中 **/
        public static final Integer WITHDRAWING = 9;
        /** 撤销成功 **/
        public static final Integer WITHDRAW_END = 10;
        /** 撤销驳回 **/
        public static final Integer WITHDRAW_RETURN = 11;
    }

    /** 核销|取消核销 **/
    public static final class FinanceWriteOffType {
        /** 核销 **/
        public static final Integer ADD =  1;
        /** 取消核销 **/
        public static final Integer CANCELED =  2;
    }

    /** 退款单中付款审批状态 */
    public static final class FinanceRefundPayApproval {
        /** 待审批 */
        public static final Integer TO_APPROVAL = 10011;
        /** 已审批 */
        public static final Integer HAS_APPROVAL = 10012;
        /** 总审批 */
        public static final Integer ALL_APPROVAL = 10013;
    }

    /**
     * YINGFU holds "YINGFK", not a copy of its name, while YUFU holds "YUFK" and ZBJ repeats its
     * name. Compare against the values, not the constant names.
     */
    public static final class EngineeringPaymentType{
        /** 应付款 **/
        public static final String YINGFU="YINGFK";
        /** 预付款 **/
        public static final String YUFU="YUFK";

        /** 质保金 **/
        public static final String ZBJ="ZBJ";
    }

    /** 付款方式 */
    public static final class FinancePayMethod {

        /** 供品 */
        public static final String FKFS0001 = "FKFS0001";
        /** 供票 */
        public static final String FKFS0002 = "FKFS0002";
        /** 简易质押 */
        public static final String FKFS0003 = "FKFS0003";
        /** 应收保理 */
        public static final String FKFS0004 = "FKFS0004";
        /** 银票 */
        public static final String FKFS0005 = "FKFS0005";
    }

    /**
     * 是/否
     */
    public static class IsQryPurSideCentralizedProcurement {
        /**集采**/
        public static final String JCJG = "1";
        /**集分**/
        public static final String JCFQ = "2";
    }

    /** 自管订单类型 */
    public static final class FscType {
        /**
         * Type codes "1", "3" and "4". No constant here holds "2".
         */
        public static final String ZNHT = "1";
        public static final String CHFD = "3";

        public static final String MYZQ = "4";
    }

    /**
     * Refund method codes share one prefix and differ only in the final digit.
     */
    public static final class RefundPayMethod {
        /** 转银行进苏采 */
        public static final String BANK_DEPOSITS = "TKLX0001";
        /** 付款票据 */
        public static final String BILL = "TKLX0002";
        /** 付款供应链 */
        public static final String SUPPLY_CHAIN = "TKLX0003";
    }

    /**
     * Primitive ints 0 to 9 with no gaps, each with one name.
     */
    public static final class PushFinancePrintType {
        // 预付款
        public static final int PRE_PAY = 0;

        // 应付款
        public static final int PAY = 1;

        // 销售结算
        public static final int SETTLE = 2;

        // 销售结算核销
        public static final int SETTLE_PAY = 3;

        // 核销欠款
        public static final int WRITE_OFF = 4;

        // 取消核销
        public static final int NO_WRITE_OFF = 5;

        // 退票单生成
        public static final int REFUND_INVOICE = 6;

        // 预付款退款
        public static final int REFUND_PRE_PAY = 7;

        // 应付款退款
        public static final int REFUND_PAY = 8;

        // 销售结算账期单重开
        public static final int REOPEN_SETTLE = 9;
    }

    /**
     * Upper-case dictionary codes compared exactly.
     */
    public static final class FinancePdfPrintDicCode {

        // 供应商logo
        public static final String LOGO = "LOGO";

        // 网络合作伙伴企业网址
        public static final String ICP = "ICP";
    }

    /**
     * Primitive ints 1 to 19, each used once, so every number in that range maps to one name.
     */
    public static final class ApproveEntrustType {
        // 销售发票认领
        public static final int SALE_INVOICE = 1;

        //预付款认领
        public static final int PURCHASE_INVOICE = 2;

        //充值申请单
        public static final int CHARGE = 3;

        //采购发票认领
        public static final int FINANCE_PURCHASE_INVOICE = 4;

        //补核销申请单
        public static final int FINANCE_WRITEOFF_ADD = 5;

        //撤销核销申请单
        public static final int FINANCE_WRITEOFF_CANCEL = 6;

        //销售退票申请单
        public static final int REFUND_SALE_INVOICE = 7;

        //流量费退票申请单
        public static final int TRAFFIC_REFUND_INVOICE = 8;

        //采购退票申请单
        public static final int REFUND_PUR_INVOICE = 9;

        //工程服务付款申请单
        public static final int ENGINEERING_PAY = 10;

        //流量费开票申请单
        public static final int TRAFFIC_INVOICE = 11;

        //工程服务发票处理申请单
        public static final int FINANCE_ENGINEERING_REFUND_INVOICE = 12;

        //工程服务付款处理申请单
        public static final int FINANCE_ENGINEERING_REFUND_PAY = 13;

        //退票采购-退票发票申请审批
        public static final int FINANCE_REFUND_INVOICE = 14;

        //退票采购-退票付款申请审批
        public static final int FINANCE_PAY = 15;

        //工程服务开票申请单
        public static final int FINANCE_ENGINEERING_INVOICE = 16;

        //工程服务退款申请单
        public static final int FINANCE_REFUND = 17;

        //付款申请单
        public static final int PAY_WAIT_AUDIT =18;

        // 员工自采付款申请单
        public static final int SALE_REFUND_PAY =19;

    }

    /**
     * Each name embeds its own value: CODE_1020 holds "1020", so the name shows the stored text.
     */
    public static final class BusiCode{
        /** 销售关联的单据为收款认领单 */
        public static final String CODE_1020 = "1020";

        /** 单据状态为运营审批驳回 */
        public static final String CODE_1011 = "1011";

        /** 电商折扣结算单重新核对 */
        public static final String CODE_1034 = "1034";

        /** 电商折扣上游确认销售退票申请单 */
        public static final String CODE_1035 = "1035";

        /** 电商折扣销售结算单为已签收时，生成的退款单为已审批 */
        public static final String CODE_3087 = "3087";

        /** 电商折扣销售结算单为已签收时，生成的退款单为待确认 */
        public static final String CODE_3089 = "3089";
        /** 电商折扣下游退票申请单强制作废 */
        public static final String CODE_2001 = "2001";
        /** 电商折扣下游退票申请单强制签收 */
        public static final String CODE_2002 = "2002";

        /** 电商折扣下游退票单开发公司-电子超市-强制作废 */
        public static final String CODE_2003 = "2003";
        /** 电商折扣下游退票单开发公司-电子超市-强制签收 */
        public static final String CODE_2004 = "2004";

        /** 电商折扣下游退票单所属企业-电子超市-强制作废回退 */
        public static final String CODE_2005 = "2005";
        /** 电商折扣下游退票单所属企业-电子超市-回传签收 */
        public static final String CODE_2006 = "2006";

        /** 电商折扣销售退票单所属企业-电子超市-回传签收 */
        public static final String CODE_2007 = "2007";

    }

    /**
     * 退款申请单状态
     */
    public static final class memRefundStatus {

        /**
         * Same pattern as BusiCode, but with Integer values 1001 to 1005.
         */
        public static final Integer CODE_1001 = 1001;

        public static final Integer CODE_1002 = 1002;

        public static final Integer CODE_1003 = 1003;

        public static final Integer CODE_1004 = 1004;

        // 付款失败提醒
        public static final Integer CODE_1005 = 1005;

    }


    /**
     * Integer codes 1001 to 1004 named after their values.
     */
    public static final class auitState{

        public static final Integer CODE_1001 = 1001;

        public static final Integer CODE_1002 = 1002;

        public static final Integer CODE_1003 = 1003;

        public static final Integer CODE_1004 = 1004;

    }

    /**
     * 订单信息(采购方)
     */

    public static class QryPurSideOrderStatistics {

        /** 集采 **/
        public static final String JCJG = "41013"; //fsc_p_order_state

        /** 集分 **/
        public static final String JCFQ = "41014"; //fsc_p_order_state

        /** 验收订单 **/
        public static final String YJDD = "41015"; //fsc_p_order_state

    }

    /**
     * 结算单/订单对象类型(对账)
     */
    public static class reconciliationType {
        /** 订单 **/
        public static final Integer ORDER_CON = 1;

        /** 采购结算单 **/
        public static final Integer PUR_SETTLE = 2;

        /** 销售结算单 **/
        public static final Integer SALE_SETTLE = 3;

        /** 付款单 **/
        public static final Integer PAY_ORDER = 4;

        /** 收款认领 **/
        public static final Integer RECV_CLAIM = 5;

        /** 退款申请单 **/
        public static final Integer CLAIM_DETAIL = 6;
    }

    /** 是否境外收入 */
    public static final class FinanceForeignInvoice {
        /** 是 */
        public static final Integer YES = 1;
        /** 否 */
        public static final Integer NO = 0;
    }

    /**
     * The type codes are upper-case Strings. XLSX_SUFFIX includes the leading dot while the
     * FILE_SUFFIX_LIST entries do not, and PATH ends in a slash, so string joins must account for
     * each.
     */
    public static final class FileService {

        /**文件类型：fastdfs*/
        public static final String FILE_TYPE_FASTDFS = "FASTDFS";

        /**文件类型：阿里云*/
        public static final String FILE_TYPE_OSS = "OSS";

        /**文件类型：minio*/
        public static final String FILE_TYPE_MINIO = "MINIO";

        /**minio参数项*/
        public static final String MINIO_PARAMETERS = "path";

        /**path-文件前缀*/
        public static final String PATH = "dyc-common/";

        /**.xlsx后缀*/
        public static final String XLSX_SUFFIX = ".xlsx";
    }

    /** 提款预警类型 */
    public static final class EarlyWaringType {
        /** 集采付款申请单 */
        public static final Integer PAY = 1;
    }

    /**
     * 企业资金视图-来源
     */
    public static final class FinanceSource {
        /**
         * A single source value, 1.
         */
        public static final Integer SOURCE_TJZ = 1;
    }

    /**
     * Order 1 and settle 2.
     */
    public static final class FinanceChangeObjType {
        public static final Integer ORDER = 1;

        public static final Integer SETTLE = 2;

    }

    /** 应付|预付 **/
    public static final class TreasurerBillType {
        /** 销售结算单 **/
        public static final Integer SETTLE = 1;

        /** 销售结算单退款 **/
        public static final Integer SETTLE_REFUND = 2;

        /** 预付款 **/
        public static final Integer PRE_PAY = 3;

        /** 应付款 **/
        public static final Integer SHOULD_PAY = 4;

        /** 预付退款 **/
        public static final Integer PRE_PAY_REFUND = 5;

        /** 应付退款 **/
        public static final Integer SHOULD_PAY_REFUND = 6;
    }

    /**
     * Display text compared exactly.
     */
    public static final class TreasurerBillStatus {
        public static final String POSTED = "已过账";
    }



    /**
     * NO 0 and YES 1.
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



    public static final class FscOrderCompanyEntity {

        public static final Integer BEIJING_LSUG = 0;

        public static final Integer JIANGSU_CYS = 1;

        public static final Integer JIANGSU_CFY = 2;
    }


    /**
     * 订单业务对象
     *ORDER_OBJ_TYPE
     */
    public static final class ORDER_OBJ_TYPE{
        /**
         * P_CODE is a String key, while the object types below are Integers 1 to 10 plus OTHER at
         * 99.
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
     * 成本单据付款状态
     */
    public static final class CostPayState{
        /**
         * Each Integer state sits beside its label. CostPayStateEnum below carries the same codes
         * 1 to 3 and the same labels, and its getDescByCode maps a code to one of them.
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
        PART_PAY(2, "部分付款"),
        PAYED(3, "付款完成");

        /**
         * Public, non-final fields read directly by getDescByCode. No getter stands in front of
         * them.
         */
        public Integer code;
        public String desc;

        /**
         * Compares each constant's code with the argument through equals. getDescByCode(2) returns
         * the part-payment label; an unknown code such as 4, or null, returns null.
         */
        public static String getDescByCode(Integer code) {
            for (CostPayStateEnum costPayStateEnum : CostPayStateEnum.values()) {
                if (costPayStateEnum.code.equals(code)) {
                    return costPayStateEnum.desc;
                }
            }
            // Reached when no code equals the argument.
            return null;
        }

        /**
         * Runs once per constant during enum initialisation and sets the code and label used by
         * getDescByCode.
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
         * Callback object types 22 to 25 follow INVOICE_CALL_BACK at 21. The group as a whole
         * covers 1 to 29 except 3 and 4.
         */
        public static final Integer NEED_PAY_CALL_BACK = 22;
        public static final Integer REL_CALL_BACK = 23;
        public static final Integer SALE_ORDER_STATE_CALL_BACK = 24;
        public static final Integer PUR_ORDER_STATE_CALL_BACK = 25;
        // NC回传付款信息
        public static final Integer PAY_INFO_BY_NC = 26;
        // NC回传收款/发票信息
        public static final Integer RECEIVE_INFO_BY_NC = 27;
        // NC回传预充值信息
        public static final Integer PRECHARGE_INFO_NC_TO_BK = 28;
        // NC驳回结算单
        public static final Integer NC_REJECT_FSC_ORDER = 29;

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
         * END_TASK 2 is a third task state beside finished 1 and not finished 0. FinishTag near
         * the end has only the first two.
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
         * P_CODE is the String key, and DELETED 1 and NO_DEL 0 are the Integer values.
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
        /**
         * 待办
         */
        public static final Integer TODO  = 3;
        /** 付款单下发 */
        public static final Integer PAYMENT_SLIP_ISSUED = 4;
        /** 发票信息更新 */
        public static final Integer UPDATE_INVOICE = 5;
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
         * YES is 0 and NO 1 here, the reverse of IsDefault just below, with YES_OUT at 2.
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
     * Update types 1 and 2.
     */
    public static final class RelUpdateType {

        public static final Integer REMOVE = 1;

        public static final Integer DEAL_FSC_ORDER = 2;

    }




    /**
     * 更新订单操作状态
     */
    public static final class OPER_TYPE {
        /**
         * A single value, 0.
         */
        public static final Integer DOWN_RECONCILIATION_STATUS = 0;
    }



    /**
     * 支付状态（1：待支付，2：已支付）
     */
    public static final class PayState {
        /**
         * Pay states 1 and 2, the same numbers as PayStatus.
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
         * Only YES, 1, is defined.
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
        /** 付款下发 5 */
        public static final Integer PAY_DOWN = 5;
        /** 写入ERP付款 6 */
        public static final Integer INSERT_ERP_PAY = 6;
        /** 付款退回下发 7 */
        public static final Integer PAY_RERTURN_DOWN = 7;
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
         * Same numbers as PayState. PayOrderStatus just above uses 0 for paid and 1 for unpaid, so
         * a 1 means unpaid in all three groups, but 0 and 2 mean paid only in one each.
         */
        public static final Integer TO_PAY = 1;
        public static final Integer PAYED = 2;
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
     * A relative path only. The host part is not held here.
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
         * DOWN is 3 in this group but 0 in MerchantPayChannel and MerchantPayChannelPay, so the
         * offline channel number depends on which group a field follows.
         */
        public static final Integer WO = 5;

        public static final Integer DOWN = 3;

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
         * Pay 1 and refund 2.
         */
        public static final Integer PAY = 1;
        public static final Integer REFUND = 2;
    }




    /**
     * 服务费 or 订单（1：服务费 2：订单）
     */
    public static final class ServiceOrPay {
        /**
         * Service 1 and pay 2.
         */
        public static final Integer SERVICE = 1;
        public static final Integer PAY = 2;
    }



    /**
     * 商家结算是否下去
     */
    public static final class ModelSettle {
        /**
         * Two settle modes, 1 and 2.
         */
        public static final Integer ELE = 1;
        public static final Integer TREE = 2;
    }




    /**
     * 台账相关表是否成功
     */
    public static final class LedgerState {
        /**
         * Only SUCCESS, 1, is defined.
         */
        public static final Integer SUCCESS = 1;
    }


    /**
     * YES is 0 and NO 1 here, the reverse of most Integer yes/no groups.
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
         * Same numbers as FscTradeMode and FscBusiModel.
         */
        public static final Integer TRADE = 1;
        public static final Integer MATCHING = 2;
    }


    /**
     * 交易订单类型
     */
    public static final class FscTransOrderType {
        /**
         * Transaction types 1 to 3.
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
         * Long values. Long.equals(Integer) is always false, so an id held as an Integer must be
         * converted to Long before comparing.
         */
        public static final Long OPER_INNER = 1L;
        public static final Long OPER_OUT = 2L;
        public static final Long SUPPLIER_OUT = 3L;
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
         * EFFECTIVE 0 and DEL 1.
         */
        public static final Integer EFFECTIVE = 0;
        public static final Integer DEL = 1;
    }



    /**
     * 合同款项类型
     */
    public enum FscContractCostTermType {
        /**
         * Each constant pairs a value with a display name. The first constant's value is not a
         * copy of its name but carries an extra suffix, so findByValue("TermType") returns null.
         */
        TermType("TermType-20220613050503", "首付款"),
        AdvancesPayment("AdvancesPayment", "预付款"),
        ProgressPayment("ProgressPayment", "进度款"),
        CompletionFund("CompletionFund", "完工款"),
        Settlement("Settlement", "结算款"),
        RepairAmt("RepairAmt", "质保款");

        /**
         * Final fields, set only by the constructor.
         */
        private final String value;
        private final String chineseName;

        /**
         * Runs once per constant during enum initialisation.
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
         * Case-insensitive linear scan: findByValue("settlement") returns Settlement's display
         * name. null or an unknown value returns null, because each constant's value is the
         * receiver of equalsIgnoreCase and none is null.
         */
        public static String findByValue(String value) {
            for (FscContractCostTermType type : values()) {
                if (type.getValue().equalsIgnoreCase(value)) {
                    return type.getChineseName();
                }
            }
            // Reached when nothing matched, null included.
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
         * SPECIAL is "02" and GENERAL "01" here, whereas InvoiceType uses "00" for special.
         * Passing "02", "12" or "13" from this group to invoiceCombine gives null.
         */
        public static final String SPECIAL = "02";

        public static final String GENERAL = "01";

        public static final String ELECTRON_GENERAL = "13";

        public static final String ELECTRON_SPECIAL = "12";
    }




    /**
     * Forward 1 and backward 2.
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
     * First pay 1 and bill pay 2.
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
     * A single String code.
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


    /**
     * "10", compared as text like BASIC_INVOICE_ORG's "6" above.
     */
    public static final String BASIC_INVOICE_ORG_JD="10";


    /**
     * Holds "orderFinish", the same text as BILL_ORDER_ORDER_FINISH_KEY near the top, so both
     * address one variable.
     */
    public static final String SERVICE_FEE_ORDER_FINISH = "orderFinish";



    /**
     * The Integer 0, the same number as NO.
     */
    public static final Integer EXT_SKU_MESSAGE_IS_DELETE_NO=0;



    /**
     * Budget main states 0 to 3.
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
     * Display text for the currency unit.
     */
    public static final class FSC_BUDGET_UNIT {
        /** 元*/
        public static final String RMB = "元";
    }


    /** 预算操作日志类型 (fsc_budget_operation.log_type) */
    public static final class FSC_BUDGET_LOG_TYPE {
        /** 1预算单*/
        public static final Integer BUDGET_ORDER = 1;
        /** 2预算调整单*/
        public static final Integer BUDGET_ADJUST_ORDER = 2;
    }

    /** 预算操作日志内容类型 (组装日志内容用) */
    public static final class FSC_BUDGET_LOG_OPERATION_TYPE {
        /** 1预算新增*/
        public static final Integer BUDGET_ADD = 1;
        /** 2预算修改*/
        public static final Integer BUDGET_EDITED = 2;
        /** 3预算调增*/
        public static final Integer BUDGET_ADJUST_ADD = 3;
        /** 4预算调减*/
        public static final Integer BUDGET_ADJUST_EDITED = 4;
    }

    /** 预算调额类型 (operType) */
    public static final class FSC_BUDGET_ADJUST_OPER_TYPE {
        /** 1调增*/
        public static final Integer ADD = 1;
        /** 2调减*/
        public static final Integer REDUCE = 2;
    }

    /** 预算额度更新方式 (budgetNumUpdate 的 type) */
    public static final class FSC_BUDGET_ADJUST_TYPE {
        /** 1调整空间额度及可用额度(预算调整)*/
        public static final Integer EDITED_ALL = 1;
        /** 2只改可用额度(占用/释放)*/
        public static final Integer EDITED_CURRENT = 2;
    }

    /** 预算期间状态 (fsc_budget_item.space_status) */
    public static final class FSC_BUDGET_SPACE_STATUS {
        /** 1未开始*/
        public static final Integer START_NOT = 1;
        /** 2进行中*/
        public static final Integer STAR_ING = 2;
        /** 3已结束*/
        public static final Integer FINISH = 3;
    }



    /**
     * Add 1 and update 2.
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
     * APPROVAL_CODE 1021 is also FscInvoiceOrderState.REJECT, and the String beside it is the
     * matching label.
     */
    public static final class ServiceFeeAuditResultStatusStr {
        /** 审批状态 */
        public static final Integer APPROVAL_CODE = 1021;
        /** 审批驳回 */
        public static final String APPROVAL_STR = "审批驳回";

    }



    /** 关联单据状态 0 未提交：1 已提交 ：2 挂起： 3开票中： 4 已开票：5 已签收： 6 售后中： 7 退货中 ：8 已作废 */
    public static final class orderRelState {
        /**
         * Lowercase names for 0 to 8, the same numbers and order as FscRelStatus's first nine
         * states.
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



    /**预算模块编码规则*/
    public static final class FscBudgetOrderNoModel {
        /** 调整单编码生成规则 */
        public static final Integer ADJUST = 125;
        /** 预算主单编码生成规则 */
        public static final Integer MAIN = 126;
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



    /**
     * YES 1, NO 0, then 2 to 4 for download and failure states.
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
     * States 1400 to 1408, consecutive, each with one name. P_CODE is the String key for the
     * group.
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
     * Oper types 0 to 3.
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
     * Document types 1, 3, 5 and 19, not consecutive.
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
         * Source types 1 to 5, one name each.
         */
        public static final Integer CREATE_SERVICE_FEE = 1;

        public static final Integer CONFIRM_SERVICE_FEE = 2;

        public static final Integer REDUCTION_SERVICE_FEE = 3;

        public static final Integer APPROVAL_SERVICE_FEE = 4;

        public static final Integer FIX_SERVICE_FEE = 5;

    }



    //    1-待办，2-已办，3-审批
    public static final  class TODO_OBJ_TYPE{

        /**
         * Wait 1, done 2, approval 3.
         */
        public static final Integer WAIT = 1;

        public static final Integer DONE = 2;

        public static final Integer APPROVAL = 3;

    }



    public static final class SYNC_STATE_TYPE {
        /** 成功*/
        public static final Integer SUCCESS = 1;
        /**
         * FAIL is 0 here. FINANCIAL_SYNC_STATE_TYPE below uses 0 for a rejection and 2 for a
         * failure, so a 0 means different outcomes in the two groups.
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

        /** 失败且不再展示 */
        public static final Integer FAIL_NO_DISPLAY = 3;
    }




    /**
     * Sync states 0 to 4.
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
     * Display labels, not codes.
     */
    public static final class SYNC_STATE_TYPE_NAME{
        public static final String SUCCESS = "已同步";
        public static final String FAIL = "同步失败";
    }



    //    1-提交工作流，2-结束工作流
    public static final  class APPROVAL_ORDER_STATUS{

        /**
         * ACCESS 2 is declared before NEXT 1.
         */
        public static final Integer ACCESS = 2;

        public static final Integer NEXT = 1;

    }


    /**
     * Flow key texts compared exactly. MAIN_FLOW is a prefix of APPROVAL_FLOW's text, so a
     * startsWith test on MAIN_FLOW matches both.
     */
    public static final class FSC_ORDER_FLOW_KEY{
        public static final String APPROVAL_FLOW = "invoice_flow_approval_key";
        public static final String MAIN_FLOW = "invoice_flow_approval";

    }


    /**
     * PDF types 0 to 8, then 11. No constant here holds 9 or 10.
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
     * NO 0 and YES 1.
     */
    public static final class FSC_ORDER_INVOICE_ITEM_TYPE{

        // 否
        public static final Integer NO = 0;

        // 是
        public static final Integer YES = 1;

    }


    /**
     * Message types 1 to 14, one name each. From 10 on they share numbers with
     * FSC_ORDER_OUT_OBJ_TYPE's XH_SRM through ZD_SY_ORDER.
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
         * Status Strings "0", "1" and "2", compared as text.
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
     * Stock in 1 and out 2.
     */
    public static final class STOCK_FLAG_TEYP{
        /** 入库 */
        public static final Integer STOCK_IN = 1;
        /** 出库 */
        public static final Integer STOCK_OUT = 2;
    }


    /**
     * NO 0 and YES 1.
     */
    public static final class MAINTAIN_TYPE {
        /**无维保到期提醒**/
        public static final Integer NO = 0;
        /**有维保到期提醒**/
        public static final Integer YES = 1;
    }



    /**
     * Retailers 0 and self 1.
     */
    public static final class INVOICE_SOURCE_TYPE {
        /**供应商**/
        public static final Integer RETAILERS = 0;
        /**自己**/
        public static final Integer SELF = 1;
    }



    /**
     * SERVICE_FEE and SALE_ORDER_FEE are Longs, while the two keys below are Strings.
     * COLLECTION_INFO repeats CfcParamCodes.COLLECTION_INFO.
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
         * OFF is "1" and NO "0" as Strings. CONFIG_STATUS_TO_PAY below uses the Integers 0 and 1
         * for the same two names.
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
         * Key texts in camel case, compared exactly.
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
         * Arrays.asList gives a fixed-size list: add or remove throws
         * UnsupportedOperationException, and set writes into the backing array. Entries are
         * lower-case without a dot, and contains is case-sensitive, so "PDF" or ".pdf" are not
         * found.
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
         * OFF is 0 and NO 1, the opposite numbers from CONFIG_STATUS's "1" and "0" for the same
         * names, and Integers rather than Strings.
         */
        public static final Integer OFF = 0;
        public static final Integer NO = 1;
    }



    /**
     * 申请付款单列表是否支持一次核销多条数据：0否，1是
     */
    public static final class WRITE_OFF_ALL_TO_PAY {
        /**
         * NO 0 and YES 1.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }




    /**
     * 审批单类型：1-商户提现，2-商户退款，3-商户实物核销
     */
    public static final class WRITE_OFF_APPROVAL_TYPE {
        /**
         * Approval types 0 to 3.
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
         * Refund states 0 to 4.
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
         * SUCC 0, FAIL 1, CONFIRMED 2, then 5 and 6. No name holds 3 or 4.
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
         * Relation types 1 to 3.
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
         * CONFIRMED is 0 and SUCC 1, with FAIL 2 and CANCEL 3 following.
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
         * Account types "1" to "3" as Strings.
         */
        public static final String SUB_ACCOUNT ="1";
        public static final String INT_ACCOUNT ="2";
        public static final String ENTITY_ACCOUNT ="3";
    }




    /**
     * Two flags, 1 and 2.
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
     * Pairs a name with an Integer value 0 to 2. There is no lookup by value, so finding the
     * constant for a stored 1 means scanning values() and comparing getValue() with equals.
     */
    public enum taskStatusEnum {
        /**待执行：0**/
        TO_BE_EXECUTED("待执行" , 0 ),
        /**执行中：1**/
        EXECUTING("执行中" , 1 ),
        /**已完成：2**/
        COMPLETED("已完成" , 2 );

        /**
         * Final fields set by the constructor.
         */
        private final String name;
        private final Integer value;

        /**
         * Runs once per constant during enum initialisation.
         */
        taskStatusEnum(final String name , final Integer value ) {
            this.name = name;
            this.value = value;
        }
        public String getName() {
            return name;
        }

        public Integer getValue() {
            return value;
        }
    }



    /**
     * A five-digit tab id, above the Integer cache range, so compare with equals.
     */
    public static final Integer INSPECTION_TAB_ID = 80013;



    /**
     * Fee types "1" and "2" as Strings.
     */
    public static final class ServiceFeeTypeFlag{
        public static final String DEAL_SERVICE_FEE = "1";

        public static final String PLATFORM_SERVICE_FEE = "2";
    }



    /**
     * Submit "1" and resubmit "2".
     */
    public static final class SubmitFlag{
        public static final String SUBMIT_SERVICE_FEE = "1";

        public static final String RESUBMIT_SERVICE_FEE = "2";
    }



    /**
     * 应付款支付方式的枚举值
     */
    public static final class PayMethod{

        //线下
        public static final String OFF_LINE_METHOD = "30";

        /**
         * OFF_LINE_METHOD above is the String "30", while NewPayMethod.DOWN is the Integer 30.
         * "30".equals(30) is false.
         */
        public static final String CM_PAY_METHOD = "3001";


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
     * Flags "4" and "0", declared with 4 first.
     */
    public static final class PayCmFlag {
        //重新上传
        public static final String PAY_CM_FLAG_4 = "4";

        //付款失败
        public static final String PAY_CM_FLAG_0 = "0";

    }



    /**
     * String yes/no with "1" and "0", the reverse of INVOICE_AUTO_SIGN_FLAG.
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
     * Material codes "1000001" to "1000004", compared as text.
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
         * Rule types 0 to 3.
         */
        public static final Integer NO_SPLIT = 0;

        public static final Integer PURCHASE = 1;

        public static final Integer ACCEPT = 2;

        public static final Integer ORDER = 3;
    }




    /**
     * Each constant carries a camel-case code, a label and a one-character key. instance searches
     * by code only.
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
         * Set by the constructor and never reassigned in this enum.
         */
        private String code;

        private String desc;

        private String key;

        /**
         * Linear scan by code with the constant's code as receiver. instance("completed") returns
         * COMPLETED, while instance("COMPLETED") and instance(null) return null. TaskStatus near
         * the end uses the upper-case "COMPLETED", which this method does not match, and the key
         * field "1"/"0" is never searched.
         */
        public static UtdTaskStatus instance(String code){

            for(UtdTaskStatus item : UtdTaskStatus.values()){
                if(item.getCode().equals(code)){
                    return item;
                }
            }
            // Reached when no code matches, null included.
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
         * Runs once per constant during enum initialisation.
         */
        UtdTaskStatus(final String code, final String desc, final String key) {
            this.code = code;
            this.desc = desc;
            this.key = key;
        }
    }



    /**
     * COMPLETED shares code "completed" and key "1" with UtdTaskStatus.COMPLETED, but the two are
     * different enum types, so equals between them is false.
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
         * Same scan as UtdTaskStatus.instance. DELETED's code is "delete", so instance("deleted")
         * returns null. No constant has key "2".
         */
        public static UtdProcessStatus instance(String code){

            for(UtdProcessStatus item : UtdProcessStatus.values()){
                if(item.getCode().equals(code)){
                    return item;
                }
            }
            // Reached when nothing matched.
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
         * Runs once per constant during enum initialisation.
         */
        UtdProcessStatus(final String code, final String desc, final String key) {
            this.code = code;
            this.desc = desc;
            this.key = key;
        }
    }



    /**
     * Sync states "0" to "4" as Strings. The first four match FscExtSysFailLogDealStatus's
     * WAIT_DEAL to FAIL.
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



    /**
     * Key texts in camel case.
     */
    public static final class FscExtUtdMqServiceTypePrams{

        public static final String UTD_SERVICE_TYPE = "utdServiceType";

        public static final String UTD_PARAMS = "utdParams";
    }



    /**
     * Upper-case Strings, unlike UtdTaskStatus's camel-case codes.
     */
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
         * Period "0" and pre-deposit "1".
         */
        public static final String ACCOUNTING_PERIOD = "0";
        public static final String PRE_DEPOSIT = "1";
    }



    /**
     * 预存款协议状态 0关闭 1开启
     */
    public static final class fscPreDepositAgreementState{
        /**
         * Close "0" and enable "1".
         */
        public static final String CLOSE = "0";
        public static final String ENABLE = "1";
    }



    /**
     * 预存款调剂申请表审批状态
     */
    public static final class fscAdjustmentApprovalState{
        /**
         * Approval states 0 to 2.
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
         * Recharge is "0" here, while FscOperType below uses the Integer 1 for recharge.
         */
        public static final String RECHARGE = "0";
        public static final String VERIFICATION = "1";
    }



    /**
     * 0：零售商商城，1：CM
     */
    public static final class fscRecordSource{
        /**
         * Mall "0" and the other source "1".
         */
        public static final String MALL = "0";
        public static final String CM = "1";
    }



    /**
     * 0：充值，1：下单，2：改价，3：改变隆量，4：取消，5：操作核销 6：调剂申请发起 7：调剂申请驳回 8：调剂申请通过
     */
    public static final class fscPreDepositChangeBusiType{
        /**
         * Change types "0" to "8". PLACE_ORDER is "1" here but "0" in fscFrozenBillChangeReason,
         * so the shared names sit one step apart between the two groups.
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
         * Two freeze types, "0" and "1".
         */
        public static final String ORDER_AMOUNT_FREEZE = "0";
        public static final String ADJUSTMENT_AMOUNT_FREEZE = "1";
    }



    /**
     * 0：下单，1：改价，2：改变量，3：取消，4：核销 5：调剂申请发起 6：调剂申请驳回
     */
    public static final class fscFrozenBillChangeReason{
        /**
         * Reasons "0" to "6", each one lower than the same name in fscPreDepositChangeBusiType.
         * ADJUSTMENT_APPLY_ADOPT has no counterpart here.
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
         * Change types "0" to "3".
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
         * Recharge 1 and verification 2, as Integers. fscWrongBillType uses "0" and "1" for the
         * same two ideas.
         */
        public static final Integer RECHARGE_AMOUNT = 1;
        public static final Integer VERIFICATION_AMOUNT = 2;
    }

//订单完结flag key值
	
	public static final String BILL_ORDER_MAKE_TYPE_KEY = "makeType";



    /**
     * 订单状态映射关系
     */
    public static final class BewgFscInvoiceOrderState {
        /**1001已下单 1002已提交 1003已确认 1020待对账 1021待开票 1022待收票 1027待付款 1028审批中 1025 已完成 1026已付款*/
        public static final Integer STATE_01 = 1001;
		/**
		 * Each name's suffix is the value minus 1000: STATE_25 is 1025 and STATE_01 is 1001. The
		 * suffix therefore identifies the code, and equals must still be used because every value
		 * is above 127.
		 */
		public static final Integer STATE_25 = 1025;
		public static final Integer STATE_26 = 1026;
		public static final Integer STATE_20 = 1020;
		public static final Integer STATE_21 = 1021;
        public static final Integer STATE_02 = 1002;
		public static final Integer STATE_03 = 1003;
        public static final Integer STATE_22 = 1022;

        public static final Integer STATE_27 = 1027;
        public static final Integer STATE_28 = 1028;

        /** 已关闭/已取消 */
        public static final Integer STATE_29 = 1029;
        /** 申请变更中 */
        public static final Integer STATE_30 = 1030;
        /** 变更已终止 */
        public static final Integer STATE_31 = 1031;

        /**
         * STATE_17, STATE_14 and STATE_99 are 1017, 1014 and 1099, declared out of numeric order.
         */
        public static final Integer STATE_17 = 1017;
        public static final Integer STATE_14 = 1014;
        public static final Integer STATE_99 = 1099;

    }



    /**
     * Display labels, not codes.
     */
    public static final class BewgFscInvoiceOrderStateDesc {
        public static final String COMMITED = "已提交";
        public static final String CONFIRMED = "已确认";
        public static final String BILLED = "已开票";
        public static final String RECEIVED = "已收票";
        public static final String PAYED = "已付款";
    }



	/**
	 * Primitive ints 1 to 9, consecutive.
	 */
	public static final class FinanceAuditState {
		/** 未开票 */
		public static final int STATE_1 = 1;
		/** 信息补全 */
		public static final int STATE_2 = 2;
		/** 已开票 */
		public static final int STATE_3 = 3;
		/** 重开票 */
		public static final int STATE_4 = 4;
		/** 已签收 */
		public static final int STATE_5 = 5;
		/** 退票 */
		public static final int STATE_6 = 6;
		/** 已付款 */
		public static final int STATE_7 = 7;
		/** 已审核 */
		public static final int STATE_8 = 8;
		/** 已推送 */
		public static final int STATE_9 = 9;
	}



    /**
     * STATE_1 and MATERIALS both hold 1, and STATE_0 is 0.
     */
    public static final class OrderType {
        public static final Integer STATE_0 = 0;
        public static final Integer STATE_1 = 1;
        /** 物资类订单 */
        public static final Integer MATERIALS = 1;
        /** 服务类订单 */
        public static final Integer SERVICE = 2;
    }



	/**
	 * Three states, 1 to 3.
	 */
	public final static class FscRelStatusWithOrder {
		public static final Integer UNSETTLE = 1 ; //未供货
		public static final Integer SETTLING = 2 ; //供货中
		public static final Integer SETTLED = 3 ; //已完成
	}


	/**
	 * Bill 0 and with-order 1.
	 */
	public final static class ORDER_TYPE{
		public static final Integer BILL = 0;
		public static final Integer WITH_ORDER = 1;
	}


	/**
	 * No-pre 0 and all-pre 1.
	 */
	public final static class PRE_FLAG{
		/**
		 * 无全面前置
		 */
		public static final Integer NO_ALL_PRE = 0;
		/**
		 * 全面前置
		 */
		public static final Integer ALL_PRE = 1;
	}



	/**
	 * Flags 1 to 3.
	 */
	public final static class PUSH_NC_FLAG{
		public static final Integer PUSH_INVOICE = 1;
		/**
		 * 只推应付应收
		 */
		public static final Integer PUSH_YF_YS = 2;
		/**
		 * 只推应付
		 */
		public static final Integer PUSH_YF = 3;
	}



	/**
	 * States 0 to 3, the same numbers FSC_PRE_ITEM_STATUS near the end uses for its four states.
	 */
	public final static class FSC_PRE_STATUS{
		/**
		 * 未执行
		 */
		public static final Integer UNDEAL = 0;
		/**
		 * 执行中
		 */
		public static final Integer DEALING = 1;
		/**
		 * 执行完成
		 */
		public static final Integer DEAL_FINISH = 2;
		/**
		 * 执行失败
		 */
		public static final Integer DEAL_FAIL = 3;
	}


	/**
	 * Purchase 0 and supply 1.
	 */
	public final static class FSC_PRE_ORG_TYPE{
		/**
		 * 采购中心
		 */
		public static final Integer PURCHASE = 0;
		/**
		 * 供应商
		 */
		public static final Integer SUPPLY = 1;
	}


	/**
	 * Self 1 and direct 2.
	 */
	public final static class FSC_TRADE_MODE{
		/**
		 * 自营销售
		 */
		public static final Integer SELF_SALE = 1;
		/**
		 * 直营销售
		 */
		public static final Integer DIRECT_SALE = 2;
	}


	/**
	 * A fixed Long id and display name. The id must be compared with Long values, because
	 * Long.equals(Integer) is false.
	 */
	public final static class FSC_AUTO_USER{
		public static final Long USER_ID = 99999L;
		public static final String USER_NAME = "采购经办人";

	}



	/**
	 * Same pattern with id 99998L, one below FSC_AUTO_USER's 99999L.
	 */
	public final static class FSC_AUTO_USER_PLAT{
		public static final Long USER_ID = 99998L;
		public static final String USER_NAME = "平台经办人";

	}


	/**
	 * Three-digit codes as Strings, with PLATFORM "100" declared last.
	 */
	public final static class FSC_INT_EXT_PROPERTY{
		public static final String INT = "101";
		public static final String EXT = "102";
		public static final String PLATFORM = "100";
	}


	/**
	 * INT is "0" and EXT "1" here, while FSC_INT_EXT_PROPERTY above uses "101" and "102" for the
	 * same names.
	 */
	public final static class FSC_PURCHASER_TYPE
	{
		/**
		 * 内部
		 */
		public static final String INT = "0";
		/**
		 * 外部
		 */
		public static final String EXT = "1";
	}



	/**
	 * A single tag, 1.
	 */
	public final static class FSC_BILL_TAG
	{
		public static final Integer ONE = 1;
	}



	/**
	 * Pay stages 1 to 6.
	 */
	public final static class FSC_PAY_STAGE
	{
		/**
		 * 预付款
		 */
		public static final Integer PRE = 1;
		/**
		 * 货到付款
		 */
		public static final Integer SEND = 2;
		/**
		 * 到货付款
		 */
		public static final Integer ARRIVE = 3;
		/**
		 * 安装付款
		 */
		public static final Integer INSTALL = 4;
		/**
		 * 完工付款
		 */
		public static final Integer COMPLETE = 5;
		/**
		 * 验收付款
		 */
		public static final Integer QUALITY = 6;
	}



	/**
	 * TYPE_01 to TYPE_10 hold 1 to 10. The zero-padded name suffix is the value.
	 */
	public final static class FscExtSysBusiType {
		/**
		 * 中台接口同步
		 */
		public static final Integer TYPE_01 = 1;
		/**
		 * 订单处理(供应商-回运单)
		 */
		public static final Integer TYPE_02 = 2;
		/**
		 * 订单处理(操作-出库单)
		 */
		public static final Integer TYPE_03 = 3;
		/**
		 * 订单处理(采购-收货)
		 */
		public static final Integer TYPE_04 = 4;
		/**
		 * 订单处理(出库单推单)
		 */
		public static final Integer TYPE_05 = 5;
		/**
		 * 订单处理(订单完结)
		 */
		public static final Integer TYPE_06 = 6;
		/**
		 * 中台支付申请
		 */
		public static final Integer TYPE_07 = 7;
		/**
		 * 采购取消订单
		 */
		public static final Integer TYPE_08 = 8;
        /**
         * 供应商 取消订单
         */
        public static final Integer TYPE_09 = 9;
		/**
		 * ES查询
		 */
		public static final Integer TYPE_10 = 10;
	}



	/**
	 * 同步中台接口标志
	 */
	public final static class FscPushFlag {
		/**
		 * 中台接口同步成功
		 */
		public static final String SUCCESS = "0";
		/**
		 * 中台接口同步失败
		 */
		public static final String FAIL = "1";
	}



	/**
	 * Add 1, delete 2, update 3.
	 */
	public final static class OrderRelationChangeType {
		/**
		 * 增加
		 */
		public static final Integer ADD = 1;
		/**
		 * 删除
		 */
		public static final Integer DELETE = 2;
		/**
		 * 修改
		 */
		public static final Integer UPDATE = 3;
	}



	/**
	 * YES "1" and NO "0".
	 */
	public final static class QRY_PAY_FLAG {
		public static final String YES = "1";
		public static final String NO = "0";
	}



	/**
	 * NO is "2" here, not "0" as in QRY_PAY_FLAG just above.
	 */
	public final static class RegionFlag {
		public static final String YES = "1";
		public static final String NO = "2";
	}

    /**
     * 发票类别（InvoiceCategory）与发票类型（InvoiceType："00" 专票，"01" 普票）合成的
     * FscElecInvoiceType 编码；不认识的组合返回 null。
     */
    public static Integer invoiceCombine(Integer invoiceCategory, String invoiceType) {
        // Returns null at once when either argument is null, so none of the equals calls below
        // ever sees a null.
        if (invoiceCategory == null || invoiceType == null) {
            return null;
        }
        // Only "00" and "01" set a flag. Any other InvoiceType value, "02" or "03" included,
        // leaves both false.
        boolean special = InvoiceType.SPECIAL.equals(invoiceType);
        boolean general = InvoiceType.GENERAL.equals(invoiceType);
        // invoiceCombine(3, "03") stops here with null, because neither flag is set.
        if (!special && !general) {
            return null;
        }
        // The constant is the receiver of equals, so any Integer is compared by value.
        // invoiceCombine(1, "00") returns FscElecInvoiceType.SPECIAL, 2, and invoiceCombine(1,
        // "01") returns GENERAL, 1.
        if (InvoiceCategory.PAPER.equals(invoiceCategory)) {
            return special ? FscElecInvoiceType.SPECIAL : FscElecInvoiceType.GENERAL;
        }
        // invoiceCombine(2, "00") returns ELEC_SPECIAL, 4, and invoiceCombine(2, "01") returns
        // ELEC, 3.
        if (InvoiceCategory.ELECTRON.equals(invoiceCategory)) {
            return special ? FscElecInvoiceType.ELEC_SPECIAL : FscElecInvoiceType.ELEC;
        }
        // ALL_ELECTRON is 3, as are FULL_ELECTRON and DIGITAL_ELECTRICITY. invoiceCombine(3, "00")
        // returns 24 and invoiceCombine(3, "01") returns 23.
        if (InvoiceCategory.ALL_ELECTRON.equals(invoiceCategory)) {
            return special ? FscElecInvoiceType.DIGITAL_SPECIAL : FscElecInvoiceType.DIGITAL_GENERAL;
        }
        // Any other category, such as 4 or 0, falls through to null even with a valid type.
        return null;
    }

    /** 发票校验长度 */
    public static final class FscInvoiceVerifyParam {
        /** 纸质发票代码长度 */
        public static final Integer INVOICE_CODE_PAPER_LENGTH = 10;
        /** 电子发票代码长度 */
        public static final Integer INVOICE_CODE_ELEC_LENGTH = 12;
        /** 发票号码长度（纸质、电子） */
        public static final Integer INVOICE_NO_LENGTH = 8;
        /** 全电发票号码长度 */
        public static final Integer INVOICE_NO_ALL_ELEC_LENGTH = 20;
    }

    /** 接口日志：结果标识 */
    public static final class SystemLogFlag {
        /**
         * SUCCESS 1 and FAIL 2.
         */
        public static final Integer SUCCESS = 1;
        public static final Integer FAIL = 2;
    }

    /** 接口日志：系统类型 */
    public static final class SystemType {
        /** 内部系统 */
        public static final Integer INNER = 1;
        /** 外部系统 */
        public static final Integer EXT = 2;
    }

    /** 接口日志：日志方向 */
    public static final class SystemLogType {
        /** 正向（本系统发出） */
        public static final Integer FORWARD = 1;
        /** 反向（外部回调） */
        public static final Integer REVERSE = 2;
    }

    /** 接口日志：业务场景类型 */
    public static final class SystemLogBusiType {
        /**
         * Business types 1 to 14, consecutive, one name each.
         */
        public static final Integer PUSH_FSC_ORDER_INFO = 1;
        public static final Integer SYNC_ES = 2;
        public static final Integer SYNC_TODO_OR_NOTICE = 3;
        public static final Integer SYNC_ORDER_PAY_STATE = 4;
        public static final Integer SYNC_ORDER_REL_STATE = 5;
        public static final Integer PAY_CONFIRM = 6;
        public static final Integer INVOICE_SIGN = 7;
        public static final Integer INVOICE_DELETE = 8;
        public static final Integer CANCEL_INVOICE = 9;
        public static final Integer ECOM_INVOICE_COMMIT = 10;
        public static final Integer ECOM_BILL_CHICK = 11;
        public static final Integer BIG_DATA_SPLIT = 12;
        public static final Integer DOWN_TACK_UP = 13;
        public static final Integer UP_FEED_BACK_DOWN = 14;
    }

    /** 接口日志：业务对象类型 */
    public static final class SystemLogBusiObjType {
        /** 结算单信息推送 */
        public static final Integer PUSH_FSC_ORDER_INFO = 1;
    }

    /** 流程实例完成标识（同 PROC_TASK_FINISHED） */
    public static final class FinishTag {
        /**
         * Only the two values 1 and 0. PROC_TASK_FINISHED's END_TASK 2 has no twin here.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 大耀消息通知的发送类型 (DaYaoMessageSendNotifyAtomMqServiceReqBo.sendType) */
    public static final class SendType {
        /**
         * Each value copies its constant name letter for letter, including the spellings OFFLONE,
         * SUCESS and FAILE.
         */
        public static final String CREATE_SERVICE_DISCOUNT = "CREATE_SERVICE_DISCOUNT";
        public static final String SERVICE_COMMIT = "SERVICE_COMMIT";
        public static final String SERVICE_OFFLONE = "SERVICE_OFFLONE";
        public static final String SERVICE_BILLING = "SERVICE_BILLING";
        public static final String SERVICE_SUPPLIER_CONFIRM = "SERVICE_SUPPLIER_CONFIRM";
        public static final String SERVICE_DISCOUNT_SUCCESS = "SERVICE_DISCOUNT_SUCCESS";
        public static final String SERVICE_PAYED = "SERVICE_PAYED";
        public static final String BILLING_COMMIT = "BILLING_COMMIT";
        public static final String BILLING_COMPLETED = "BILLING_COMPLETED";
        public static final String CHECK_SUCESS = "CHECK_SUCESS";
        public static final String PAY_DOWN_FAILE = "PAY_DOWN_FAILE";
    }

    /** 是否自动申请开票 */
    public static final class IsAutoInvoice {
        /**
         * YES 1 and NO 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 结算支付：未创建 / 订单发起 */
    public static final class IsSettlePay {
        /**
         * Not created 0 and order 1.
         */
        public static final Integer NOT_CREATE = 0;
        public static final Integer ORDER = 1;
    }

    /** 付款退回单状态 */
    public static final class PayBackStatus {
        /** 待退回 */
        public static final Integer TO_PAY_BACK = 1;
        /** 已退回 */
        public static final Integer PAY_BACKED = 2;
    }

    /** 线上标识 (流程参数 onlineFlag) */
    public static final class OnlineFlag {
        /**
         * NO 0, YES 1 and OTHER 2.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
        public static final Integer OTHER = 2;
    }

    /** 是否授信额度操作 (FscPayLogPO.isCredit) */
    public static final class IS_CREDIT {
        /**
         * YES 1 and NO 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 核销状态 (writeOffState) */
    public static final class WriteOffType {
        /**
         * Camel-case names for 0 and 1.
         */
        public static final Integer NotWriteOff = 0;
        public static final Integer WriteOff = 1;
    }

    /** 外部付款状态 (payState) */
    public static final class OUT_PAY_STATUS {
        /**
         * NOT_PAY 0 and PAY 1.
         */
        public static final Integer NOT_PAY = 0;
        public static final Integer PAY = 1;
    }

    /** 自动生成付款单规则类型 */
    public static final class FSC_AUTO_ORDER_RULE_TYPE {
        /**
         * Rule types 0 to 2.
         */
        public static final Integer ALL = 0;
        public static final Integer SBU = 1;
        public static final Integer LEGAL = 2;
    }

    /** 支付流程类型 (as FscFuncCommonConstants.PAY_TYPE: 0 预付, 2 账期) */
    public static final class PAY_TYPE {
        /**
         * 0 and 2, the same numbers as MerchantPayType's MERCHANT_PAY_TYPE_PREP and
         * MERCHANT_PAY_TYPE_PERIOD.
         */
        public static final Integer ADVANCE_PAYMENT_PRORATED = 0;
        public static final Integer PAY_BY_PERIOD = 2;
    }

    /** 结算单开票推送状态 (invoicingState) */
    public static final class ORDER_INVOICING_STATE {
        /**
         * SUCCESS 1 and FAIL 2.
         */
        public static final Integer SUCCESS = 1;
        public static final Integer FAIL = 2;
    }

    /** 线下发票任务状态 */
    public static final class OFFLINE_TASK_STATUS {
        /**
         * Task states 0 to 2.
         */
        public static final Integer UNDEAL = 0;
        public static final Integer DEALING = 1;
        public static final Integer SUCCESS = 2;
    }

    /** 线下发票任务明细处理结果 */
    public static final class OFFLINE_DEAL_RESULT {
        /**
         * SUCCESS 1 and FALL 2.
         */
        public static final Integer SUCCESS = 1;
        public static final Integer FALL = 2;
    }

    /** 预警类型 */
    public static final class FSC_ALERT_TYPE {
        /** 电商未开票 */
        public static final Integer EC_UNINVOICE = 1;
        /** 协议未对账 */
        public static final Integer AGR_UNCHECK = 2;
        /** 协议未开票 (3 and 4 are the performance alerts 履约未付款/履约待商定) */
        public static final Integer AGR_UNINVOICE = 5;
    }

    /** 预警处理状态 */
    public static final class ALERT_STATE {
        /**
         * Alert states 0 to 2.
         */
        public static final Integer UN_DEAL = 0;
        public static final Integer DEALING = 1;
        public static final Integer DEALED = 2;
    }

    /** 对账结果推送状态 (pushStatus) */
    public static final class BillCheckPushState {
        /**
         * Pushed "1" and failed "2". No String here stands for not pushed.
         */
        public static final String PUSHED = "1";
        public static final String PUSH_FAIL = "2";
    }

    /** 预充值状态 */
    public static final class PrechargeState {
        /** 审批中 */
        public static final Integer APPROVAL_ING = 0;
        /**
         * States 1 to 5 follow APPROVAL_ING at 0.
         */
        public static final Integer PRECHARGE_DOING = 1;
        public static final Integer APPROVAL_PASS = 2;
        public static final Integer APPROVAL_FAIL = 3;
        public static final Integer TO_NC_FAIL = 4;
        public static final Integer PRECHARGE_SUCCESS = 5;
    }

    /** 预提交明细状态 (as FscExtConstants.FSC_PRE_ITEM_STATUS) */
    public static final class FSC_PRE_ITEM_STATUS {
        /**
         * Item states 0 to 3, parallel to FSC_PRE_STATUS.
         */
        public static final Integer UNDEAL = 0;
        public static final Integer DEALING = 1;
        public static final Integer SUCCESS = 2;
        public static final Integer FAIL = 3;
    }

    /** 核销明细类型 */
    public static final class FSC_WRITE_OFF_TYPE {
        /**
         * Pay order 1 and outside record 2.
         */
        public static final Integer PAY_ORDER = 1;
        public static final Integer OUT_PAY_RECORD = 2;
    }

    /** 审批结果标识 (auditKey) */
    public static final class AuditKeyFlag {
        /**
         * PASS "1" and FAIL "0" as Strings, matching the order of AUDIT_ORDER_STATUS's "1" and
         * "0".
         */
        public static final String PASS = "1";
        public static final String FAIL = "0";
    }

    /** 供应商类型 */
    public static final class SupType {
        /**
         * A single String code.
         */
        public static final String YUNYING = "1";
    }

    /** 数量类型 */
    public static final class NumType {
        /**
         * A single Integer value with a lowercase name.
         */
        public static final Integer total = 1;
    }

    /** 发票信息获取方式 (invoiceGetType) */
    public static final class FscInvoiceGetType {
        /**
         * Get types "1" to "3".
         */
        public static final String FSC_MAIN = "1";
        public static final String INSP = "2";
        public static final String SPILT_RESULT = "3";
    }

    /** 是否 */
    public enum YesOrNoEnum {
        /**
         * Codes match the Integer yes/no pairs used across this class, 0 for no and 1 for yes.
         * There is no lookup method, so mapping a stored 1 back to YES needs a scan of values()
         * comparing getCode() with equals.
         */
        NO(0, "否"),
        YES(1, "是");

        /**
         * Final fields set once in the constructor.
         */
        private final Integer code;
        private final String desc;

        /**
         * Runs once per constant during enum initialisation.
         */
        YesOrNoEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** 推送结果回告的处理结果 (FscOrderInfoPushResultReqBo.result) */
    public static final class DealResult {
        /**
         * The same upper-case texts as FscPayCallBackCode, so a value checked against either group
         * compares equal.
         */
        public static final String SUCCESS = "SUCCESS";
        public static final String FAIL = "FAIL";
    }

    /** 违约记录金额操作类型 (operType): 1 增加, 2 减少 */
    public static final class AddOrDel {
        /**
         * ADD 1 and DEL 2.
         */
        public static final Integer ADD = 1;
        public static final Integer DEL = 2;
    }

    /** ERP 单据类型 (erpType) */
    public static final class ErpType {
        /** 开票申请 */
        public static final Integer APPLY = 1;
    }

    /** ERP 开票单据类型编码 -> 名称 (billType: 1 纸质专票, 2 纸质普票, 3 电子普票, 4 电子专票) */
    public static final java.util.Map<String, String> INVOICE_TYPE;

    static {
        // Built in a local HashMap inside the static initializer, which the JVM runs once when
        // FscConstants is initialised. Only the unmodifiable view is stored, so no reference to
        // the backing map leaves this block.
        java.util.Map<String, String> invoiceType = new java.util.HashMap<>();
        // Keys are the Strings "1" to "4". INVOICE_TYPE.get(1) with an Integer key returns null,
        // because an Integer never equals a String.
        invoiceType.put("1", "增值税专用发票");
        invoiceType.put("2", "增值税普通发票");
        invoiceType.put("3", "增值税电子普通发票");
        invoiceType.put("4", "增值税电子专用发票");
        // put, remove or clear on INVOICE_TYPE throws UnsupportedOperationException. get with a
        // key outside "1" to "4", or with null, returns null.
        INVOICE_TYPE = java.util.Collections.unmodifiableMap(invoiceType);
    }
}
