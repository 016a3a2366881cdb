/*
 * Carries one order-level row of payment reconciliation. It holds the order's details, the payment
 * and transfer facts matched against it, and a single char verdict. It is a Serializable mutable
 * bean made only of getters and setters, with no validation or derivation. Date fields keep
 * whatever reference is passed in.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PayCheckingVO implements Serializable{
	
	/**
	 * Fixed explicitly so that adding a field still deserializes older streams, with the new field
	 * left null.
	 */
	private static final long serialVersionUID = 5367542712279026384L;
	
	/**
     * 订单号
     */
    private String orderId;

    /**
     * 打款日期
     */
    private Date merDate;

    /**
     * 支付交易时间
     */
    private Date payDate;

    /**
     * 打款金额
     */
    private BigDecimal payAmt;

    /**结算日期*/
    private Date settleDate;

    /** 交易状态*/
    private String transStateDesc;

    /**记账日期*/
    private Date transTime;
    
    /**支付流水*/
    private String payPassDesc;
    
    /**外部采购单号*/
    private String orderNo;
    
    /**询价单号*/
    private String inquiryNo;
    
    /**操作单位ID*/
    private Long operUnitNo;
    
    /**订单日期*/
    private Date orderDate;
    
    /**订单总金额*/
    private BigDecimal orderAmt;
    
    /**付款状态描述*/
    private String paymentStatusDesc;
    
    /**供应商名称*/
    private String supplierName;
    
    /**比对结论*/
    private char checkingRst;
    
    
    /**
     * A static accessor, so it is not a bean property and has no effect on serialization.
     */
    public static long getSerialversionuid() {
		return serialVersionUID;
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

	public Date getMerDate() {
		return merDate;
	}

	public Date getPayDate() {
		return payDate;
	}

	public BigDecimal getPayAmt() {
		return payAmt;
	}

	public Date getTransTime() {
		return transTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * A primitive char, so it returns char value 0 when never set rather than null. Callers must
	 * treat that value as no verdict.
	 */
	public char getCheckingRst() {
		return checkingRst;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setMerDate(Date merDate) {
		this.merDate = merDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	/**
	 * payAmt and orderAmt are stored independently. Nothing here compares them, so whatever fills
	 * checkingRst has to do the comparison.
	 */
	public void setPayAmt(BigDecimal payAmt) {
		this.payAmt = payAmt;
	}

	public void setTransTime(Date transTime) {
		this.transTime = transTime;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setCheckingRst(char checkingRst) {
		this.checkingRst = checkingRst;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public Date getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(Date settleDate) {
		this.settleDate = settleDate;
	}

	public String getTransStateDesc() {
		return transStateDesc;
	}

	public void setTransStateDesc(String transStateDesc) {
		this.transStateDesc = transStateDesc;
	}

	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}

	public String getPaymentStatusDesc() {
		return paymentStatusDesc;
	}

	public void setPaymentStatusDesc(String paymentStatusDesc) {
		this.paymentStatusDesc = paymentStatusDesc;
	}
	
	
    
}
