/*
 * Serializable request carrying one invoice's header data for a sync: amounts, number and code,
 * buyer tax and bank details, and Integer flags that stay null when unset; Lombok @Data generates
 * the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo.invest;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 项目投资费用管控-发票同步
 */
@Data
public class FscInvestInvoiceInvoiceSyncReqParam implements Serializable {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6968849356571324887L;
	/**唯一***/
	private String invoiceId;

	/**开票日期***/
	private String billDate;

	/**合计金额***/
	private BigDecimal amt;

	/**合计不含税金额***/
	private BigDecimal untaxAmt;

	/**合计税额***/
	private BigDecimal taxAmt;

	/**发票号码***/
	private String invoiceNo;

	/**
	 * Held as a String, like invoiceNo, so leading zeros survive.
	 */
	private String invoiceCode;

	/**购方名称***/
	private String buyName;

	/**购方税号***/
	private String taxNo;

	/**发票种类***/
	private String invoiceType;

	/**发票类别***/
	private Integer invoiceCategory;

	/**开户银行***/
	private String bank;

	/**银行账号***/
	private String account;

	/**公司地址***/
	private String address;

	/**公司电话***/
	private String phone;

	/**是否简易计税***/
	private Integer isSimpleTax;

	/**是否销项发票***/
	private Integer isInputOut;

	/**是否含有销项发票***/
	private Integer isInputOutAmt;

	/**销项发票类型id***/
	private String inputOutTypeCode;

	/**销项发票类型名称***/
	private String inputOutTypeName;

	/**费控发票列表id***/
	private String financeGuid;

}
