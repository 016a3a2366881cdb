package com.zenronix.fsc.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Holder for the module's shared constants. Most numeric codes are boxed Integer values, so
 * compare them with equals() rather than ==. Java only guarantees a shared Integer instance for
 * -128 to 127, so two separately boxed 1030 values can fail an == test even though they are equal.
 */
public class FscConstants {

    //返回信息常量
    public static final String FSC = "FSC";
    public static final String JD = "JD";
    public static final String OTHER_ECOM = "OTHER_ECOM";
    /**
     * "auditResult" is also the value of BILL_ORDER_AUDITRESULT_FLAG_KEY and
     * PAY_FLOW_AUDIT_RESULT_KEY. If any two of these are written into the same parameter map, the
     * second write replaces the first.
     */
    public static final String AUDIT_RESULT = "auditResult";
    public static final String ADVANCE_DEPOSIT_NO = "ADVANCE_DEPOSIT_NO";
    /**
     * Upper bound of 200 on the length of an error message. Any text stored or returned under this
     * limit has to be cut to at most 200 characters.
     */
    public static final int THE_LENGTH_OF_THE_ERROR_MESSAGE = 200;

    // D365单据来源
    public static final String FINANCE_SRC_SOURCE = "EB";

    //初始化标识
    public static final String YC_INIT_FLAG = "Y";

    // 是否
    public static final Integer YES = 1;
    /**
     * YES and NO are the Integers 1 and 0. A null flag equals neither of them.
     */
    public static final Integer NO = 0;

    //数组下标0
    public static final Integer INDEX = 0;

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
     * Parameter map key; the value is the string "pushResult".
     */
    public static final String PUSH_RESULT = "pushResult";

    //结算单、发票申请单 正向、逆向流程状态修改传参
    public static final String BILL_ORDER_SUPPLIE_FLAG_KEY = "supplierFlag";
    /**
     * Several process keys below share one literal. BILL_ORDER_CONFIRM_KEY,
     * BILL_ORDER_REFUND_BACK_KEY and REFUND_INVOICE_PURCHASE_CONFIRM are all "confirmFlag", so
     * they address the same map entry and a flow can carry only one of them at a time.
     * INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE_FLAG_KEY holds "jumpFlag", and the literal is
     * what goes into the map, not the constant name.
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
     * Display text compared as a plain string. Changing its wording changes every match against
     * it.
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
     * Key "commitFlag". The matching value is PayInvoiceApplyCommitFlag.COMMIT_FLAG (0).
     */
    public static final String PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG = "commitFlag";

    //订单Id jsonArray
    public static final String FSC_ORDER_ID = "orderIds";

    // 结算方式
    public static final String SETTLER_MODE = "0";
    /**
     * Settlement modes are strings, "0" for SETTLER_MODE and "1" for PUR_MODE. An Integer 0 or 1
     * does not equal them.
     */
    public static final String PUR_MODE = "1";

    // 销售方申请开票 批次号、发票内容
    public  static  final  Long BASIC_INVOICE_BATCH_NUM =1L;
    /**
     * Default invoice content code (1). The batch number above is a Long 1L, so comparing it with
     * an Integer 1 through equals() returns false.
     */
    public  static  final  Integer BASIC_INVOICE_CONTENT =1;
    //基础数据组织标识
    public  static  final  String BASIC_INVOICE_ORG ="6";

    //待掉用服务名称
    public  static  final  String BUSINESS_PAY ="BUSINESS_PAY";

    // 总部运营审批 处理是否流程判断
    public static final String SERVICE_FEE_PROCESS_FLAG = "processFlag";
    /**
     * The process flag key and the audit flag key are separate map entries, "processFlag" and
     * "auditFlag".
     */
    public static final String SERVICE_FEE_AUDIT_FLAG = "auditFlag";

    //保留几位小数
    public static final int SCALE = 2;

    /**
     * 标签ID
     */
    public static final Integer TAB_ID_3001= 3001;
    /**
     * Tab ids 3001 to 3003 and 4003 lie outside the Integer cache range, so compare them with
     * equals().
     */
    public static final Integer TAB_ID_3002= 3002;
    public static final Integer TAB_ID_3003= 3003;
    public static final Integer TAB_ID_4003= 4003;


    /**
     * Name of the flow's start node. It is matched as the exact upper-case string "START".
     */
    public static final String FINANCE_FLOW_NODE = "START";

    /**
     * Center code used as a lower-case literal, "settle".
     */
    public static final String CENTER_CODE = "settle";

    /**
     * 系统编码
     */
    public static final String SYSTEM_CODE = "1";



    /**
     * Rule codes for serial number generation. Each value is identical to its constant name, so
     * renaming a constant without also changing its string leaves the generated rule code
     * unchanged. UMC_ORG_TYPE is the odd one out: it is the organisation type "-1" sent when
     * querying organisations.
     */
    public static final class EncodedSerialParam{

        // umc查询组织时候，type值传-1
        public static final String UMC_ORG_TYPE = "-1";



        /**
         * Trade-mode and match-mode numbers come in three variants, suffixed _1 to _3. Each suffix
         * is a separate rule code.
         */
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_1 = "TRADE_MODEL_PURCHASE_ORDER_NO_1";
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_2 = "TRADE_MODEL_PURCHASE_ORDER_NO_2";
        public static final String TRADE_MODEL_PURCHASE_ORDER_NO_3 = "TRADE_MODEL_PURCHASE_ORDER_NO_3";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_1 = "TRADE_MODEL_OPERATION_ORDER_NO_1";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_2 = "TRADE_MODEL_OPERATION_ORDER_NO_2";
        public static final String TRADE_MODEL_OPERATION_ORDER_NO_3 = "TRADE_MODEL_OPERATION_ORDER_NO_3";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_1 = "MATCH_MODEL_PURCHASE_ORDER_NO_1";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_2 = "MATCH_MODEL_PURCHASE_ORDER_NO_2";
        public static final String MATCH_MODEL_PURCHASE_ORDER_NO_3 = "MATCH_MODEL_PURCHASE_ORDER_NO_3";
        public static final String MONTH_DEAL_SERVICE_FEE_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_ORDER_NO";
        public static final String YEAR_DEAL_SERVICE_FEE_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_ORDER_NO";
        public static final String PLATFORM_SERVICE_FEE_ORDER_NO = "PLATFORM_SERVICE_FEE_ORDER_NO";
        public static final String ADVENCE_SHOULD_PAY_NO = "ADVENCE_SHOULD_PAY_NO";
        public static final String ARRIVAL_SHOULD_PAY_NO = "ARRIVAL_SHOULD_PAY_NO";
        public static final String ACCEPT_SHOULD_PAY_NO = "ACCEPT_SHOULD_PAY_NO";
        public static final String DEPOSIT_SHOULD_PAY_NO = "DEPOSIT_SHOULD_PAY_NO";
        public static final String ACCOUNT_SHOULD_PAY_NO = "ACCOUNT_SHOULD_PAY_NO";
        public static final String OUT_STOCK_ORDER_NO = "OUT_STOCK_ORDER_NO";
        public static final String IN_STOCK_ORDER_NO = "IN_STOCK_ORDER_NO";
        public static final String PAYMENT_REQUEST_NO = "PAYMENT_REQUEST_NO";
        public static final String MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO = "PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO";
        public static final String COLLECTION_CLAIM = "COLLECTION_CLAIM";
        public static final String REFUND_CLAIM = "REFUND_CLAIM";

        
        /**
         * Serial rule code; the value matches the constant name.
         */
        public static final String REGULATION_NO = "REGULATION_NO";

        /**
         * Serial rule code for member payment requests. It is a different code from
         * PAYMENT_REQUEST_NO.
         */
        public static final String MEM_PAYMENT_REQUEST_NO = "MEM_PAYMENT_REQUEST_NO";
        //收款认领编号
        public static final String COLLECTION_PAY_CLAIM = "COLLECTION_PAY_CLAIM";

        /**
         * Serial rule code for refund invoice numbers.
         */
        public static final String REFUND_INVOICE_NO = "REFUND_INVOICE_NO";
    }


    /** 附件操作类型 */
    public static final class AttachmentOperationType {
        /**
         * Attachment operation: 1 adds, 2 deletes, 3 leaves the attachment as it is.
         */
        public static final Integer ADD = 1; //新增
        public static final Integer DEL = 2; //删除
        public static final Integer NOC = 3; //不改变
    }
    
    public static final class RefundSourceType {
        /**
         * Refund source types 1 and 2. No other value is defined.
         */
        public static final Integer ONE = 1; //影像
        public static final Integer TWO = 2; //供应链快察
    }

    /**
     * Document type codes. SHOULD_PAY and NO_CONTRACT have the same comment but different codes
     * (DJLX0046 and DJLX0047), so it is the code that tells them apart.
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
     * Integer draft types 1 to 5. FinanceDraftSource below uses String codes, and its PLEDGE and
     * DRAFT values do not match the numbers used here.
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
     * String source codes "1" and "2". They are not comparable with the Integer types above.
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
         * Push states run 0 to 3. UN_PUSH (2) means the record has not been pushed yet, and that
         * is not the same as PUSH_FAIL (0).
         */
        public static final Integer PUSH_FAIL = 0;
        public static final Integer PUSH_SUCCESS = 1;
        public static final Integer UN_PUSH = 2;
        public static final Integer PUSH_BACK = 3;
    }


    public static final class RefundBillStatus {
        /**
         * Refund bill states 0 to 4, starting from 0 for a saved bill.
         */
        public static final Integer SAVE = 0;
        public static final Integer EFFECTIVE = 1;
        public static final Integer PAIED = 2;
        public static final Integer AGAINST = 3;
        public static final Integer INVALID = 4;
    }

    public static final class IsPushUnify {
        /**
         * 0 means not pushed and 1 means pushed.
         */
        public static final Integer UN_PUSH = 0;
        public static final Integer PUSH = 1;
    }

    /** 退款单状态 */
    public static final class RefundInvoiceStatus{
        /**
         * Refund invoice states are four-digit codes, so compare them with equals().
         * PURCHASE_REJECT (1204) has the same value as FscInvoiceOrderState.TY_BUSI_AUDIT_REJECT.
         * A status value read alone therefore does not say which table it came from.
         */
        public static final Integer SAVE = 1111;
        public static final Integer TO_REFUND = 1030;//待确认状态
        public static final Integer REFUND_BACK=1032; //回退修改
        public static final Integer AUDITING = 1040; //审批中
        public static final Integer AUDIT_PASS = 1042; //审批通过
        public static final Integer REFUND = 1060; //退款中状态
        public static final Integer CONFIRM = 1070; //待确认
        public static final Integer APPROVAL_REJECT = 1041; //审批驳回
        public static final Integer YC_REJECT = 1043; //影像驳回（共享池回退）
        /**
         * Carries the same comment as YC_REJECT but has a different value, 1204 rather than 1043.
         */
        public static final Integer PURCHASE_REJECT = 1204; //影像驳回（共享池回退）
        public static final Integer CANCEL = 1099; //作废
        public static final Integer DELETE = 1000; //删除
        public static final Integer IN_ACCOUNT = 1003; //已入账

        // 影像返回财务的状态
        public static final Integer FINANCE_BACK = 1015; //财务退回

        // 导入，提交判断：退票申请的状态必须为：终端、供应商财务月结士气的状态
        public static final Integer FINANCE_AUDITING = 1050;//审批中
        /**
         * These three finance states are also defined with the same values (1050 to 1052) in
         * RefundPayOrderState.
         */
        public static final Integer FINANCE_AUDIT_REJECT = 1051;//审批驳回
        /**
         * Same values as the FINANCE_* constants in RefundPayOrderState.
         */
        public static final Integer FINANCE_AUDITED= 1052;//已审批

        // 影像返回ERP单据状态
        public static final Integer FINANCE_POST=1080; //影像返回ERP单据状态
    }

    /**
     * 集采返回财务退款状态
     */
    public static final class RefundPayOrderState {
        /**
         * Refund pay states are a separate code table from RefundInvoiceStatus. Here CANCEL is
         * 1199 and DRAFT is 1099, while FscInvoiceOrderState.CANCEL and FscPayOrderState.CANCEL
         * are 1099. Always interpret a value using the class that owns the field.
         */
        public static final Integer TO_COMFIR = 1030;//待确认状态
        public static final Integer REFUNDING = 1012;//待退款
        public static final Integer REFUSED = 1020;//未通过
        /**
         * 1199 means cancelled in this table. The same number means DELETE in FscPayOrderState.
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
        /**
         * 1099 means draft in this table, although other tables use 1099 for cancelled.
         */
        public static final Integer DRAFT = 1099; // 草稿状态

    }

    public static final class PaymentMethod {
        /**
         * Payment methods start at 0, with PRE_PAY = 0.
         */
        public static final Integer PRE_PAY = 0;
        public static final Integer DEPOSIT = 1;
        public static final Integer SHOULD_PAY = 2;
    }

    public static final class RefundInvoiceFlag {
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }

    public static final class FscPaymentMethod {
        /**
         * Payment channel kinds: 1 for bank, 2 for invoice.
         */
        public static final Integer BANK_PAY = 1;
        public static final Integer INVOICE_PAY = 2;
    }

    public static final class UnifyPushResult {
        /**
         * Integer result in which 0 means success and 1 means failure. The string variant below
         * uses the opposite digits.
         */
        public static final Integer SUCCESS = 0;
        public static final Integer FAIL = 1;
    }

    public static final class UnifyPushNewYCResult {
        /**
         * "1" means success and "0" means failure, which is the reverse of UnifyPushResult. Do not
         * convert one result into the other by value.
         */
        public static final String SUCCESS = "1";
        public static final String FAIL = "0";
    }

    public static final class UnifyRspFlag {
        /**
         * Only "Y" is treated as success. Any other value, including null, is not success.
         */
        public static final String SUCCESS = "Y";
    }

    public static final class DicDelFlag {
        /**
         * Delete flag: 1 means deleted, 0 means kept.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    public static final class UnifyYnPo {
        /**
         * Y and N are upper-case strings, so "y" does not match YES.
         */
        public static final String YES = "Y";
        public static final String NO = "N";
    }

    public static final class IsEquipPurchase {
        /**
         * 1 means equipment purchase and 0 means not.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    public static final class OrderFlow {
        /**
         * Flow codes have gaps at 6, 9 and 17. TRACFFIC_FEE is 20 and sits out of numeric order
         * below ENGINEERING_SERVICE_PAY.
         */
        public static final Integer INVOICE = 0;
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
        public static final Integer TRACFFIC_FEE =20;

        /**
         * These three engineering codes (16, 18, 19) belong to the same sequence as the ones
         * above.
         */
        public static final Integer ENGINEERING_INVOICE =16;
        public static final Integer ENGINEERING_SERVICE_REFUND =18;
        public static final Integer ENGINEERING_INVOICE_REFUND =19;


    }

    public static final class IsAutoFLow {
        /**
         * Auto flow flag: 1 or 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    public static final class UnifyTypeId {
        /**
         * These type ids appear again as document types in UnifyAttachment: 8037, 8036 and 8019.
         */
        public static final String REFUND_INVOICE = "8037";
        public static final String REFUND_PRE_PAY="8036";
        public static final String REFUND_SHOULD_PAY="8019";
    }

    public static final class SettlePlatform {
        /**
         * YES_Y (2) is a third state beside YES (1) and NO (0). FINANCE (3) is a fourth.
         */
        public static final Integer YES_Y = 2;
        public static final Integer YES = 1;
        public static final Integer NO = 0;
        //推送财务中台
        public static final Integer FINANCE = 3;
    }

    public static final class UnifyAttachment {
        /**
         * UUID is a fixed literal, not a generated value.
         */
        public static final String UUID = "zjht";
        public static final String PRE_PAY_DOC_TYPE = "8013";
        public static final String SHOULD_PAY_DOC_TYPE = "8018";
        public static final String INVOICE_DOC_TYPE = "8017";
        /**
         * REFUND_SEL_PAY_DOC_TYPE shares 8019 with UnifyTypeId.REFUND_SHOULD_PAY.
         */
        public static final String REFUND_SEL_PAY_DOC_TYPE = "8019";
        public static final String REFUND_PRE_PAY_DOC_TYPE = "8036";
        public static final String REFUND_INVOICE_DOC_TYPE = "8037";
        public static final String REFUND_CLAIM_DOC_TYPE = "9003";
    }

    public static final class SearchType {
        /**
         * Search types: 1 searches by acceptance, 2 by order.
         */
        public static final Integer ACCEPT = 1;
        public static final Integer ORDER = 2;
    }

    public static final class InvoiceCategory {
        /**
         * Paper 1, electronic 2. FULL_ELECTRON (3) was added for traffic fee invoices.
         */
        public static final Integer PAPER = 1;
        public static final Integer ELECTRON = 2;

        // 流量费发票类型：全电发票
        public static final Integer FULL_ELECTRON = 3;
    }

    public static final class InvoiceType {
        /**
         * Invoice type codes are two-character strings with a leading zero. "0" or the Integer 0
         * will not match them.
         */
        public static final String SPECIAL = "00";
        public static final String GENERAL = "01";
        public static final String ELECTRON = "03";
    }

    public static final class MerchantStatus {
        /**
         * Merchant states run 1 to 5, starting from draft.
         */
        public static final Integer DRAFT = 1;
        public static final Integer APPROVAL = 2;
        public static final Integer VALID = 3;
        public static final Integer INVALID = 4;
        public static final Integer FREEZE = 5;
    }

    public static final class MerchantDeleteFlag {
        /**
         * Merchant delete flag: 1 or 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;

    }

    public static final class MerchanCreateDealType {
        /**
         * 0 saves and 1 submits.
         */
        public static final Integer SAVE = 0;
        public static final Integer SUBMIT = 1;

    }

    public static final class RefundWriteDealType {
        /**
         * Refund write actions are 1, 2 and 3. There is no 0.
         */
        public static final Integer SUBMIT = 1;
        public static final Integer BACK = 2;

        public static final Integer UPDATE = 3;
    }


    public static final class UnifyVenorSiteCode {
        /**
         * Matched as the literal Chinese text.
         */
        public static final String EQUIPMENT_MONEY = "设备款";

    }

    public static final class RefundApprovalTabId {
        /**
         * Approval tab ids 101 to 104. ALL (104) is a query tab, not a state.
         */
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
         * Supplier flag values 1 to 6, carried under the "supplierFlag" key.
         */
        public static final Integer SUPPLIER_START = 2; //供应商退票
        public static final Integer ELECTRONIC = 3; //电子超市
        public static final Integer PURCHASE_NOT_CHECK = 4; //采购方未收到发票 -不核对
        public static final Integer OPERATION_NOT_CHECK = 5; //运营未收到核对的发票
        public static final Integer OPERATION_APPROVAL = 6; //运营审批

    }

    /**
     * Audit result: 0 pass, 1 refuse, 2 recall. Note that the pass value is 0.
     */
    public static final class AuditResultFlagKey{
        /** 审批通过 */
        public static final Integer PASS = 0;
        /** 审批拒绝 */
        public static final Integer REFUSE = 1;
        /** 审批撤回 */
        public static final Integer RECALL = 2;
    }

    /**
     * Verify result: 0 pass, 1 fail. Passed under the "verifyResult" key.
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
         * Redo flag values carried under the "redoFlag" key.
         */
        public static final Integer RE_DO = 1; //重做
        public static final Integer GO_INVOICE = 2; //是否继续开票
    }

    /**
     * 结算单、发票申请单 针对数据是否删除标识
     */
    public static final class BillOrderDeleteFlag {
        /**
         * Delete flag values carried under the "deleteFlag" key.
         */
        public static final Integer DELETE_YES = 1;
        public static final Integer DELETE_BAKE = 2;
    }

    /**
     * 结算单、发票申请单 针对数据是否跳过手动确认标识
     */
    public static final class BillOrderJumpFlag {
        /**
         * Only one jump value is defined, and it is named RE_DO.
         */
        public static final Integer RE_DO = 1;
    }

    /**
     * 发票申请单、订单确认标识 发票申请流程 运营/采购确认标识
     */
    public static final class BillOrderConfirmFlag {

        /**
         * Confirm flag values for the shared "confirmFlag" key. Note that REJECT is 0 and CONFIRM
         * is 1.
         */
        public static final Integer CONFIRM = 1; //确认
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
         * Value for the "purchaseConfirmFlag" key.
         */
        public static final Integer CONFIRM = 1; //确认
    }

    /**
     * 结算单、发票申请单 签收相关标识
     */
    public static final class BillOrderSkigFlag {
        /**
         * Sign flag values 1 to 7 for the "skigFlag" key.
         */
        public static final Integer SUPPLIER_UPLOAD=1; //发送短信、供应商发票上传
        public static final Integer SKIG_FLAG_ERROR = 2; //发票签收触发的单据状态置为空
        public static final Integer BILL_TAX_RETURN = 3; //原结算单状态为待开票，质保金扣回税局回执
        public static final Integer BILL_TAX_CANCEL = 4; //原结算单状态为已开票待签收，质保金扣回税局回执
        public static final Integer BILL_UP_TAX_CANCEL = 5; //原申请开票单状态为已开票待签收，质保金扣回税局回执
        public static final Integer BILL_UP_TAX_BACK = 6; //原申请开票单状态为待开票，质保金扣回税局回执、贴息退回税局回执
        public static final Integer FINANCE_BACK = 7; // 财务退回原申请开票单状态为待开票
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
         * Value for the "registerFlag" key.
         */
        public static final Integer REGISTER = 1; //确认
    }

    /**
     * 付款申请单、第三方退回标识
     */
    public static final class BillBackFlag {

        /**
         * Value for the "backFlag" key.
         */
        public static final Integer BACK = 1; //确认
    }

        /** 机构类别 */
        public static final class OrgCategory {
        /**
         * Organisation categories are strings, "0" to "2".
         */
        public static final String OPERTION = "0";
        public static final String PURCHASE = "1";
        public static final String SUPPLIER = "2";
    }


    /** 发票订单制单方式 */
    public static final class FscOrderMakeType {
        /**
         * Order make types run 1 to 3.
         */
        public static final Integer ELECTRONIC_COMMERCE = 1;
        public static final Integer SUPPLIER = 2;
        public static final Integer OPERTION = 3;
    }

    /** 发票状态，（等同影像发票状态） */
    public static final class FscInvoiceStatus {
        /**
         * Invoice states 1 to 5. PART_RED (5) was added after TO_CONFIRM.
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
         * The literal equals the constant name.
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
         * Object types: 0 for order, 1 for invoice.
         */
        public static final Integer ORDER = 0;
        public static final Integer INVOICE = 1;
    }

    /** 组织类型（信采收入） */
    public static final class FscOrderReceiveType {
        /**
         * Receive types run 1 to 4.
         */
        public static final Integer PURCHASE = 1;
        public static final Integer OPERATION = 2;
        public static final Integer SUPPLIER = 3;
        public static final Integer INDIVIDUAL = 4;
    }


    /** 所属版块 */
    public static final class FscInvoiceRuleDataFlag {
        /**
         * Data flag: 1 or 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }
    /** 是否即征即退Y-是 */
    public static final class FscInvoiceRuleElecFlag {
        /**
         * Elec flag: 1 or 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }
    /** dic被删除：0-否，1-是 */
    public static final class FscInvoiceRuleStatus {
        /**
         * Status flag: 1 means deleted, 0 means not deleted.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 发票类型 */
    public static final class FscInvoiceCategory {
        /**
         * ELEC (2) and PAPER (1) carry the same numbers as InvoiceCategory. FULL (3) matches
         * FULL_ELECTRON.
         */
        public static final Integer ELEC = 2;
        public static final Integer PAPER = 1;

        // 流量费发票类型：全电发票
        public static final Integer FULL = 3;
    }


    /** 加减标识 */
    public static final class FscCalculationType {
        /**
         * SUB is 0 and ADD is 1.
         */
        public static final Integer SUB = 0;
        public static final Integer ADD = 1;
    }

    /** 电商折扣发票状态 */
    public static final class FscInvoiceEcomState {
        /**
         * String states "1" to "4".
         */
        public static final String ALL_INVOICED = "1";
        public static final String REJECTED_INVOICED = "2";
        public static final String PART_INVOICED = "3";
        public static final String MAIL_OUT = "4";
    }

    /** 发票订单状态 */
    public static final class FscInvoiceOrderState {
        /**
         * Invoice order states are four-digit codes, so compare them with equals(). Several codes
         * here are shared: TY_FINA_AUDIT_REJECT and TY_BUSI_AUDIT_REJECT are both 1204, and
         * TY_POSTING_PASS and SIGNED are both 1003. A stored value alone cannot tell these apart.
         */
        public static final Integer DEL = 1000;
        public static final Integer DRAFT = 1111;
        public static final Integer UNBILLED = 1001; //未开票
        public static final Integer BILL_UN_CONFIRMED = 1030; //未确认
        /**
         * ROLL_BACK (1032) carries the same comment as BILL_UN_CONFIRMED (1030) but has a
         * different value.
         */
        public static final Integer ROLL_BACK = 1032; //未确认
        public static final Integer BILL_APPLY = 1012;//待供应商开票
        public static final Integer BILL_REFUSE = 1022;//盖章拒绝
        public static final Integer BILLSIGNFAIL = 1020;//待供应商回传签收
        public static final Integer BILL_SIGN_PASS = 1013;//供应商开票成功
        public static final Integer BILLED = 1002;  //供应商已开票成功
        public static final Integer AUDITING = 1040;   // 审批中
        public static final Integer APPROVAL_REJECT = 1041;  // 审核拒绝
        public static final Integer APPROVAL_PASS = 1042;  // 审核通过
        public static final Integer SIGNED = 1003;  //接口推送
        public static final Integer WAIT_FEEDBACK = 1006;  //待查回具体信息
        public static final Integer SUBMITTING = 1014;  //已开票待签收
        public static final Integer UNCONFIRM = 1015;  //已签收，待确认

        public static final  Integer BILLING=1017;  //运营已提报，供应商开票中
        public static final Integer BILLFAIL = 1019;  //运营，供应商已开票，销售确认签收
        public static final Integer REJECT = 1021;  //未通过
        public static final Integer OPERTION_HANG = 1098;  //已签收，待确认
        public static final Integer PURCHASE_HANG = 1097;  //已签收，待确认
        public static final Integer CANCEL = 1099;  //已作废

        /**
         * BILL_FAILURE (1050) has the same number as the FINANCE_AUDITING refund states, but it
         * belongs to this table.
         */
        public static final Integer BILL_FAILURE = 1050;//开票失败
        //宣布状态
        public static final Integer TY_INVOICE_VERIFY = 1200; //待宣布查验
        public static final Integer TY_INVOICE_VERIFY_FAIL = 1201; //待宣布验证失败
        public static final Integer TY_BUSI_AUDIT = 1202; //待宣布业务审批
        public static final Integer TY_RECALL = 1203; //宣布撤回
        public static final Integer TY_BUSI_AUDIT_REJECT = 1204; //宣布业务审批拒绝
        public static final Integer TY_BUSI_AUDIT_PASS = 1205; //宣布业务审批通过
        public static final Integer TY_FINA_AUDIT = 1206; //待宣布财务审批
        /**
         * Same value as TY_BUSI_AUDIT_REJECT (1204).
         */
        public static final Integer TY_FINA_AUDIT_REJECT = 1204; //宣布财务拒绝
        /**
         * Same value as SIGNED (1003).
         */
        public static final Integer TY_POSTING_PASS = 1003; //宣布过账成功
        public static final Integer TY_PAYING = 1210; //付款确认
        public static final Integer TY_PUSH_FAIL = 1213; //推送宣布失败
        public static final Integer TY_PUSHING = 1214; //待宣布推送

        /**
         * Finance states 1023 to 1025. REFUND (1060) matches RefundInvoiceStatus.REFUND.
         */
        public static final Integer FINANCE_BACK = 1023;//财务退回
        public static final Integer FINANCE_PUSH_FAIL = 1024;//推送财务中台失败
        public static final Integer FINANCE_NOT_PUSH = 1025;//待推送财务中台
        public static final Integer REFUND = 1060; // 退款中状态

    }

    /** 电商发票校验结果 */
    public static final class FscInvoiceVerifyResult {
        /**
         * Verify result: 1 or 0.
         */
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /** 电商-发票下载结算预警信息 */
    public  static final class  FscWebSource{
        /**
         * Only one source value, 1, is defined.
         */
        public static final Integer AGR_DOWN=1;
    }

    /** 是否运营查询下游票 */
    public static final class OperationDown {
        /**
         * 1 queries downstream invoices and 0 does not.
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

    public static final class BillCheck {
        /**
         * Check results run 0 to 4. ECOM_NOT_BACK (4) was added for the purchaser not receiving
         * the invoice.
         */
        public static final Integer NOT_CHECK = 0;
        public static final Integer EQUALS = 1;
        public static final Integer NOT_EQUALS = 2;
        public static final Integer CONFIRMED = 3;

        // 采购方未收到
        public static final Integer ECOM_NOT_BACK = 4;
    }

    public static final class ImportOrSubmit {
        /**
         * String codes "1" for import and "2" for submit.
         */
        public static final String IMPORT = "1";
        public static final String SUBMIT = "2";
    }


    public static final class ReconciliationCheckFlag {
        // 确认付款
        public static final Integer CONFIRM = 0;

        // 重新核对
        public static final Integer  RE_CHECK = 1;
    }

    /**
     * Account opening: 1 automatic, 2 manual.
     */
    public static final class AccountOpenMethod {
        /** 自动开户 */
        public static final Integer AUTO = 1;
        /** 手动开户 */
        public static final Integer MANUALLY = 2;
    }

    /**
     * Account status: 1 valid, 2 invalid.
     */
    public static final class AccountStatus {
        /** 有效 */
        public static final Integer VALID = 1;
        /** 失效 */
        public static final Integer INVALID = 2;
    }


    /**
     * Channel deal types ADD, UPDATE and DELETE, holding the codes 1 to 3.
     */
    public enum PayChannelDealType {

        ADD(1), UPDATE(2), DELETE(3);

        private Integer dealType;

        PayChannelDealType(Integer dealType) {
            this.dealType = dealType;
        }

        public Integer getDealType() {
            return this.dealType;
        }

        /**
         * Returns true only when a constant holds the given code, so for example 4 returns false.
         * equals() is called on the argument itself, so a null argument throws
         * NullPointerException.
         */
        public static boolean containsDealType(Integer dealType) {
            for (PayChannelDealType payChannelDealType : PayChannelDealType.values()) {
                if (dealType.equals(payChannelDealType.getDealType())) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class ShouldPayStatus {
        /**
         * Should-pay states run 1 to 8.
         */
        public static final Integer TO_PAY = 1;
        public static final Integer PART_PAY = 2;
        public static final Integer PAYED = 3;
        public static final Integer PAY_TERMINAL = 4;
        public static final Integer TO_RELIEF = 5;
        public static final Integer TO_FREEZE = 6;
        public static final Integer TO_INVALID = 7;
        public static final Integer DEL = 8;
    }

    public static final class ShouldPayType {
        /**
         * Should-pay types have a gap at 9 and jump to 22 for engineering advance pay.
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
    }

    public static final class AttachmentType {
        /**
         * Attachment types are not contiguous: 0 to 3, 10 to 12, 20 to 22, 25, 29 to 33.
         */
        public static final Integer FSC_ORDER = 0;
        public static final Integer INVOICE = 1;
        public static final Integer PAYMENT = 2;
        public static final Integer CLAIM = 3;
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
         * Snapshot types 25 and 29 are shared with AttachmentObjType.
         */
        public static final Integer DOWN_PDF_SNAPSHOT = 25;

        public static final Integer DOWN_REFUND_PDF_SNAPSHOT = 29;

        //销售发票-财务上传报账附件
        public static final Integer FINANCE_WRITEOFF_FILE = 31;

        //财务上传报账附件
        public static final Integer FINANCED_INVOICE = 32;

        //境外收入
        public static final Integer FOREIGN_INVOICE = 33;



    }
    /** 交易方式 */
    public static final class FscTradeMode {
        /**
         * Trade mode 1 and matchmaking mode 2.
         */
        public static final Integer TRADE_MODEL = 1;
        public static final Integer MATCHMAKING_MODE = 2;
    }

    /** 标识 */
    public static final class FscRefundFlag {
        /**
         * Refund flag: 1 or 0.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }

    /** 采购退款申请单是否可进行供应商/三级退票申请 */
    public static final class FscRefundAble {
        /**
         * Refund-able flag: 1 or 0.
         */
        public static final Integer NO = 0;
        public static final Integer YES = 1;
    }

    /** 附件-对象类型 */
    public static final class AttachmentObjType {
        /**
         * Object types follow the same numbers as AttachmentType, except MEM_PAY_REFUND. It is 11
         * here, where AttachmentType uses 11 for CLAIM_CHANGE.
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
         * Refund object types 20 to 22.
         */
        public static final Integer REFUND_PAY = 21;
        public static final Integer REFUND_PAY_CREDENTIALS = 22;

        /**
         * Same value as AttachmentType.DOWN_PDF_SNAPSHOT.
         */
        public static final Integer DOWN_PDF_SNAPSHOT = 25;

        public static final Integer DOWN_REFUND_PDF_SNAPSHOT = 29;

        /**
         * Same value as AttachmentType.FINANCE_WRITEOFF_FILE.
         */
        public static final Integer FINANCE_WRITEOFF_FILE = 31;
        //财务上传报账附件
        public static final Integer FINANCED_INVOICE = 32;

        //境外收入
        public static final Integer FOREIGN_INVOICE = 33;

        //退款申请单
        public static final Integer MEM_PAY_REFUND = 11;
    }
    /**
     * 收款账户操作类型
     */
    public static final class PayeeAccountDealType {
        /**
         * These are primitive ints, unlike most codes in this class. Comparing them with ==
         * against a boxed Integer unboxes it, and that throws NullPointerException when the
         * Integer is null.
         */
        public static final int ADD = 1;
        public static final int UPDATE = 2;
        public static final int DELETE = 3;
    }

    public static final class FinanceBillType {
        /**
         * Bill types are primitive ints running 1 to 7.
         */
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

    }

    /**
     * 审批单menuId
     */
    public static final class AuditMenuId {

        /**
         * The first two menu ids are camel-case names. The others are "M"-prefixed codes, and
         * FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS repeats its constant name.
         */
        public static final String FSC_PAY_APPLY_ORDER = "fscPayApplyOrder";
        public static final String FSC_SERVICE_ORDER_PROCESS = "fscServiceOrderProcess";
        
        public static final String FSC_ACCOUNT_REGULATION_PROCESS = "M001005";
        public static final String FSC_ACCOUNT_CHARGE_PROCESS = "M001006";
        /**
         * Menu ids in the M001 range.
         */
        public static final String FSC_ORDER_PROCESS = "M001004";

        // 电商发票开票确认流程配置
        public static final String FSC_ORDER_PROCESS_UNIFY = "M001012";

        //集采应付款申请
        public static final String FSC_SHOULD_PROCESS_UNIFY ="M001013";

        //集采销售结算单审核
        public static final String FSC_PUR_SIGN_PROCESS ="M001014";

        /**
         * Process menu ids M001007 to M001011.
         */
        public static final String FSC_ORDER_INVOICE_PROCESS = "M001007";
        public static final String FSC_ORDER_INVOICE_INDIVIDUALLY_PROCESS = "M001008";
        public static final String FSC_REFUND_INVOICE_UP_PROCESS = "M001009";
        public static final String FSC_REFUND_INVOICE_DOWN_PROCESS = "M001010";
        public static final String FSC_REFUND_PAY_DOWN_PROCESS = "M001011";
        /**
         * Traffic process menu ids.
         */
        public static final String FSC_TRAFFIC_PROCESS = "M001030";
        public static final String FSC_TRAFFIC_REFUND_PROCESS = "M001040";
        // 销售发票，核销、取消核销
        public static final String FSC_FINANCE_WRITEOFF_PROCESS = "M001041";
        /**
         * Cancel write-off menu id. It follows the write-off id M001041.
         */
        public static final String FSC_FINANCE_CANCEL_WRITEOFF_PROCESS = "M001042";

        //集采--预收款退款
        public static final String FSC_RECV_REFUND_PROCESS = "M001043";

        /**
         * The literal repeats the constant name.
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



    }

    /**
     * Pay order states. CANCEL is 1099 and DELETE is 1199 here, while RefundPayOrderState uses
     * 1199 for CANCEL. TY_PAIED and PAIED_TO_COMFIR share 1011.
     */
    public static final class FscPayOrderState{

        /**
         * Four-digit codes, so compare them with equals().
         */
        public static final Integer TO_PAY = 1007; //待付款
        public static final Integer PAIED = 1008; // 已付款
        public static final Integer TO_AUDIT = 1009; // 待审批
        public static final Integer CANCEL = 1099; // 已作废
        // 影像返回财务的状态
        public static final Integer FINANCE_BACK = 1015; //财务退回
        /**
         * Shares its comment with CANCEL but holds a different value, 1199.
         */
        public static final Integer DELETE = 1199; // 已作废

        /**
         * ERP push and registration states occupy 1080 to 1083.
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
        public static final Integer TY_BUSI_AUDIT = 1202; // 待宣布审核
        public static final Integer TY_RECALL = 1203; // 宣布撤回
        public static final Integer TY_BUSI_AUDIT_REJECT = 1204; // 审批拒绝
        public static final Integer TY_BUSI_AUDIT_PASS = 1205; // 审批通过
        public static final Integer TY_FINA_AUDIT = 1206; //待宣布银行账户审批
        public static final Integer TY_POSTING_PASS = 1209; //付款成功
        public static final Integer TY_PAYING = 1210; //付款确认
        /**
         * Same value as PAIED_TO_COMFIR (1011).
         */
        public static final Integer TY_PAIED = 1011; //已付款待确认
        public static final Integer TY_PAY_FAIL = 1212; //付款失败
        public static final Integer TY_PUSH_FAIL = 1213; //推送宣布失败
        public static final Integer TY_PUSHING = 1214; //待宣布推送

        /**
         * Employee payment states 1215 and 1216.
         */
        public static final Integer CANCEL_PAYMENT = 1215; //员工付款确认
        public static final Integer CONFIRM_PAYMENT_STATUS = 1216; //员工已付款待确认


    }

    public static final class PayChannel {
        /**
         * Offline channel, held as the string "3".
         */
        public static final String OFFLINE = "3";
    }


    public static final class PayOrderPayStatus{
        /**
         * Pay status runs 1 to 5.
         */
        public static final Integer TO_PAY = 1; //待付款
        public static final Integer PAYING = 2; // 付款中
        public static final Integer PAIED = 3; // 已付款
        public static final Integer PAY_FAIL = 4; // 付款失败
        // 退款中
        public static final Integer REFUND = 5; // 退款中


    }

    /** 影像订单生单方式 */
    public static final class FscOrderBuildAction {
        /**
         * Build action: 0 manual, 1 automatic.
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
         * Generate type: 0 manual, 1 automatic.
         */
        public static final Integer HAND = 0;
        public static final Integer AUTO = 1;
    }

    public static final class MemPayOrderDeleteFlag {
        /**
         * The delete value is 5, the only value defined, and it goes under the "payFlag" key.
         */
        public static final Integer DELETE_FLAG = 5;
    }

    public static final class BillOrderCancelFlag {
        /**
         * Cancel flag values 1 to 3 for the "cancelFlag" key.
         */
        public static final Integer CANCEL_ORDER = 1;//销售申请开票主动作废

        public static final Integer REJECT_ORDER = 2; //发票校验，核对后驳回

        public static final Integer DELETE_ORDER= 3; //删除
    }
    public static final class TyPayFlowPayResult{
        /**
         * Value for the "payResult" key: 0 pass, 1 fail.
         */
        public static final Integer PASS = 0;//审批通过
        public static final Integer FAIL = 1;//审批拒绝
    }
    public static final class TyPayFlowAuditResult{
        /**
         * Value for the "auditResult" key: 0 pass, 1 refuse, 2 recall.
         */
        public static final Integer PASS = 0;//审批通过
        public static final Integer REFUSE = 1;//审批拒绝
        public static final Integer RECALL = 2;//审批撤回
    }

    public static final class PayFlowAuditResult{
        /**
         * 0 means unpaid and 1 means cancelled by red reversal.
         */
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
         * Pay types are 0, 2, 3 and 6. There is no 1, 4 or 5.
         */
        public static final Integer MERCHANT_PAY_TYPE_PREP = 0;// 预存
        public static final Integer MERCHANT_PAY_TYPE_PERIOD = 2;// 账期
        public static final Integer MERCHANT_PAY_TYPE_PRE_STORE = 3;// 预存+实时
        public static final Integer MERCHANT_PAY_TYPE_PRE_PERIOD = 6;// 预存+账期
    }

    /** 集团操作账户请求Type-付款规则 */
    public static final class MerchantPayRule {
        /**
         * Pay rule: 1 for a specified date, 2 for a business node.
         */
        public static final Integer MERCHANT_PAY_RULE_SPECIFY = 1;// 指定日期
        public static final Integer Merchant_PAY_RULE_BUSIESS_NODE = 2;// 业务节点
    }

    /** 集团操作账户请求Type-异常处理 */
    public static final class MerchantIsException {
        /**
         * 0 means no exception handling and 1 means exception handling is needed.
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
         * Exception type: 1 by category, 2 by organisation, 3 mixed.
         */
        public static final Integer MERCHANT_EXCEPTION_TYPE_MODEL = 1;
        public static final Integer MERCHANT_EXCEPTION_TYPE_PAY = 2;
        public static final Integer MERCHANT_EXCEPTION_TYPE_MIX = 3;
    }

    /** 集团操作账户请求Type-是否允许负链开关 */
    public static final class MerchantAllowException {
        /**
         * 0 disallows and 1 allows.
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
    }

    public static final class InfcProcessResult {
        /**
         * Process result: 1 success, 2 failure. There is no 0.
         */
        public static final Integer SUCCESS = 1; //成功
        public static final Integer FAIL = 2; //失败
    }

    public static final class PayInvoiceApplyCommitFlag {

        /**
         * Value for the "commitFlag" key; it is 0.
         */
        public static final Integer COMMIT_FLAG = 0; //电子超市上传

    }

    /**
     * 集团操作账户请求Type-场景类型
     *      场景范围：设备采购、电子超市、其他、集采
     */
    public static final class MerchantModelSceneRange {
        /**
         * Scene range: 1 by contract, 2 by category.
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
         * Confirm type: 1 cancel, 2 red reversal.
         */
        public static final Integer CANCELLATION = 1;
        public static final Integer RED = 2;
    }

    public static final class FscRelType {
        /**
         * INVOICE and TRADE_INVOICE are both 0, so either name matches the same stored value.
         */
        public static final Integer INVOICE = 0;
        /**
         * Same value as INVOICE.
         */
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
         * PUR_PAY is 0 and PRO_PAY is 1.
         */
        public static final Integer PRO_PAY = 1;
        public static final Integer PUR_PAY = 0;
    }
    public static final class  ProcessParam{
        /**
         * Flag values named after their number. Each constant name carries the number it holds,
         * except payFlag4, which holds 3.
         */
        public static final  Integer confirmFlag1=1;
        public static final  Integer  confirmFlag0=0;
        public static final  Integer  confirmFlag3=3;
        public static final  Integer  confirmFlag4=4;
        public static final  Integer  confirmFlag5=5;


        /**
         * auditFlag holds 1, not a value named in its identifier.
         */
        public static final  Integer  auditFlag=1;
        public static final  Integer  auditFlag2=2;
        public static final  Integer  auditFlag4=4;
        public static final  Integer  auditFlag0=0;

        public static final  Integer  payFlag1=1;
        public static final  Integer  payFlag0=0;
        public static final  Integer  payFlag2=2;
        public static final  Integer  payFlag3=3;
        /**
         * Holds 3, the same as payFlag3.
         */
        public static final  Integer  payFlag4=3;

    }

    public static final class FscServiceOrderState {
        // 运营提报客户待处理，销售，签收后
        public static final Integer TO_PROCESS = 1010;
        // 运营提报客户待处理，财务
        public static final Integer TO_CONFIRM= 1005;
        // 运营提报签收待客户处理
        public static final Integer TO_PAY = 1013;
        /**
         * Service order states. Compare them with equals().
         */
        public static final Integer PAY_TO_CONFIRM = 1016;
        public static final Integer PAIED_COMFIR = 1012;

        /**
         * Invoice-related service order states 1001 to 1017.
         */
        public static final Integer WAIT_BILL_INVOICE= 1001;
        public static final Integer ACCEPT_BILL_INVOICE= 1014;
        public static final  Integer BILLING_INVOICE=1017;
        public static final Integer BILLED_INVOICE= 1002;
        public static final Integer SIGNED_INVOICE= 1003;

        /**
         * 1009 is also TO_AUDIT in FscPayOrderState.
         */
        public static final Integer TO_BE_APPROVAL = 1009; // 待审批
    }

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
    }

    /** 支付回调 */
    public static final class FscPayCallBackCode {
        /**
         * Callback codes compared as upper-case strings.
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
         * Matching is 2 and trade is 1.
         */
        public static final Integer MATCHING = 2;//撮合
        public static final Integer TRADE = 1;//交易
    }


    /** 员工福利类型 */
    public static final class WelfareType {
        /**
         * Welfare type: 1 company, 2 union.
         */
        public static final Integer COMPANY = 1;//分子公司
        public static final Integer UNION = 2;//工会账户
    }
    /**
     * Merchant type: 1, 2 or 3.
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
         * Scene ranges are the strings "0" to "5".
         */
        public static final String ALL = "0"; //全场景
        public static final String ELECTRICITY = "1"; //电商折扣
        public static final String AGREE = "2"; //公开协议
        public static final String NO_AGREE = "3";//非公开协议
        public static final String EMPLOYEE_BENEFITS = "4";  //员工福利
        public static final String EMPLOYEES_A_MINING = "5";  //员工自采
    }

    /**
     * FL is 5 and GC is 4.
     */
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
         * Order sources are strings. The trade variants "10" and "11" are separate codes, not
         * derived from "3" or "5".
         */
        public static final String ELECTRONIC = "2";
        public static final String NOT_ARGEE = "3";
        public static final String CONTRACT = "4";
        public static final String EMPLOYEE = "5";

        /**
         * Trade-mode sources.
         */
        public static final String NOT_ARGEE_TRADE = "10";
        public static final String WELFARE_TRADE = "11";
    }
    /**
     * Contract types are upper-case words.
     */
    public static final class FscUnifyContractType {
        //设备采购
        public static final String EQUIPMENT = "EQUIPMENT";
        //自管订单
        public static final String MATERIAL = "MATERIAL";
    }

    /**
     * Contract types: "1" agreement, "2" contract, "3" offline.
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
         * Elec invoice types 1 to 3, plus 23 and 24 for fully digital invoices.
         */
        public static final Integer GENERAL = 1;//普通发票
        public static final Integer SPECIAL = 2;//专票
        public static final Integer ELEC = 3;//电子超市编号

        /**
         * Values 23 and 24 continue the same field.
         */
        public static final Integer FULL_ORDINARY = 23; // 全电普通发票
        public static final Integer FULL_ELEC = 24; // 全电发票
    }
    /**
     * 交易模式票类节点
     */
    public static final class FscTaxInvType {
        /**
         * Tax invoice types are 0, 2, 51 and 52.
         */
        public static final Integer SPECIAL = 0;//专票
        public static final Integer GENERAL = 2;//普通发票
        public static final Integer ELEC_SPECIAL = 51;//电子-专票
        public static final Integer ELEC_GENERAL = 52;//电子-普通发票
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
     * Charge states 1 to 4.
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
     * ALL (3) is a query option beside the two real accounts.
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
     * Send states 1 to 3.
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
     * Mail status strings "1" and "2".
     */
    public static final class FscMailSendStatus {
        //1-邮寄
        public static final String MAILED = "1";
        //2-重新邮寄（取消邮寄）
        public static final String CANCELED = "2";
    }

    /**
     * 1 inbound, 2 outbound.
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
         * Business categories run 1 to 23 in sequence.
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
         * FSC_QEURY is kept as spelled because the name is referenced elsewhere. Retransmit
         * business types run 1 to 39 without gaps.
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

    }

    /**
     * Retransmit flag: 1 or 0.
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
         * Latitude: 1 by category, 2 by organisation.
         */
        public static final Integer BY_TYPE = 1;// 按品类维度
        public static final Integer BY_ORG = 2;// 按机构维度
    }

    /**
     * 账期付款日规则
     */
    public static final class MerchantPayAccountDayRule {
        /**
         * Day rule: 1 sign, 2 accept, 3 arrive.
         */
        public static final Integer SIGN = 1;// 签收
        public static final Integer ACCEPT = 2;// 验收
        public static final Integer ARRIVE = 3;// 到货
    }

    /**
     * 付款根据节点规则
     * 节点：签收、验收、到货
     */
    public static final class MerchantPayNodeRule {
        /**
         * Node rule uses the same numbers as the day rule.
         */
        public static final Integer SIGN = 1;// 签收
        public static final Integer ACCEPT = 2;// 验收
        public static final Integer ARRIVE = 3;// 到货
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
         * Keys ending in "_", such as invoice_check_ and the two below, are prefixes. A suffix is
         * appended to form the full parameter code, so the trailing underscore must be kept.
         */
        public static final String INVOICE_UPLOAD_DETAILS = "invoice_upload_details_";
        public static final String RECONCILIATION_CHANNEL = "reconciliation_channel_";
        /** 员工福利-非全量即时结算 */
        public static final String INDIVIDUAL_SETTLE = "individual_settle";

        /**
         * Unlike its lower-case neighbours, this code is upper-case.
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
    }

    /** 捆绑规则数据 */
    public static final class BunDingRules {
        /** 按文件名称进行捆绑 */
        public static final String ByName = "1";
        /** 按文件编码进行捆绑 */
        public static final String ByNo = "2";
        }
    /** 校验结果 */
    public static final class CfcCheckFlag {
        /** 有效 */
        public static final String YES = "1";
        /** 无效 */
        public static final String NO = "0";
    }

    /**
     * Workflow instance type strings are case-sensitive.
     */
    public static final class WorkflowInstType {
        /** 有流程实例 */
        public static final String WITH_INSTANCE = "WithInstance";
        /** 无流程实例 */
        public static final String NONE_INSTANCE = "NoneInstance";
    }

    /**
     * Cashier flag: "0" disable, "1" valid, "2" draft.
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
     * User types are the strings "1" to "4".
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
     * Refund user type: 1 purchase, 2 operation, 3 supplier.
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
     * Refund types 1 to 5. SETTLE and ORDER are private, so code outside FscConstants cannot read
     * them. They reuse the values 1 and 2 already held by CANCEL and INSPECTION.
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
    }

    /**
     * Credit order type: 1 or 2.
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
     * Business category: 0 pay, 1 refund, 2 register.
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
     * Task states: 100 not approved, 102 approved.
     */
    public static final class TaskState {
        //退票发票已审批
        public static final Integer APPROVED = 102;
        //退票发票未审批
        public static final Integer NOT_APPROVED = 100;
    }

    /**
     * ALL (0) selects both breach kinds.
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
     * Matched as exact Chinese text.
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
     * Relief states 0 to 2.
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
     * Penalty states are three-digit strings.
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
     * Only "1" is defined, as success.
     */
    public static final class SuccessRetransFlag {
        /** 补方成功 */
        public static final String SUCCESS = "1";
    }

    /**
     * YES is "0" and NO is "1", the reverse of most flags in this file.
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
         * To-do item codes. getInstance and containsCode match them exactly, so they must stay
         * unique. Several display names repeat, for example 1001 and 1004, so the code is what
         * identifies an item.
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
        PENDING_PAYMENT_RECORD("1010","待付款记录","payApply"),
        PENDING_PAYMENT_FORM("1011","待付款申请单","payManager"),
        PENDING_APPLICATION_PAYMENT_FORM("1012","待审批付款申请单","payApplicationAppro"),
        PENDING_APPROVAL_TRANSACTION_SERVICE_FEE("1013","待审批成交服务费结算单优惠减免","dealServiceApproveList"),
        PENDING_APPROVAL_PLATFORM_SERVICE_FEE("1014","待审批平台使用费结算单优惠减免","platformRoyaltyApproveList"),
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
         * From 1050 on the url is empty, so callers get "" and not null.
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
         * Five-digit codes starting with 2 are separate items, not variants of the four-digit
         * ones.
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

        OPERATION_CHARGE_CLAIM("2003","预存款充值收款认领",""),

        /**
         * 3089 is also BusiCode.CODE_3089. The two tables are separate, so each value is only
         * meaningful within its own table.
         */
        THE_RECEIVABLES_NOT_COLLECTED("3089","应收款未及时回款",""),
        /**
         * Terminates the constant list. New items go above this line.
         */
        ;

        /**
         * Fields are set once in the constructor and never reassigned.
         */
        private String code;

        private String itemDetailName;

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
         * Arguments in order: code, display name, url.
         */
        MemWaitDoneType(String code, String itemDetailName, String url){
            this.code = code;
            this.itemDetailName = itemDetailName;
            this.url=url;

        }



        /**
         * Returns every item in declaration order.
         */
        public static List<MemWaitDoneType> getAll(){

            // Arrays.asList returns a fixed-size list, so add or remove throws
            // UnsupportedOperationException. It wraps a fresh copy from values(), so set() does
            // not affect other callers.
            List<MemWaitDoneType> result  =Arrays.asList(MemWaitDoneType.values());
            return  result;
        }

        /**
         * Returns null when no code matches, including a null code, because equals(null) is false.
         */
        public static MemWaitDoneType getInstance(String code){
            for (MemWaitDoneType o : MemWaitDoneType.values()) {
                if (o.getCode().equals(code)) {
                    return o;
                }
            }
            return null;
        }

        /**
         * 判断是否包含该枚举
         *
         * @param code
         * @return
         */
        public static boolean containsCode(String code) {
            // equals() is called on the argument, so a null code throws NullPointerException here.
            // getInstance returns null in the same case.
            for (MemWaitDoneType memWaitDoneType : MemWaitDoneType.values()) {
                if(code.equals(memWaitDoneType.getCode())){
                    return true;
                }
            }
            return false;
        }

    }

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
     * Posting states: 0 fail, 1 success, 2 new, 3 returned, 4 deleted.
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
    /**
     * Status codes are paired with display text.
     */
    public static final class FscUnifyStatus {

        /**
         * "N" means new.
         */
        public static final String INIT_STATUS = "N";
        public static final String INIT_STATUS_DIS = "新建";

        /**
         * "Y" means approved.
         */
        public static final String INIT_STATUS_Y = "Y";
        public static final String INIT_STATUS_DIS_Y = "审批通过";

    }

    /**
     * Code and display text go together.
     */
    public static final class SettlementType {
        /** 直接付款 */
        public static final String DIRECT_PAY = "ZCJS";
        /**
         * Display text for DIRECT_PAY.
         */
        public static final String DIRECT_PAY_DIS = "直接付款";


    }

    /**
     * Literal "YFK".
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
         * 1 queries all credit and 0 does not.
         */
        public static final Integer YES =  1;
        public static final Integer NO =  0;
    }
    /** 签收单查询状态 */
    public static final class SignQueryType{
        /*** 运营-待处理 */
        public static final Integer all = 0;
        /**
         * Operation views use 0 to 2 and finance views use 4 to 6. There is no 3.
         */
        public static final Integer noAudit =  1;
        public static final Integer audited =  2;

        // 财务待处理，已处理，全部
        public static final Integer FINANCE_NOAUDIT =  4;
        /**
         * Finance view codes.
         */
        public static final Integer FINANCE_AUDITED =  5;
        public static final Integer FINANCE_ALL =  6;

    }



    /**
     * Flags 1 to 3.
     */
    public static final class BilledParam{

        public static final Integer auditFlag1=1;
        public static final Integer auditFlag2=2;
        public static final Integer auditFlag3=3;

    }

    /**
     * 0 saves and 1 commits.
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
     * Change bill states 100 to 104.
     */
    public static final class ChangeBillStatus {
        public static final Integer DRAFT = 100;
        public static final Integer CONFIRMING = 101;
        public static final Integer PART_CONFIRMED = 102;
        public static final Integer CONFIRMED = 103;

        public static final Integer CANCEL = 104;
    }

    /**
     * Confirm states 0 to 4.
     */
    public static final class ChangeConfirmStatus {
        public static final Integer DRAFT = 0;
        public static final Integer CONFIRMING = 1;
        public static final Integer CONFIRMED = 2;
        public static final Integer RETURN = 3;

        public static final Integer CANCEL = 4;
    }

    /**
     * Business types 1 to 5.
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
     * 0 normal, 1 reversed.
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
         * Group codes are strings in steps of 100.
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
     * 1 advance, 2 order.
     */
    public static final class FscWriteQueryType {
        /** 预存款 */
        public static final Integer ADVANCE = 1;
        /** 结算单-收款认领核销 */
        public static final Integer ORDER = 2;
    }

    /**
     * Matched as exact Chinese text.
     */
    public static final class FSC_ORDER_TYPE{
        /**
         * 采购类型-自营专区»设备采购»自营采
         */
        public  static final  String PURCHASE_ON_DEMAND="自需采购";
    }

    /**
     * Display text for business types.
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
     * Notification types 1 to 13, then 15, 17, 18 and 19. There is no 14 or 16.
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
         * Same value as ApproveEntrustType.FINANCE_PAY.
         */
        public static final Integer FINANCE_PAY = 15;

        /**
         * Same value as ApproveEntrustType.FINANCE_REFUND.
         */
        public static final Integer FINANCE_REFUND = 17;

        /**
         * Write-off notification type.
         */
        public static final Integer WRITE_OFF = 18;


        /**
         * Same value as ApproveEntrustType.SALE_REFUND_PAY.
         */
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
         * Titles ending in "_" are prefixes and are followed by an identifier. Titles without it
         * are used whole.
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
         * These two titles have no trailing "_".
         */
        public static final String FINANCE_WRITEOFF_ADD = "补核销申请单";
        public static final String FINANCE_WRITEOFF_CANCEL = "撤销核销申请单";





    }

    /**
     * File types 1 to 12, plus 100 and 200 for contract ledger attachments.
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
     * 0 failed, 1 success. This is the reverse order of pushState, where 1 is success and 2 is
     * failure.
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
         * Reason codes 0 to 2.
         */
        public static final Integer REFUND_ZREO = 0;
        public static final Integer REFUND_ONE = 1;
        public static final Integer REFUND_TWO = 2;
    }

    /**
     * YES is 1 and NO is 2, not 0.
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
     * 0 unlocked, 1 locked.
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
         * Each value differs from its constant name (REDRUSH, not RED_RUSH). Compare against the
         * value. Each _DESC line holds the display text for the code above it.
         */
        public static final String KF_BALANCE_RED_RUSH = "KF_BALANCE_REDRUSH";
        public static final String KF_BALANCE_RED_RUSH_DESC = "退款退票";
        public static final String FULL_RED_RUSH = "FULL_REDRUSH";
        public static final String FULL_RED_RUSH_DESC = "全额红冲";
    }

    /**
     * 业务计量单位
     */
    public static final class FSC_INVOICE_UNIT{
        /**
         * Units are matched as Chinese characters.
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
         * 0 means not created by operations and 1 means created by operations.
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
         * "1" personal, "2" welfare.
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
     * Matched as exact Chinese result text.
     */
    public static final class FinanceInvoiceTruthStatus {
        /** 查验失败 */
        public static final String FAIL = "查验失败";

        /** 查验通过 */
        public static final String SUCCESS = "查验通过";

    }

    /**
     * Upload and use states 0 to 4.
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
     * Payment type codes are upper-case strings.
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
         * Types "1", "3" and "4". There is no "2".
         */
        public static final String ZNHT = "1";
        public static final String CHFD = "3";

        public static final String MYZQ = "4";
    }

    /**
     * Refund method codes TKLX0001 to TKLX0003.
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
     * Print types are primitive ints 0 to 9.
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
     * Dictionary codes "LOGO" and "ICP".
     */
    public static final class FinancePdfPrintDicCode {

        // 供应商logo
        public static final String LOGO = "LOGO";

        // 网络合作伙伴企业网址
        public static final String ICP = "ICP";
    }

    /**
     * Entrust types are primitive ints 1 to 19.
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
     * Business codes are four-digit strings. Compare them as strings, not numbers.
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
         * Refund request states 1001 to 1005.
         */
        public static final Integer CODE_1001 = 1001;

        public static final Integer CODE_1002 = 1002;

        public static final Integer CODE_1003 = 1003;

        public static final Integer CODE_1004 = 1004;

        // 付款失败提醒
        public static final Integer CODE_1005 = 1005;

    }


    public static final class auitState{

        /**
         * Audit states 1001 to 1004.
         */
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
     * PATH ends in "/" so a file name can be appended directly, giving for example
     * "dyc-common/a.xlsx".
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
         * Only source 1 is defined.
         */
        public static final Integer SOURCE_TJZ = 1;
    }

    public static final class FinanceChangeObjType {
        /**
         * 1 order, 2 settle.
         */
        public static final Integer ORDER = 1;

        /**
         * Settle object type.
         */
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
     * Matched as exact Chinese text.
     */
    public static final class TreasurerBillStatus {
        /**
         * Display text for posted.
         */
        public static final String POSTED = "已过账";
    }







}
