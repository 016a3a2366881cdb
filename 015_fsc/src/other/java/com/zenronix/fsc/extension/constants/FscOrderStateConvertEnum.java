/*
 * Maps back-end settlement-order state codes to the status labels shown on the front end, and
 * implements FscBaseEnums so the constants can be used wherever that interface's code and
 * description accessors are expected. The mapping is many-to-one: for example, 1001, 1020, 1021,
 * 1026 and 1028 all show as 已确认.
 */
package com.zenronix.fsc.extension.constants;

import com.zenronix.fsc.constants.FscBaseEnums;

/**
 * descript: 前端 结算单状态  与后端 结算单 的状态 转换
 */
public enum FscOrderStateConvertEnum implements FscBaseEnums {
	STATE_14(1014, "已提交"),
	STATE_01(1001, "已确认"),
	STATE_26(1026, "已确认"),
	STATE_20(1020, "已确认"),
	STATE_21(1021, "已确认"),
	STATE_25(1025, "已提交"),
	STATE_02(1002,"已开票"),
	STATE_22(1022,"已开票"),
	STATE_03(1003,"已收票"),
	STATE_27(1027,"已付款"),
	STATE_23(1023,"付款中"),
	STATE_24(1024,"驳回"),
	STATE_08(1008,"付款成功"),
	STATE_99(1099,"已取消"),
	STATE_28(1028,"已确认"),
	STATE_29(1029,"已付款"),
	STATE_30(1030,"已付款"),
	STATE_31(1031,"已付款"),
	STATE_17(1017,"开票中"),
	STATE_1112(1112,"主单审批"),
	STATE_1113(1113,"主单驳回"),
	STATE_98(1098,"已驳回");
	
	private Integer code;
	private String codeDescr;
	FscOrderStateConvertEnum(Integer code,String codeDescr){
		this.code=code;
		this.codeDescr=codeDescr;
	}
	public Integer getCode(){return code;}
	
	/**
	 * Scans values() in declaration order and returns the first constant whose code equals the
	 * argument. It returns null when nothing matches, including for a null argument, because
	 * Integer.equals(null) is false.
	 */
	public static FscOrderStateConvertEnum getInstance(Integer code) {
		for(FscOrderStateConvertEnum o: values())
			if (o.getCode().equals(code))
				return o;
		return null;
	}		
	/**
	 * No group name is defined for these states, so this always returns null.
	 */
	@Override
	public String getGroupName() {
		return null;
	}
	@Override
	public String getCodeAsString() {
		return code.toString();
	}
	@Override
	public String getDescr() {
		return codeDescr;
	}
}
