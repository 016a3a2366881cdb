/*
 * One row of the record list response: a serializable holder of identifiers, a date, an amount and
 * text fields, each set and read directly with no derivation or checks between them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PayPlatfUseFeeRecordRspBO implements Serializable {
	private static final long serialVersionUID = -6457083654282739087L;
	private String payOrderNo;
	private String inquiryNo;
	private String materialsClass;
	/**
	 * getMerDate and setMerDate pass the same Date object in and out, so changing the returned
	 * Date changes this row too.
	 */
	private Date merDate;
	/**
	 * BigDecimal keeps the decimal scale, so equals treats 10.50 and 10.5 as different values
	 * while compareTo treats them as equal.
	 */
	private BigDecimal amount;
	private String tradeStateDesc;
	private String payPassDesc;
	private String orderId;
	private String paySeq;

	public String getMaterialsClass() {
		return materialsClass;
	}

	public void setMaterialsClass(String materialsClass) {
		this.materialsClass = materialsClass;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPaySeq() {
		return paySeq;
	}

	public void setPaySeq(String paySeq) {
		this.paySeq = paySeq;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public String getTradeStateDesc() {
		return tradeStateDesc;
	}

	public void setTradeStateDesc(String tradeStateDesc) {
		this.tradeStateDesc = tradeStateDesc;
	}

	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}

	public Date getMerDate() {
		return merDate;
	}

	public void setMerDate(Date merDate) {
		this.merDate = merDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
