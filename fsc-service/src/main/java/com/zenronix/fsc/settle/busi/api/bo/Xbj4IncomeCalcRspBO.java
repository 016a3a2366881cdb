/*
 * Carries one payment-order row for an income calculation result: order and inquiry numbers,
 * times, amounts, status codes with their descriptions, the supplier and the operating unit. It is
 * a serializable bean with twenty-one fields, plain getters and setters, and a toString that lists
 * every field. It derives nothing and checks nothing, so each caller decides which fields must be
 * filled.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Xbj4IncomeCalcRspBO implements Serializable {

	/**
	 * Keeping this number fixed lets data serialized earlier still deserialize after compatible
	 * field changes; changing it makes that data unreadable.
	 */
	private static final long serialVersionUID = -4043651090586436132L;
	
	private String payOrderNo;		//付款单号

	private String inquiryNo;		//询价单号

	/**
	 * Date fields are held by reference: the getter returns and the setter stores the same object,
	 * so outside mutation changes this row.
	 */
	private Date orderTime;		//付款申请时间

	private String materialsClass;	//专业

	/**
	 * Amounts are BigDecimal, so their scale is kept; compare them with compareTo, because equals
	 * treats 1.5 and 1.50 as different.
	 */
	private BigDecimal payMoney;		//拟付金额(物资)

	private String payPassDesc;		//付款出口

	private Date payFinshTime;		//付款完时间

	/**
	 * The code and its description are separate fields; setting one never updates the other, so
	 * callers must set both to keep them consistent.
	 */
	private String paymentStatus;		//付款状态 代码值

	private String paymentStatusDesc;		//付款状态  代码值描述

	private String orderStatusDesc;	//反馈状态  代码值描述

	private String applyNo;		//付款申请单号

	private String mailStatusDesc;	//交寄状态  邮件接收状态的描述

	private String mailDetails;		//发送信息   邮件接收的详情描述

	private String companyTypeDesc; //公司类型  订单来源

	private String supplierName;	//供应商名称

	/**
	 * The supplier and operating-unit ids are boxed Longs that stay null until set; unboxing a
	 * null one throws NullPointerException.
	 */
	private Long supplierId;		//付款供应商编号

	private String operUnitName;	//操作单位名称

	private Long operUnitNo;		//orgId  操作单位
	 
	private String mark;			//备注

	private String payOrderName;	//付款单名称
 
	/**
	 * Nothing ties this total to payMoney; any check that one amount does not exceed the other has
	 * to happen in the caller.
	 */
	private BigDecimal orderTotalMoney;	//总金额 

	public Xbj4IncomeCalcRspBO() {
		// Calls Object's constructor only, leaving all twenty-one fields null.
		super();
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public String getMaterialsClass() {
		return materialsClass;
	}

	public void setMaterialsClass(String materialsClass) {
		this.materialsClass = materialsClass;
	}

	public BigDecimal getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}

	public Date getPayFinshTime() {
		return payFinshTime;
	}

	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatusDesc() {
		return paymentStatusDesc;
	}

	public void setPaymentStatusDesc(String paymentStatusDesc) {
		this.paymentStatusDesc = paymentStatusDesc;
	}

	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getMailStatusDesc() {
		return mailStatusDesc;
	}

	public void setMailStatusDesc(String mailStatusDesc) {
		this.mailStatusDesc = mailStatusDesc;
	}

	public String getMailDetails() {
		return mailDetails;
	}

	public void setMailDetails(String mailDetails) {
		this.mailDetails = mailDetails;
	}

	public String getCompanyTypeDesc() {
		return companyTypeDesc;
	}

	public void setCompanyTypeDesc(String companyTypeDesc) {
		this.companyTypeDesc = companyTypeDesc;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getOperUnitName() {
		return operUnitName;
	}

	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public String getPayOrderName() {
		return payOrderName;
	}

	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}

	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}

	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}

	/**
	 * A field added to the class must be appended here by hand, or it will not appear in log
	 * output.
	 */
	@Override
	public String toString() {
		// Values print without quotes, so a null String looks the same as the text null;
		// BigDecimal uses its own toString, which can give scientific form such as 1E+3, and Date
		// uses the JVM's default time zone.
		return "Xbj4IncomeCalcRspBO [payOrderNo=" + payOrderNo + ", inquiryNo=" + inquiryNo + ", orderTime="
				+ orderTime + ", materialsClass=" + materialsClass + ", payMoney=" + payMoney + ", payPassDesc="
				+ payPassDesc + ", payFinshTime=" + payFinshTime + ", paymentStatus=" + paymentStatus
				+ ", paymentStatusDesc=" + paymentStatusDesc + ", orderStatusDesc=" + orderStatusDesc + ", applyNo="
				+ applyNo + ", mailStatusDesc=" + mailStatusDesc + ", mailDetails=" + mailDetails + ", companyTypeDesc="
				+ companyTypeDesc + ", supplierName=" + supplierName + ", supplierId=" + supplierId + ", operUnitName="
				+ operUnitName + ", operUnitNo=" + operUnitNo + ", mark=" + mark + ", payOrderName=" + payOrderName
				+ ", orderTotalMoney=" + orderTotalMoney + "]";
	}
	
}
