/*
 * Serializable holder for eight bank-related string fields. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankSubBO implements Serializable {

	/**
	 * A fixed ID keeps serialized instances compatible.
	 */
	private static final long serialVersionUID = 5532497367719811835L;

	//银行贷款编号
	private String bankNo;
	//项目名称
	private String name;
	//银保监会编号
	private String regNo;
	//内部账号
	private String num;
	//联行号来源
	private String cnapsSource;
    //开户行ID
	private String headerId;
    //行政区划编码
	private String stdRegionCode;
    //联行号
	private String cnapsNo;

}
