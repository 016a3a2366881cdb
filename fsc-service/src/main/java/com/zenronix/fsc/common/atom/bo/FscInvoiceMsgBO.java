/*
 * Serializable holder for one invoice: number and code, issue date, amounts without and with tax,
 * rate, tax, type, file URL, success flag, check code and tenant. Lombok @Data generates all
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *
 * 发票信息BO
 *
 */
@Data
public class FscInvoiceMsgBO implements Serializable{
	
	private static final long serialVersionUID = -5769164557503538850L;

	/**
	 * 发票号
	 */
	private String  invoiceId;
	
	/**
	 * 发票代码
	 */
	private String invoiceCode;
	
	/**
	 * 开票日期
	 */
	private Date invoiceDate;

	/**
	 * 发票不含税金额
	 */
	private BigDecimal invoiceNakedAmount;
	
	/**
	 * 发票税率
	 */
	private BigDecimal invoiceTaxRate;
	
	/**
	 * 发票税额
	 */
	private BigDecimal invoiceTaxAmount;
	
	/**
	 * 发票含税金额
	 */
	private BigDecimal invoiceAmount;
	
	/**
	 * 发票类型
	 */
	private Integer invoiceType;
	
	/**
	 * 下载URL
	 */
	private String fileUrl;
	
	/**
	 * 是否成功
	 */
	private Boolean Success;

	/**
	 *校验码
	 */
	private String verificationCode;
	/**
	 * 租户ID
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
