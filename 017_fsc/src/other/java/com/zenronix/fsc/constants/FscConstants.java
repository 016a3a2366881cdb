/*
 * Supplies the fixed string, integer and long codes that other code compares against stored fields
 * and passes between calls, grouped into nested holder classes plus two enums. Only
 * PayChannelDealType and MemWaitDoneType contain logic, and each scans values() linearly to check
 * or look up a code. Codes matter only by value and type: one number can recur across groups with
 * different meanings, several string keys share one value, and a String "1" never equals an
 * Integer 1. String and primitive int constants are compile-time constants copied into the classes
 * that read them, so changing one needs those classes recompiled, while boxed Integer and Long
 * fields are read at run time and should be compared with equals.
 */
package com.zenronix.fsc.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so the class serves as a namespace and callers write
 * FscConstants.Group.NAME; the nested classes hold no state of their own.
 */
public class FscConstants {

    /**
     * FSC, JD and OTHER_ECOM each hold a string equal to the field name, so a stored value and the
     * constant name read the same.
     */
    public static final String FSC = "FSC";

    public static final String JD = "JD";

    public static final String OTHER_ECOM = "OTHER_ECOM";

    /**
     * AUDIT_RESULT, BILL_ORDER_AUDITRESULT_FLAG_KEY and PAY_FLOW_AUDIT_RESULT_KEY all hold
     * "auditResult", so a key written through one and read through another stays matched only
     * while all three keep this value.
     */
    public static final String AUDIT_RESULT = "auditResult";

    /**
     * A String, unlike the Integer AUTO fields in FscOrderBuildAction and AccountOpenMethod;
     * equals between this and either of those is always false because the types differ.
     */
    public static final String AUTO = "AUTO";

	/**
	 * 仓库名称
	 * */
	public static final String STOCK_STORE_NAME = "示例商城仓库";
	
	/**
	 * UmcDicItemAbilityService 账单设置相关标识key值定义
	 * */
	public static final String BILL_ORDER_SUPPLIE_FLAG_KEY = "supplierFlag";//账单设置开始类型key值
	
	public static final String BILL_ORDER_SKIG_FLAG_KEY = "skigFlag";//账单设置服务费开始签收类型key值
	
	public static final String BILL_ORDER_DIRECT_FLAG_KEY = "directFlag";//账单设置直送订单前配置类型key值
	
	public static final String BILL_ORDER_REDO_FLAG_KEY = "redoFlag";//账单设置订单重做标识key值
	
	public static final String BILL_ORDER_AUDITRESULT_FLAG_KEY = "auditResult";//审核标识key值
	
	public static final String BILL_ORDER_ORDER_FINISH_KEY = "orderFinish";//订单完结flag key值
	
	public static final String BILL_ORDER_MAKE_TYPE_KEY = "makeType";//订单来源类型key值
	
	/**
	 * The String "1", not the Integer 1, so it matches only a string-typed flag; calling equals
	 * with an Integer 1 yields false.
	 */
	public static final String BILL_ORDER_ORDER_FINISH_VALUE = "1";//订单完结flag值
	
	public static final String BILL_ORDER_CANCEL_FLAG_KEY = "cancelFlag";
	
	public static final String PAY_FLOW_AUDIT_RESULT_KEY = "auditResult";
	
	public static final String PAY_INVOICE_APPLY_BUSI_COMMIT_FLAG = "commitFlag";
	
	public static final String FSC_ORDER_ID = "orderIds";

	/**
	 * SETTLER_MODE and PUR_MODE are single-digit Strings, so they must be compared with
	 * String.equals; "0" does not equal the number 0.
	 */
	public static final String SETTLER_MODE = "0";

	public static final String PUR_MODE = "1";

	/**
	 * A Long, and Long.valueOf(1).equals(Integer.valueOf(1)) is false, so compare it only with
	 * Long values or through longValue().
	 */
	public static final Long BASIC_INVOICE_BATCH_NUM = 1L;

	public static final Integer BASIC_INVOICE_CONTENT = 1;

	/**
	 * Held as a String, so it matches "544" exactly but not "0544" or the number 544.
	 */
	public static final String BASIC_INVOICE_ORG = "544";

	public static final String BUSINESS_PAY = "BUSINESS_PAY";

	public static final String SERVICE_FEE_PROCESS_FLAG = "processFlag";

	public static final String SERVICE_FEE_AUDIT_FLAG = "auditFlag";
	
	/**
	 * 审核结果状态
	 * */
	public static final class AuditResultStatus {
		//审核拒绝
		public static final Integer REFUSE = 1;
		//审核通过
		public static final Integer PASS = 0;
	}

    /**
     * Apart from UMC_ORG_TYPE, every String here repeats its own field name, so a value seen in
     * stored data or logs maps straight back to the constant.
     */
    public static final class EncodedSerialParam {

        /**
         * The one value in this group that does not repeat its name; it is the String "-1", so a
         * numeric -1 will not equal it.
         */
        public static final String UMC_ORG_TYPE = "-1";

        /**
         * The _1, _2 and _3 variants are separate keys; nothing in this class relates them, so
         * each must be used by its exact string.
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

        /**
         * 出库单号
         */
        public static final String OUT_STOCK_ORDER_NO = "OUT_STOCK_ORDER_NO";

        /**
         * 入库单号
         */
        public static final String IN_STOCK_ORDER_NO = "IN_STOCK_ORDER_NO";
        /**
         * 付款申请单号
         */
        public static final String PAYMENT_REQUEST_NO = "PAYMENT_REQUEST_NO";

		/**
		 * 每月月结成交服务费信用结算单
		 */
		public static final String MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";

		/**
		 * 年-订单维度订单成交服务费信用结算单
		 */
		public static final String YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO = "YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO";

		/**
		 * 年-总额维度成交服务费信用结算单
		 */
		public static final String PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO = "PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO";
    }

    /*
	 * 公共基本常量
	 * */
    public static final class DicDelFlag{
    	/**
    	 * The 1/0 pair recurs in many YES/NO groups below, so a stored flag's value alone cannot
    	 * show which group it came from.
    	 */
    	public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /*
	 * 订单流程动作类型
	 * */
    public static final class OrderFlow{
    	/**
    	 * Values run 0 to 6 without gaps, all inside the range Integer.valueOf caches (-128 to
    	 * 127), so == between boxed values happens to work here, but equals keeps working if a
    	 * value is ever moved above 127.
    	 */
    	public static final Integer INVOICE = 0;
    	public static final Integer  PAY = 1;
    	public static final Integer  MONTH_SERVICE_FEE = 2;//每月服务费
    	public static final Integer  YEAR_ORDER_SERVICE_FEE = 3;//每年按订单交服务费
    	public static final Integer  PL_SERVICE_FEE = 4;//平台使用费
    	public static final Integer  YEAR_ACCEPT_SERVICE_FEE = 5;//年度验收成交服务费支持
		public static final Integer IN_PAY = 6; //内部付款
    }

    /**
     * 是否是自动流转
     */
     public static final class IsAutoFLow{
	    public static final Integer YES = 1;
	    public static final Integer NO = 0;
	}

	/*
	 * 查询条件
     * */

	public static final class SearchType{
		public static final Integer ACCEPT = 1;
    	public static final Integer  ORDER = 2;
    }
	/*
	 * 发票类型
 	 * */
	public static final class InvoiceCategory{
		/**
		 * Same numbers as FscInvoiceCategory (PAPER 1, ELEC 2), so either class reads the same
		 * stored value; FscElecInvoiceType uses 2 for SPECIAL, so a 2 must be read with the right
		 * class.
		 */
		public static final Integer PAPER = 1;
    	public static final Integer ELECTRON = 2;
   }

	public static final class InvoiceType{
		/**
		 * Two-character strings with a leading zero: "00" does not equal "0", and parsing them to
		 * int would turn SPECIAL into 0 and GENERAL into 1.
		 */
		public static final String SPECIAL = "00";
		public static final String GENERAL = "01";

	}


    /**
     * 账号账套状态
     */
    public static final class MerchantStatus {
        /**
         * 草稿状态
         */
        public static final Integer DRAFT = 1;
        /**
         * 审批中状态
         */
        public static final Integer APPROVAL = 2;
        /**
         * 生效状态
         */
        public static final Integer VALID = 3;
        /**
         * 失效状态
         */
        public static final Integer INVALID = 4;
        /**
         * 已冻结状态
         */
        public static final Integer FREEZE = 5;
    }

    /**
     * 账套是否删除
     */
    public static final class MerchantDeleteFlag {
        /**
         * 正式删除
         */
        public static final Integer YES = 1;
        /**
         * 正常用
         */
        public static final Integer NO = 0;
    }


    /**
     * 操作类型
     */
    public static final class MerchanCreateDealType {
        /**
         * 保存
         */
        public static final Integer SAVE = 0;
        /**
         * 提交
         */
        public static final Integer SUBMIT = 1;
    }

    /**
     * 开始类型
     */
    public static final class BillOrderSupplieFlag {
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
     * 审核结果标识
     */
    public static final class AuditResultFlagKey {
        /**
         *  0或者空都为审核通过
         */
        public static final Integer PASS = 0;
        /**
         * Same 0/1 values as AuditResultStatus. Since 0 and empty both count as a pass, testing a
         * flag against REFUSE is the check that also classes a null flag correctly;
         * REFUSE.equals(flag) returns false for null instead of throwing.
         */
        public static final Integer REFUSE = 1;
    }

    /**
     * 账单订单重做标识
     */
    public static final class BillOrderRedoFlag {
        /**
         * 重做
         */
        public static final Integer RE_DO = 1;
    }

    /**
     * 账单服务费开始签收类型
     */
    public static final class BillOrderSkigFlag {
        /**
         * 供应商上传
         */
        public static final Integer SUPPLIER_UPLOAD = 1;
    }


    /**
     * 账单设置直送订单前配置类型
     */
    public static final class BillOrderDirectFlag {
        /**
         * 不配置视为服务费上传
         */
        public static final Integer SERVICE_FEE_UPLOAD = 0;
    }

	/**
	 * 组织类型
	 */
	public static final class OrgCategory {
		/**
		 * 操作组织
		 */
		public static final String OPERTION = "0";
		/**
		 * 采购组织
		 */
		public static final String PURCHASE = "1";
		/**
		 * 供应商组织
		 */
		public static final String SUPPLIER = "2";
	}
    /**
     * 订单来源
     */
	public static final class FscOrderMakeType{
        /**电商**/
        public static final Integer ELECTRONIC_COMMERCE =1;
        /**供应商**/
        public static final Integer SUPPLIER =2;
        /**操作**/
        public static final Integer OPERTION =3;

    }

    /**
     * 发票状态
     */
    public static final class FscInvoiceStatus{
        /**有效**/
        public static final Integer VALID =1;
        /**失效**/
        public static final Integer INVALID =2;
    }

    /**
     * 公共方法附件类型
     */
    public static final class FscAttachmentObjType{
		/**订单**/
		public static final Integer ORDER =0;
        /**发票**/
        public static final Integer INVOICE =1;
    }

    /**
     * 订单账期类型
     */
    public static final class FscOrderReceiveType{
        /**采购**/
        public static final Integer PURCHASE =1;
        /**操作**/
        public static final Integer OPERATION =2;
        /**供应商**/
        public static final Integer SUPPLIER =3;

    }

    /**
     * 发票规则规则数据标识
     */
    public static final class FscInvoiceRuleDataFlag{
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /**
     * 发票规则电子标识
     */
    public static final class FscInvoiceRuleElecFlag{
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /**
     * 发票规则启用标识
     */
    public static final class FscInvoiceRuleStatus{
        public static final Integer YES = 1;
        public static final Integer NO = 0;
    }

    /**
     * 发票类型
     */
    public static final class FscInvoiceCategory{
        public static final Integer ELEC = 2;
        public static final Integer PAPER = 1;
    }

    /**
     * 发票-订单状态
     */
    public static final class FscInvoiceOrderState{
        /**
         * These codes are above 127, so two boxed Integers with the same value can be different
         * objects and == between them can be false; compare with equals.
         */
        public static final Integer BILLED = 1002;
        public static final Integer UNBILLED = 1001;
        public static final Integer SIGNED = 1003;

		/**
		 * 提交中
		 */
		public static final Integer SUBMITTING=1014;

		/**
		 * 待开票
		 */
		public static final Integer UNCONFIRM=1015;
		//开票中
		public static final Integer BILLING = 1017;
    }

    /**
     * 订单状态映射关系
     */
    public static final class BewgFscInvoiceOrderState {
        /**1001已下单 1002已提交 1003已确认 1020待对账 1021待开票 1022待收票 1027待付款 1028审批中 1025 已完成 1026已付款*/
        public static final Integer STATE_01 = 1001;
		/**
		 * Each STATE_nn field is 1000 + nn, e.g. STATE_27 = 1027 and STATE_02 = 1002; the fields
		 * are declared out of numeric order, so read them by value rather than by position.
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

        public static final Integer STATE_17 = 1017;
        public static final Integer STATE_14 = 1014;
        /**
         * 1099 also appears as FscPayOrderState.CANCEL; the two classes share the number but
         * declare no link between them.
         */
        public static final Integer STATE_99 = 1099;

    }

    /**
     * Text labels with no numeric code attached; nothing in this class ties a label to a
     * BewgFscInvoiceOrderState value.
     */
    public static final class BewgFscInvoiceOrderStateDesc {
        public static final String COMMITED = "已提交";
        public static final String CONFIRMED = "已确认";
        public static final String BILLED = "已开票";
        public static final String RECEIVED = "已收票";
        public static final String PAYED = "已付款";
    }

	/**
	 * Unlike most groups these are primitive int, so they can serve as switch case labels and
	 * compare with == safely; comparing one with a null Integer unboxes that Integer and throws
	 * NullPointerException.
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

    public static final class OrderType {
        public static final Integer STATE_0 = 0;
        public static final Integer STATE_1 = 1;
    }


    /**
     * 发票校验结果
     */

    public static final class FscInvoiceVerifyResult {
        /**
         * 已校验
         */
        public static final Integer YES = 1;

        /**
         * 未校验
         */
        public static final Integer NO = 0;
    }

	/**
	 * 对账标志
	 */
	public static final class BillCheck{
		/** 未对账 */
		public static final Integer NOT_CHECK = 0;
		/** 一致 */
		public static final Integer EQUALS = 1;
		/** 不一致 */
		public static final Integer NOT_EQUALS = 2;
		/** 供应商已确认 */
		public static final Integer CONFIRMED = 3;
		/** 电商未返回 */
		public static final Integer ECOM_NOT_BACK = 4;
	}


	/**
	 * 导入提交标志
	 */
	public static final class ImportOrSubmit{
		public static final String IMPORT = "1";
		public static final String SUBMIT = "2";
	}

	/**
	 * 对账确认标志
	 */
	public final static class ReconciliationCheckFlag{
		public static final Integer CONFIRM = 0;
		public static final Integer RE_CHECK = 1;
	}

	public final static class AccountOpenMethod{
		public static final Integer AUTO = 1;
		public static final Integer MANUALLY = 2;
	}

	public final static class AccountStatus{
		public static final Integer VALID = 1;
		public static final Integer INVALID = 2;
	}

	/**
	 * Ties each deal type to an Integer code from 1 to 3 and lets a raw code be checked with
	 * containsDealType.
	 */
	public enum  PayChannelDealType {

		ADD(1),

		UPDATE(2),

		DELETE(3);

		/**
		 * Set once by the constructor and read through getDealType; no setter is declared.
		 */
		private Integer dealType;

		PayChannelDealType(Integer dealType){
			this.dealType = dealType;
		}

		public Integer getDealType() {
			return dealType;
		}

		/**
		 * Scans the constants in declaration order and calls equals on the argument, so
		 * containsDealType(2) matches UPDATE and returns true, 4 matches none and returns false,
		 * and a null argument throws NullPointerException at the equals call.
		 */
		public static boolean containsDealType(Integer dealType){
			// values() returns a new array on each call, so every check allocates one; with three
			// constants the scan makes at most three comparisons.
			for (PayChannelDealType type : PayChannelDealType.values()){
				if (dealType.equals(type.getDealType())){
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * 应付状态
	 */
	public final static class ShouldPayStatus{
		public static final Integer TO_PAY = 1;
		public static final Integer PART_PAY = 2; //部分付款
		public static final Integer PAYED = 3;
		public static final Integer PAY_TERMINAL = 4;
	}

	/**
	 * 应付类型
	 */
	public final static class ShouldPayType{
		/**
		 * Codes run 1 to 7 without gaps; a new payable type needs a number outside this range to
		 * stay distinguishable.
		 */
		public static final Integer PAYMENT_DAY_PAY = 1; //期初挂账
		public static final Integer ADVANCE_PAY = 2; //预付款
		public static final Integer DEAL_PAY = 3; //成交服务费
		public static final Integer PALATFORM_USE_PAY = 4; //平台使用费
		public static final Integer ARRIVAL_SHOULD_PAY = 5; //到货应付款
		public static final Integer ACCEPT_SHOULD_PAY = 6; //验收应付款
		public static final Integer DEPOSIT_SHOULD_PAY = 7; //质保金应付款
	}

	/**
	 * 附件类型
	 */
	public final static class AttachmentType{
		/**
		 * 附件类型-附订单
		 */
		public static final Integer FSC_ORDER = 0;
		/**
		 * 附件类型-发票
		 */
		public static final Integer INVOICE = 1;
		/**
		 * 附件类型-附件上传支付凭证
		 */
		public static final Integer PAY_EVIDENCE = 10;

	}

	/**
	 * Holds the same 0 and 1 as FscAttachmentObjType and the first two fields of AttachmentType,
	 * which adds PAY_EVIDENCE = 10; a 10 therefore has no name in this class.
	 */
	public final static class AttachmentObjType{
		/**
		 * 附件类型-附订单
		 */
		public static final Integer FSC_ORDER = 0;
		/**
		 * 附件类型-发票
		 */
		public static final Integer INVOICE = 1;
	}

	/**
	 * Same 1, 2 and 3 as PayChannelDealType but as primitive ints;
	 * PayChannelDealType.ADD.getDealType().equals(ADD) is true because the int is autoboxed to
	 * Integer 1.
	 */
	public static final class PayeeAccountDealType {
		public static final int ADD = 1;
		public static final int UPDATE = 2;
		public static final int DELETE = 3;
	}

	public static final class AuditObjType {
		public static final Integer PAY_APPLY_ORDER = 1;

		public static final Integer SERVICE_CHARGE_APPROVAL = 2;

        public static final Integer SERVICE_PROCESS_APPROVAL = 3;



    }

	public static final class AuditMenuId {
		public static final String FSC_PAY_APPLY_ORDER = "fscPayApplyOrder";

		public static final String FSC_SERVICE_ORDER_PROCESS = "fscServiceOrderProcess";
	}

	/**
	 * 付款单状态
	 */
	public final static class FscPayOrderState{
		/**
		 * Four-digit codes like FscInvoiceOrderState, so the equals rule applies; 1009 also names
		 * FscServiceOrderState.TO_BE_APPROVAL and 1099 names BewgFscInvoiceOrderState.STATE_99, so
		 * a bare number cannot show which class produced it.
		 */
		public static final Integer TO_PAY = 1007; //待发起付款
		public static final Integer PAIED = 1008; //已付款-待内部确认
		public static final Integer TO_AUDIT = 1009; //待审核
		public static final Integer CANCEL = 1099; //已取消
		public static final Integer IN_PAY = 1023; //内部付款中
		public static final Integer PAY_REJECT = 1024; //内部付款失败
		public static final Integer PAIED_TO_COMFIR = 1011; //已付款待确认（操作手工创建）
	}

	/**
	 * 支付渠道
	 */
	public final static class PayChannel{
		public static final String OFFLINE = "3"; //线下付款
	}

	/**
	 * 付款单付款状态
	 */
	public final static class PayOrderPayStatus{
		/**
		 * A separate status set from FscPayOrderState: these run 1 to 5 while FscPayOrderState
		 * uses four-digit codes, so the two sets never overlap numerically.
		 */
		public static final Integer TO_PAY = 1; //待付款
		public static final Integer PAYING = 2; //付款中
		public static final Integer PAIED = 3; //付款成功,在报账中
		public static final Integer PAY_FAIL = 4; //付款失败
		public static final Integer REFUND = 5; //已退款
	}

	/**
	 * 订单工作流类型
	 */
	public final static class FscOrderBuildAction {
		/** 人工触发 */
		public final static Integer HAND = 0;
		/** 自动触发 */
		public final static Integer AUTO = 1;
	}
	/**
	 * 取消标志
	 */
	public final static class BillOrderCancelFlag {

		public static final Integer CANCEL_ORDER = 1;

	}

	public final static class PayFlowAuditResult{
		public static final Integer UNPAID  = 0;

		public static final Integer MAIN_CANCEL = 1;

	}

	/**
	 * Declares only 0 and 2; a stored 1 has no name in this class.
	 */
	public final static class MerchantPayType{
		public static final Integer MERCHANT_PAY_TYPE_PREP = 0;
		public static final Integer MERCHANT_PAY_TYPE_PERIOD = 2;
	}

	public final static class MerchantPayRule{
		public static final Integer MERCHANT_PAY_RULE_SPECIFY = 1;
		public static final Integer Merchant_PAY_RULE_BUSIESS_NODE = 2;
	}

	public final static class MerchantIsException{
		public static final Integer MERCHANT_NOT_EXCEPTION = 0;
		public static final Integer MERCHANT_IS_EXCEPTION =1;
	}

	public final static class MerchantExceptionType{
		public static final Integer MERCHANT_EXCEPTION_TYPE_MODEL = 1;
		public static final Integer MERCHANT_EXCEPTION_TYPE_PAY =2;
		public static final Integer MERCHANT_EXCEPTION_TYPE_MIX =3;
	}

	public final static class MerchantAllowException{
		public static final Integer NO = 0;
		public static final Integer YES =1;
	}

	public final static class ShouldObjectType{
		public static final Integer PURCHASE_ORDER = 1;//采购单
		public static final Integer COMMON_ORDER = 2;//普通订单
		public static final Integer DEAL_ORDER = 3;//成交服务费单据
		public static final Integer USR_ORDER = 4;//平台使用费单据
		public static final Integer SALE_ORDER = 5;//销售单据
		public static final Integer CHECK_ORDER = 6;//验收单据
		public static final Integer DELIVER_ORDER = 7;//发货单据
		public static final Integer SIGN_INVOICE_ORDER = 8;//订单签收后生成账单（订单类型为121账单）
	}

	public final static class InfcProcessResult{
		public static final Integer SUCCESS = 1;
		public static final Integer FAIL =2;
	}

	public final static class PayInvoiceApplyCommitFlag{
		public static final Integer COMMIT_FLAG = 0;
	}

	public final static class MerchantModelSceneRange{
		public static final Integer CONTRACT = 1;
		public static final Integer CATEGORY = 2;
	}

	/**
	 * INVOICE and TRADE_INVOICE both hold 0, so a stored 0 passes an equals test against either;
	 * whichever check runs first decides how it is treated.
	 */
	public final static class FscRelType{
		public static final Integer INVOICE = 0;
		public static final Integer TRADE_INVOICE = 0;
		public static final Integer PRO_INVOICE = 1;
		public static final Integer SERVICE_INVOICE = 2;//增值税发票
		public static final Integer MATCH_INVOICE = 3;//匹配发票
	}

	/**
	 * Each field name ends in its value (confirmFlag3 = 3, auditFlag2 = 2), except auditFlag,
	 * which is 1; the fields hold numbers only and say nothing of which state each number means.
	 */
	public final static class ProcessParam {
		public final static Integer confirmFlag1 = 1;
		public final static Integer confirmFlag0 = 0;
		public final static Integer confirmFlag3 = 3;
		public final static Integer auditFlag = 1;
		public final static Integer auditFlag2 = 2;
		public final static Integer auditFlag0 = 0;
		public final static Integer payFlag1 = 1;
		public final static Integer payFlag0 = 0;
	}

	public final static class FscServiceOrderState {
		public static final Integer TO_PROCESS = 1010; //已发起-待工作流
		public static final Integer TO_CONFIRM = 1005; //待确认
		public static final Integer TO_PAY = 1013; //待付款
		public static final Integer PAY_TO_CONFIRM = 1016; //付款待确认
		public static final Integer PAIED_COMFIR = 1012; //已付款已操作手工确认
		/**
		 * WAIT_BILL_INVOICE, BILLED_INVOICE, SIGNED_INVOICE, ACCEPT_BILL_INVOICE and
		 * BILLING_INVOICE reuse 1001, 1002, 1003, 1014 and 1017 from FscInvoiceOrderState, so both
		 * classes read those numbers the same way.
		 */
		public static final Integer WAIT_BILL_INVOICE = 1001 ; // 服务费未开票
		public static final Integer ACCEPT_BILL_INVOICE = 1014 ; // 服务费提交中
		public static final Integer BILLING_INVOICE = 1017; //服务费开票中
		public static final Integer BILLED_INVOICE = 1002 ; //服务费已开票
		public static final Integer SIGNED_INVOICE = 1003 ; //服务费已签收
		public static final Integer TO_BE_APPROVAL = 1009 ; //服务费待审核
	}
	
	public final static class FscRelStatus {
        
        public static final Integer UNCOMMITTED = 1 ; //未提交
        public static final Integer COMMITTED = 2 ; //已提交
        public static final Integer CONFIRMED = 3 ; //已确认
        public static final Integer SUSPEND = 4 ; //已暂停
        public static final Integer BILLING = 5 ; //开票中
        public static final Integer BILLED = 6 ; //已开票
        public static final Integer SIGN = 7 ; //已签收
        public static final Integer RETURNNING_GOODS = 8 ; //退货中
        public static final Integer CANCEL = 9 ; //已取消
	}

	/**
	 * Reuses 1, 2 and 3, which FscRelStatus gives different labels; a value must be read with the
	 * class that matches the field it came from.
	 */
	public final static class FscRelStatusWithOrder {
		public static final Integer UNSETTLE = 1 ; //未供货
		public static final Integer SETTLING = 2 ; //供货中
		public static final Integer SETTLED = 3 ; //已完成
	}

	/**
	 * 付款回调处理结果码
	 */
	public final static class FscPayCallBackCode {
		/**
		 * 成功
		 */
		public static final String SUCCESS = "SUCCESS" ; //成功
		/**
		 * 失败
		 */
		public static final String FAIL = "FAIL" ; //失败
	}

	public final static class FscBusiModel{
		public static final Integer MATCHING = 2;
		public static final Integer TRADE = 1;
	}

	/**
	 * 订单来源
	 */
	public final static class FscOrderSource{
		/** 协议订单 */
		public static final String ARGEE = "1";
		/** 电商订单 */
		public static final String ELECTRONIC = "2";

		/**
		 * The "1"/"2"/"3" strings are the same values as MerchantBusiScene's E_COMMERCE, PROTOCOL
		 * and NO_PROTOCOL, which also adds "0" for ALL; both are Strings, so the matching values
		 * compare equal with equals.
		 */
		public static final String NOT_ARGEE = "3";
	}

	/**
	 * 1 普票 2专票 3电票
	 */
	public static final class FscElecInvoiceType {

	    /**
	     * Here 2 is SPECIAL, but in FscTaxInvType 2 is GENERAL and SPECIAL is 0, so a value from
	     * one class must not be read with the other.
	     */
	    public static final Integer GENERAL = 1 ; //普票
        public static final Integer SPECIAL = 2 ; //专票
        public static final Integer ELEC = 3 ; //电票
	}

	/**
	 * 扣税类型
	 */
	public static final class FscTaxInvType {
		/**专用发票*/
		public static final Integer SPECIAL = 0;
		/**普通发票*/
		public static final Integer GENERAL = 2;
		/**电子专票*/
		public static final Integer ELEC_SPECIAL = 51;
		/**电子普票*/
		public static final Integer ELEC_GENERAL = 52;
	}
	public static final class AuditStatus {
		public static final Integer AUDITING = 1;//审核中
		public static final Integer AUDIT_PASS = 2;//审核通过
		public static final Integer AUDIT_REJECT = 3;//审核驳回
	}
	public static final class BusiStatus {
		public static final Integer TO_SEND_FINANCIAL = 1;//待推送财务
		public static final Integer SENDED_FINANCIAL = 2;//已推送财务
		public static final Integer SENDED_FINANCIAL_FAIL = 3;//推送财务失败
	}
	/**
	 * MAILED "1" and CANCELED "2" are Strings, while MailOperType uses Integers 1, 2 and 3, so
	 * equals between the two groups is always false even where the digits match.
	 */
	public final static class FscMailSendStatus {
		/*
		记录发送成功
		 */
		public static final String MAILED = "1";
		/**已撤回*/
		public static final String CANCELED = "2";
	}

	public final static class FscStockOperType {
		public static final Integer INBOUND = 1;
		public static final Integer OUTBOUND = 2;
	}
	/**
	 * 调用成交服务费是否自动处理
	 */
	public static final class ServiceFeeProcessFlag {
		/**
		 * 不自动处理
		 */
		public static final Integer UNDO = 0;
		/**
		 * 自动发起付款流程
		 */
		public static final Integer INITPAYMENT = 1;
	}
	/**
	 * The ten codes come in pairs: each pay code is odd and the matching refund code is one
	 * higher, e.g. SERVICE_FEE_PAY 5 and SERVICE_FEE_PAY_REFUND 6; nothing here computes one from
	 * the other.
	 */
	public static final class FscBusiCategory {

		public static final Integer ORDER_PAY = 1;
		public static final Integer ORDER_REFUND = 2;
		/**
		 * 定期付款
		 */
		public static final Integer PERIOD_PAY = 3;
		/**
		 * 定期付回扣
		 */
		public static final Integer PERIOD_PAY_REFUND = 4;
		/**
		 * 成交服务费付款
		 */
		public static final Integer SERVICE_FEE_PAY = 5;
		/**
		 * 成交服务费付回扣
		 */
		public static final Integer SERVICE_FEE_PAY_REFUND = 6;
		/**
		 * 平台使用费付款
		 */
		public static final Integer PLATFORM_FEE_PAY = 7;
		/**
		 * 平台使用费付回扣
		 */
		public static final Integer PLATFORM_FEE_PAY_REFUND = 8;
		/**
		 * 年度费用付款
		 */
		public static final Integer MEMBER_FEE_PAY = 9;
		/**
		 * 年度费用付回扣
		 */
		public static final Integer MEMBER_FEE_PAY_REFUND = 10;
	}
	public static final class FscRelUpdateAtomOperType {
		/**
		 * 更新订单
		 */
		public static final Integer FSC_ORDER = 1;
		/**
		 * 更新原子订单
		 */
		public static final Integer ORDER = 2;
		/**
		 * 更新原子订单(订单收货)
		 */
		public static final Integer ORDER_CONFIRM = 3;
		/**
		 * 更新原子订单(订单退货）
		 */
		public static final Integer ORDER_FAIL = 4;
	}
	public static final class FscOrderFailRetransDealStatus {
		/**
		 * 待处理
		 */
		public static final Integer WAIT_DEAL = 0;
		/**
		 * 处理中
		 */
		public static final Integer DEALLING = 1;
		/**
		 * 成功
		 */
		public static final Integer SUCCESS = 2;
		/**
		 * 失败
		 */
		public static final Integer FAIL = 3;
	}

	/**
	 * Codes run 1 to 16 without gaps; a new type needs an unused number, since reusing one would
	 * make two types indistinguishable in stored data.
	 */
	public static final class FscOrderFailRetansBusiType {
		
		public static final Integer FSC_ORDER_SYNC_ES = 1;

		public static final Integer FSC_ORDER_SYNC_ORD = 2;

		/**订单、转单状态同步接口**/
		public static final Integer ORDER_CHECK_STATUS_SYNC = 3;
		
		public static final Integer FSC_ORDER_INVOICE_SYNC_ES = 4;

		public static final Integer FSC_ORDER_INVOICE_SIGN_FAIL = 5;
		/**
		 * 账单邮寄失败
		 */
		public static final Integer FSC_INVOICE_MAIL_FAIL = 6;

		/**
		 * 账单生成发票失败
		 */
		public static final Integer FSC_ORDER_INVOICE_BILL_FAIL = 7;

		/**
		 * 生成平台费订单失败
		 */
		public static final Integer FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL = 8;

		/**
		 * 账单退税失败
		 */
		public static final Integer FSC_BILL_TAX_RETURN_FAIL = 9;
		/**
		 * 供应商账户下钻失败
		 */
		public static final Integer FSC_DOWN_TAKE_UP_FAIL = 10;
		/**
		 * 成交服务费月度支持失败
		 */
		public static final Integer FSC_MONTH_PAY_SERVICE_TASK_FAIL = 11;

		/**
		 * 成交服务费年度支持失败
		 */
		public static final Integer FSC_YEAR_PAY_SERVICE_TASK_FAIL = 12;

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

	public static final class FscOrderFailRetansFlag {
		public static final Integer YES = 1;
		public static final Integer NO = 0;
	}
	public static final class MerchantExceptionLatitude {
		public static final Integer BY_TYPE = 1;
		public static final Integer BY_ORG = 2;
	}
	/**
	 * Same three names and values as MerchantPayNodeRule; the two classes are separate, so a
	 * change to one is not seen through the other.
	 */
	public static final class MerchantPayAccountDayRule {
		public static final Integer SIGN = 1;
		public static final Integer ACCEPT = 2;
		public static final Integer ARRIVE = 3;
	}
	public static final class MerchantPayNodeRule {
		public static final Integer SIGN = 1;
		public static final Integer ACCEPT = 2;
		public static final Integer ARRIVE = 3;
	}
	/**
	 * INVOICE_CHECK, INVOICE_UPLOAD_DETAILS and RECONCILIATION_CHANNEL end in an underscore while
	 * the rest do not; any key built from them keeps that underscore, so it never equals the same
	 * word without it.
	 */
	public static final class CfcParamCodes {
		public static final String ACCESS_UPLOAD = "access_upload";
		public static final String INVOICE_CHECK = "invoice_check_";
		public static final String FEED_BACK_RULE = "feedback_rule";
		public static final String INVOICE_UPLOAD_DETAILS = "invoice_upload_details_";
		public static final String RECONCILIATION_CHANNEL = "reconciliation_channel_";
		public static final String INDIVIDUAL_SETTLE = "individual_settle";
		public static final String OPERINVOICE_SIGN = "operinvoice_sign";
		public static final String BILL_AUTH = "bill_auth";
		public static final String BUNDING_RULES = "bundling_rules";
		public static final String DEAL_BREACH = "deal_breach";
		public static final String TRANSACTION_SERVICE_FEE_RULES = "transaction_service_fee_rules";
		public static final String PLATFORM_USAGE = "platform_usage";
		public static final String AGRSETTLE_OPTIONAL = "agrsettle_optional";
		public static final String ACCOUNT_OVER_DUE_DAY = "account_over_due_day";
		public static final String ORDER_SPLIT_CONDITION = "order_split_conditon";
		public static final String ORDER_DETAIL_MOUNT = "order_detail_mount";
		public static final String AGENT_PUR_DOWN_SETTLE = "agent_pur_down_settle";
		public static final String SETTLE_MONEY_DIGIT = "settle_money_digit";
		public static final String EXT_PERSON_BILLING_TIME = "ext_person_billing_time";
		public static final String REL_SER_FEE = "ser_fee";
	}

	public static final class BunDingRules {
		public static final String ByName = "1";
		public static final String ByNo = "2";
	}
	public static final class CfcCheckFlag {
		public static final String YES = "1";
		public static final String NO = "0";
	}
	
	/**
	 * Declared as int, so unlike the Integer constants around it it can never be null and needs no
	 * unboxing.
	 */
	public static final int SCALE = 2 ;

	public static final class WorkflowInstType {
		public static final String  WITH_INSTANCE = "WithInstance";
		public static final String  NONE_INSTANCE = "NoneInstance";

	}
	public final static class CashierFlag {
		public static final String DISABLE = "0";
		public static final String VALID = "1";
		public static final String  DRAFT = "2";

	}
	public final static class UserType {
		public static final String EXT_PERSON ="1";
		public static final String EXT_COMPANY = "2";
		public static final String INER_PERSON = "3";
		public static final String INER_COMPANY = "4";
	}
	public final static class CreditOrderType {
		public static final Integer FSC_ORDER = 1;
		public static final Integer ORDER = 2;
	}
	public final static class MerchantBusiScene {
		//全部
		public static final String ALL = "0";
		//电商
		public static final String E_COMMERCE ="1";
		//协议
		public static final String PROTOCOL = "2";
		//非协议
		public static final String NO_PROTOCOL = "3";
	}
	/**
	 * PAY is 0 and REFUND 1, whereas FscBusiCategory numbers its pay and refund codes from 1, so
	 * values from the two classes cannot be mixed.
	 */
	public final static class FscOrderBusiCategory {
		public static final Integer PAY = 0;
		public static final Integer REFUND =1;
	}

	public final static class MailOperType {
		public static final Integer SUBMIT =1;
		public static final Integer CANCEL =2;

		public static final Integer RESEND = 3;
	}

	public final static class TaskState {
		//协议中心审批状态
		public static final Integer APPROVED = 102;
		//未审批
		public static final Integer NOT_APPROVED = 100;
	}

	public final static class BreakContract {
		//全部
		public static final Integer ALL = 0;
		//成交服务费
		public static final Integer DEAL_BREACH =1;
		//平台使用费
		public static final Integer PLATFORM_USAGE = 2;
	}
	public final static class PlaceOrderEnable {
		//是
		public static final Integer YES = 1;
		//否
		public static final Integer NO =0;
	}

	/**
	 * Plain text returned as written; no field here links either string to a BreakContract code.
	 */
	public final static class BreakConditionDesc {
		//超过平台服务费计费周期
		public static final String DEAL_BREACH_DESC = "超过平台服务费计费周期";
		//未缴纳成交服务费金额达到限额
		public static final String PLATFORM_USAGE_DESC = "未缴纳成交服务费金额达到限额";
	}

	public final static class AllowCreditEnable {
		//是
		public static final Integer YES = 1;
		//否
		public static final Integer NO =0;
	}
	public final static class ServiceFeeAutoCreate{
		public static final String YES = "1";
		public static final String NO = "0";
	}

	/**
	 * Its String "1" differs in type from FscOrderFailRetransDealStatus.SUCCESS (Integer 2) and
	 * InfcProcessResult.SUCCESS (Integer 1), so it equals only string flags.
	 */
	public final static class SuccessRetransFlag{
		public static final String SUCCESS = "1";
	}
	/**
	 * Reversed from CfcCheckFlag and the other string YES/NO groups: here YES is "0" and NO is
	 * "1", so a "1" read with this class means NO.
	 */
	public final static class INVOICE_AUTO_SIGN_FLAG{
		public static final String YES = "0";
		public static final String NO = "1";
	}
	/**
	 * Same 0 and 1 as OrderType.STATE_0 and STATE_1; the two classes give the numbers different
	 * names.
	 */
	public final static class ORDER_TYPE{
		public static final Integer BILL = 0;
		public static final Integer WITH_ORDER = 1;
	}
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
	 * Same 0 to 3 layout as FscOrderFailRetransDealStatus (waiting, running, finished, failed),
	 * but declared separately, so a change to one does not reach the other.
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
	 * Here purchase is Integer 0 and supplier 1, whereas OrgCategory uses the Strings "1" and "2"
	 * for its purchase and supplier entries, so the two encodings do not convert into each other
	 * by value.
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
	 * A Long id outside the -128 to 127 cache, so compare with equals against another Long; an
	 * Integer 99999 does not equal it.
	 */
	public final static class FSC_AUTO_USER{
		public static final Long USER_ID = 99999L;
		public static final String USER_NAME = "采购经办人";

	}

	/**
	 * 99998 sits next to FSC_AUTO_USER's 99999; the two ids are distinct, and each is paired with
	 * its own display name.
	 */
	public final static class FSC_AUTO_USER_PLAT{
		public static final Long USER_ID = 99998L;
		public static final String USER_NAME = "平台经办人";

	}
	public final static class FSC_INT_EXT_PROPERTY{
		public static final String INT = "101";
		public static final String EXT = "102";
		public static final String PLATFORM = "100";
	}
	/**
	 * INT and EXT reuse the field names of FSC_INT_EXT_PROPERTY but hold "0" and "1" instead of
	 * "101" and "102", so the class name has to be written out to get the right value.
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

	public final static class FSC_BILL_TAG
	{
		public static final Integer ONE = 1;
	}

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
	 * 代办服务类型编码、信息
	 * containsCode 用于判断服务编码是否存在
	 */
	public enum MemWaitDoneType {

		/**
		 * Each constant carries a four-digit code string, a display name and a url key; codes run
		 * "1001" to "1029" in declaration order, while names and urls repeat (e.g.
		 * "dealServCostManage" appears on five constants), so only the code identifies a constant.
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
		PENDING_APPROVE_SET_OF_ACCOUNTS("1029","待审批账套","enterpriseExamine");

		/**
		 * Set only by the constructor and exposed through getters; no setter is declared, so each
		 * constant keeps its declared values.
		 */
		private String code;
		private String itemDetailName;
		private String url;

		MemWaitDoneType(String code, String itemDetailName, String url){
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

		public String getItemDetailName(){
			return itemDetailName;
		}

		/**
		 * Wraps a fresh values() copy in a fixed-size list: set() changes only that copy, add or
		 * remove throw UnsupportedOperationException, and the enum itself is never affected.
		 */
		public static List<MemWaitDoneType> getAll(){
			return Arrays.asList(MemWaitDoneType.values());
		}

		/**
		 * Linear scan calling equals on each constant's code, so getInstance("1010") returns
		 * PENDING_PAYMENT_RECORD, an unknown code returns null, and a null argument also returns
		 * null because String.equals(null) is false.
		 */
		public static MemWaitDoneType getInstance(String code){
			for (MemWaitDoneType o : MemWaitDoneType.values()){
				if (o.getCode().equals(code)){
					return o;
				}
			}
			return null;
		}

		/**
		 * Calls equals on the argument rather than on the constant, so unlike getInstance a null
		 * code throws NullPointerException; for non-null input it gives the same answer as
		 * getInstance(code) != null.
		 */
		public static boolean containsCode(String code){
			for (MemWaitDoneType memWaitDoneType : MemWaitDoneType.values()){
				if (code.equals(memWaitDoneType.getCode())){
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Each TYPE_nn holds nn as an Integer, e.g. TYPE_07 = 7, so the suffix is the stored value.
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
	 * DELETE is 2 and UPDATE 3 here, the reverse of PayChannelDealType and PayeeAccountDealType,
	 * where UPDATE is 2 and DELETE 3; containsDealType(2) would accept this class's DELETE as that
	 * enum's UPDATE.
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

	public final static class QRY_PAY_FLAG {
		public static final String YES = "1";
		public static final String NO = "0";
	}

	/**
	 * ORDER 1 and INVOICE 2 sit one higher than the 0 and 1 that AttachmentObjType and
	 * FscAttachmentObjType use for their order and invoice entries.
	 */
	public final static class OBJ_TYPE {
		public static final Integer ORDER = 1;
		public static final Integer INVOICE = 2;
	}

	/**
	 * NO is "2", not the "0" used by CfcCheckFlag and QRY_PAY_FLAG, so a "0" matches neither field
	 * here.
	 */
	public final static class RegionFlag {
		public static final String YES = "1";
		public static final String NO = "2";
	}
}
