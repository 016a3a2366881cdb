/*
 * Maps each bill-related document serial type to a fixed three-digit string code and a description
 * string. getInstance turns a stored code back into its constant.
 */
package com.zenronix.fsc.constants;

/**
 * 账单关联单据业务
 */
public enum FscBillInvoiceSerial implements FscBaseEnums{

	/**
	 * getInstance returns the first constant whose code matches. If a code were duplicated, the
	 * later constant could never be found by lookup.
	 */
	TRADE_MODEL_PURCHASE_ORDER_NO_1("111","TRADE_MODEL_PURCHASE_ORDER_NO_1"),//采购订单单号type1
	TRADE_MODEL_PURCHASE_ORDER_NO_2("112","TRADE_MODEL_PURCHASE_ORDER_NO_2"),//采购订单单号type2
	TRADE_MODEL_PURCHASE_ORDER_NO_3("113","TRADE_MODEL_PURCHASE_ORDER_NO_3"),//采购订单单号type3

	TRADE_MODEL_OPERATION_ORDER_NO_1("211","TRADE_MODEL_OPERATION_ORDER_NO_1"),//运营订单单号type1
	TRADE_MODEL_OPERATION_ORDER_NO_2("212","TRADE_MODEL_OPERATION_ORDER_NO_2"),//运营订单单号type2
	TRADE_MODEL_OPERATION_ORDER_NO_3("213","TRADE_MODEL_OPERATION_ORDER_NO_3"),//运营订单单号type3

	MATCH_MODEL_PURCHASE_ORDER_NO_1("121","MATCH_MODEL_PURCHASE_ORDER_NO_1"),//匹配模式采购订单单号type1
	MATCH_MODEL_PURCHASE_ORDER_NO_2("122","MATCH_MODEL_PURCHASE_ORDER_NO_2"),//匹配模式采购订单单号type2
	MATCH_MODEL_PURCHASE_ORDER_NO_3("123","MATCH_MODEL_PURCHASE_ORDER_NO_3"),//匹配模式采购订单单号type3
	/**
	 * From here on, desc no longer always equals the constant name. For example, code 124 carries
	 * the desc FSC_APPROVE_CODE, so use getDesc rather than name() when that value is needed.
	 */
	APPROVAL_ORDER_NO("124","FSC_APPROVE_CODE"),//审批流单号
	BUDGET_ADJUST_ORDER_NO("125","BUDGET_ADJUST_CODE"),//预算调整单号
	BUDGET_ORDER_NO("126","BUDGET_CODE"),//预算单号
	WRITE_OFF_APPROVAL_ORDER_NO("127","WRITE_OFF_APPROVAL_ORDER_NO"),//线下回款审批单号
	OVERDUE_PENALTY("128","OVERDUE_PENALTY_CODE"),//逾期违约金单号
	OVERDUE_PENALTY_RELIEF("129","OVERDUE_PENALTY_RELIEF_CODE"),//违约金减免单号
	ENGINEERING_CONTRACT_NO("130","ENGINEERING_CONTRACT_NO"),//工程合同结算单号
	MEMBER_FEE_ORDER_NO("131","MEMBER_FEE_ORDER_NO"),//会员费结算单号
	TRACFFIC_FEE_ORDER_NO("132","TRACFFIC_FEE_ORDER_NO");//流量费结算单号


	/**
	 * 编码
	 */
	private String code;
	/**
	 * 描述
	 */
	private String desc;

	/**
	 * 获取编码
	 * @return
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * 获取描述
	 * @return
	 */
	public String getDesc() {
		return this.desc;
	}

	/**
	 * 构造函数
	 * @param code 类型值
	 * @param desc 描述
	 */
	private FscBillInvoiceSerial(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}
	
	/**
	 * 根据编码获取枚举
	 * @param code
	 * @return
	 */
	public static FscBillInvoiceSerial getInstance(String code){
		FscBillInvoiceSerial[] values = FscBillInvoiceSerial.values();
		for (FscBillInvoiceSerial instance : values) {
			// Calling equals on the constant's code rather than on the argument means
			// getInstance(null) compares false for every constant and ends at the null return.
			if(instance.getCode().equals(code)){
				return instance;
			}
		}
		// Unknown codes such as "133" also return null, so callers must check the result before
		// use.
		return null;
	}

	@Override
	public String getGroupName() {
		return null;
	}

	@Override
	public String getCodeAsString() {
		return null;
	}

	@Override
	public String getDescr() {
		return null;
	}
}
