/*
 * Carries one merchant's payee account name, number and bank, a pay type code with its
 * description, and a unit name; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户收款信息数据BO
 */
@Data
public class FscMerchantPayeeDataBO implements Serializable {
	/**
	 * Fixed Java serialization version id.
	 */
	private static final long serialVersionUID = 6960747907520546115L;

	/**
	* 供应商id
	 */
	private Long merchantId;

	/**
	 * 收款户名
	 */
	private String payeeAccountName;

	/**
	 * 收款账号
	 */
	private String payeeBankAccount;

	/**
	 * 收款银行名称
	 */
	private String payeeBankName;

	/**
	 * 付款类型
	 */
	private String payType;

	/**
	 * 付款类型描述
	 */
	private String payTypeStr;

	/**
	 * 单位名称
	 */
	private String deptName;
}
