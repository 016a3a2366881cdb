/*
 * Result row of an invoice check for one notification number. It holds a numeric verification
 * result with its text description, a list of matching details, and order versus invoice amounts,
 * each split into total, tax and untaxed parts. Only setVerifyResult does any work, filling in the
 * description from the numeric code; everything else is stored as given.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.MatchingResult;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BusiQueryInvoiceVerifyDetailRspBO implements Serializable{

	private static final long serialVersionUID = 4707380663265934194L;
	
	/**
	 * 入库单号
	 */
	private String notificationNo;
	/**
	 * 核对结果 1-核对匹配，0-核对存在差异
	 */
	private Integer verifyResult;
	/**
	 * 核对结果描述
	 */
	private String verifyResultDescr;
	/**
	 * 匹配结果明细
	 */
	private List<MatchingResult> summaries;
	/**
	 * 订单金额
	 */
	private BigDecimal orderAmount;
	/**
	 * 订单税额
	 */
	private BigDecimal orderTaxAmt;
	/**
	 * 订单金额-不含税
	 */
	private BigDecimal orderUntaxAmt;
	/**
	 * 发票金额
	 */
	private BigDecimal invoiceAmount;
	/**
	 * 发票税额
	 */
	private BigDecimal invoiceTaxAmt;
	/**
	 * 发票金额-不含税
	 */
	private BigDecimal invoiceUntaxAmt;
	
	public String getNotificationNo() {
		return notificationNo;
	}
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	public Integer getVerifyResult() {
		return verifyResult;
	}
	/**
	 * Stores the code first, then sets the description for the two known codes: 1 gives the match
	 * text and 0 gives the difference text.
	 */
	public void setVerifyResult(Integer verifyResult) {
		this.verifyResult = verifyResult;
		// Returning on null avoids unboxing a null Integer in the comparisons below, which would
		// throw NullPointerException; the previous description is left untouched.
		if (verifyResult == null) {
			return;
		}
		// Any code other than 0 or 1, for example 2, keeps the existing description; a later
		// setVerifyResultDescr call overwrites the text chosen here, so call order matters.
		if (verifyResult == 1){
			this.setVerifyResultDescr("核对匹配");
		} else if (verifyResult == 0) {
			this.setVerifyResultDescr("核对存在差异");
		}
	}
	public String getVerifyResultDescr() {
		return verifyResultDescr;
	}
	public void setVerifyResultDescr(String verifyResultDescr) {
		this.verifyResultDescr = verifyResultDescr;
	}
	public List<MatchingResult> getSummaries() {
		return summaries;
	}
	public void setSummaries(List<MatchingResult> summaries) {
		this.summaries = summaries;
	}
	/**
	 * Amounts are stored as given; nothing here compares order and invoice figures or checks that
	 * a total equals its tax plus untaxed part.
	 */
	public BigDecimal getOrderAmount() {
		return orderAmount;
	}
	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}
	public BigDecimal getOrderTaxAmt() {
		return orderTaxAmt;
	}
	public void setOrderTaxAmt(BigDecimal orderTaxAmt) {
		this.orderTaxAmt = orderTaxAmt;
	}
	public BigDecimal getOrderUntaxAmt() {
		return orderUntaxAmt;
	}
	public void setOrderUntaxAmt(BigDecimal orderUntaxAmt) {
		this.orderUntaxAmt = orderUntaxAmt;
	}
	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}
	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}
	public BigDecimal getInvoiceTaxAmt() {
		return invoiceTaxAmt;
	}
	public void setInvoiceTaxAmt(BigDecimal invoiceTaxAmt) {
		this.invoiceTaxAmt = invoiceTaxAmt;
	}
	public BigDecimal getInvoiceUntaxAmt() {
		return invoiceUntaxAmt;
	}
	public void setInvoiceUntaxAmt(BigDecimal invoiceUntaxAmt) {
		this.invoiceUntaxAmt = invoiceUntaxAmt;
	}
	
	@Override
	public String toString() {
		return "BusiQueryInvoiceVerifyDetailRspBO [notificationNo=" + notificationNo + ", verifyResult=" + verifyResult
				+ ", verifyResultDescr=" + verifyResultDescr + ", summaries=" + summaries + ", orderAmount="
				+ orderAmount + ", orderTaxAmt=" + orderTaxAmt + ", orderUntaxAmt=" + orderUntaxAmt + ", invoiceAmount="
				+ invoiceAmount + ", invoiceTaxAmt=" + invoiceTaxAmt + ", invoiceUntaxAmt=" + invoiceUntaxAmt + "]";
	}
   
}
