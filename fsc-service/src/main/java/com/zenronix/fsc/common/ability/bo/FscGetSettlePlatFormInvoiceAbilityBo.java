/*
 * Carries one invoice row returned by the settlement platform invoice query. It holds invoice and
 * folder IDs, the status code with its description, and three BigDecimal amounts. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the fixed serialVersionUID keeps the
 * serialized form stable.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The invoice date is held as plain text, so no date format is checked when it is set.
 */
@Data
public class FscGetSettlePlatFormInvoiceAbilityBo implements Serializable {
	private static final long serialVersionUID = 2469221710121152639L;
	/**
	 * 发票ID
	 */
	private Long invoiceId;
	/**
	 * 发票号
	 */
	private String invoiceNum;
	/**
	 * 发票夹名称
	 */
	private String invoiceFolderName;
	/**
	 * 发票类型
	 */
	private String invoiceType;
	/**
	 * 发票夹ID
	 */
	private Long invoiceFolderId;
	/**
	 * 份票单据类型
	 */
	private String billType;
	/**
	 * 发票抬头
	 */
	private String invoiceName;
	/**
	 * 开票日期
	 */
	private String invoiceDate;
	/**
	 * 发票状态
	 */
	private String status;
	/**
	 * 发票状态描述
	 */
	private String statusDis;
	/**
	 * 发票金额
	 */
	private BigDecimal invoiceTotal;
	/**
	 * 价税合计
	 */
	private BigDecimal invoiceAmount;
	/**
	 * 发票税额
	 */
	private BigDecimal invoiceTax;
	/**
	 * 开户行
	 */
	private String ocrAdderss;
	/**
	 * 开户行账号
	 */
	private String ocrAdderssName;

}
