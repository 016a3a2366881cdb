/*
 * Holds one receivable record: its number, fee type, status, order and sale-order references,
 * source, project, amounts, invoice application number, unit, supplier, purchaser, dates and
 * remark. The setters for the receivable number, fee type, status, source and invoice application
 * number trim their input and pass null through. All other setters store values unchanged, and
 * every getter returns the field as stored. toString lists all eighteen fields for logging.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class RecvAbleInfo {
	/** recvable_no 应收单号 */
	private String recvableNo;
	/** recv_type 费用类型 */
	private String recvType;
	/** recv_status 状态 */
	private String recvStatus;
	/** order_id 订单ID */
	private Long orderId;
	/** sale_order_code 销售单号 */
	private String saleOrderCode;
	/** source 来源 */
	private String source;
	/** purchase_project_id 采购项目编号 */
	private Long purchaseProjectId;
	/** recvable_amt 应收金额 */
	private BigDecimal recvableAmt;
	/** writeoff_amt 已收金额 */
	private BigDecimal writeoffAmt;
	/** need_against_amt 可核销金额 */
	private BigDecimal needAgainstAmt;
	/** invoice_apy_no 发票申请单号 */
	private String invoiceApyNo;
	/** oper_unit_no 业务单元编号 */
	private Long operUnitNo;
	/** supplier_no 供应商Id */
	private Long supplierNo;
	/** purchase_no 采购方Id */
	private Long purchaseNo;
	/** recv_date 应收日期 */
	private Date recvDate;
	/** create_date 创建日期 */
	private Date createDate;
	/** recv_remark 销售单备注 */
	private String recvRemark;
	/**
	 * Order date kept beside recvDate and createDate; no method compares or derives these three
	 * dates.
	 */
	private Date orderDate;

	/**
	 * 获取应收单号
	 * 
	 */
	public String getRecvableNo() {
		return recvableNo;
	}

	/**
	 * 设置应收单号
	 * 
	 */
	public void setRecvableNo(String recvableNo) {
		// Trims so padded input compares equal; for example, " R001 " is stored as "R001". A
		// string of only spaces becomes "" rather than null.
		this.recvableNo = recvableNo == null ? null : recvableNo.trim();
	}

	/**
	 * 获取费用类型
	 * 
	 */
	public String getRecvType() {
		return recvType;
	}

	/**
	 * 设置费用类型
	 * 
	 */
	public void setRecvType(String recvType) {
		// Follows the same trim rule as the receivable number, so padding does not upset equality
		// checks on the fee type.
		this.recvType = recvType == null ? null : recvType.trim();
	}

	/**
	 * 获取状态
	 * 
	 */
	public String getRecvStatus() {
		return recvStatus;
	}

	/**
	 * 设置状态
	 * 
	 */
	public void setRecvStatus(String recvStatus) {
		this.recvStatus = recvStatus == null ? null : recvStatus.trim();
	}

	/**
	 * 获取订单ID
	 * 
	 */
	public Long getOrderId() {
		return orderId;
	}

	/**
	 * 设置订单ID
	 * 
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	/**
	 * 获取销售单号
	 * 
	 */
	public String getSaleOrderCode() {
		return saleOrderCode;
	}

	/**
	 * 设置销售单号
	 * 
	 */
	public void setSaleOrderCode(String saleOrderCode) {
		// Unlike recvableNo, this value is stored untrimmed, so surrounding spaces are kept and
		// carry into equals comparisons and toString.
		this.saleOrderCode = saleOrderCode;
	}

	/**
	 * 获取来源
	 * 
	 */
	public String getSource() {
		return source;
	}

	/**
	 * 设置来源
	 * 
	 */
	public void setSource(String source) {
		// Trimmed like the other code fields, so an all-space source ends up as an empty string,
		// which a null check will not catch.
		this.source = source == null ? null : source.trim();
	}

	/**
	 * 获取采购项目编号
	 * 
	 */
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	/**
	 * 设置采购项目编号
	 * 
	 */
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	/**
	 * 获取应收金额
	 * 
	 */
	public BigDecimal getRecvableAmt() {
		return recvableAmt;
	}

	/**
	 * 设置应收金额
	 * 
	 */
	public void setRecvableAmt(BigDecimal recvableAmt) {
		// The amounts are stored independently, and nothing keeps needAgainstAmt equal to
		// recvableAmt minus writeoffAmt. A caller that changes one must update the others.
		this.recvableAmt = recvableAmt;
	}

	/**
	 * 获取已收金额
	 * 
	 */
	public BigDecimal getWriteoffAmt() {
		return writeoffAmt;
	}

	/**
	 * 设置已收金额
	 * 
	 */
	public void setWriteoffAmt(BigDecimal writeoffAmt) {
		this.writeoffAmt = writeoffAmt;
	}

	/**
	 * 获取可核销金额
	 * 
	 */
	public BigDecimal getNeedAgainstAmt() {
		return needAgainstAmt;
	}

	/**
	 * 设置可核销金额
	 * 
	 */
	public void setNeedAgainstAmt(BigDecimal needAgainstAmt) {
		this.needAgainstAmt = needAgainstAmt;
	}

	/**
	 * 获取发票申请单号
	 * 
	 */
	public String getInvoiceApyNo() {
		return invoiceApyNo;
	}

	/**
	 * 设置发票申请单号
	 * 
	 */
	public void setInvoiceApyNo(String invoiceApyNo) {
		this.invoiceApyNo = invoiceApyNo == null ? null : invoiceApyNo.trim();
	}

	/**
	 * 获取业务单元编号
	 * 
	 */
	public Long getOperUnitNo() {
		return operUnitNo;
	}

	/**
	 * 设置业务单元编号
	 * 
	 */
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	/**
	 * 获取供应商Id
	 * 
	 */
	public Long getSupplierNo() {
		return supplierNo;
	}

	/**
	 * 设置供应商Id
	 * 
	 */
	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	/**
	 * 获取采购方Id
	 * 
	 */
	public Long getPurchaseNo() {
		return purchaseNo;
	}

	/**
	 * 设置采购方Id
	 * 
	 */
	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	/**
	 * 获取应收日期
	 * 
	 */
	public Date getRecvDate() {
		return recvDate;
	}

	/**
	 * 设置应收日期
	 * 
	 */
	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}

	/**
	 * 获取创建日期
	 * 
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * 设置创建日期
	 * 
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getRecvRemark() {
		return recvRemark;
	}

	public void setRecvRemark(String recvRemark) {
		// Stored as given, without the trim applied to text fields such as source.
		this.recvRemark = recvRemark;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	@Override
	public String toString() {
		// Concatenates fields directly, so null fields print as "null" and dates use Date.toString
		// in the JVM default time zone.
		return "RecvAbleInfo [recvableNo=" + recvableNo + ", recvType="
				+ recvType + ", recvStatus=" + recvStatus + ", orderId="
				+ orderId + ", saleOrderCode=" + saleOrderCode + ", source="
				+ source + ", purchaseProjectId=" + purchaseProjectId
				+ ", recvableAmt=" + recvableAmt + ", writeoffAmt="
				+ writeoffAmt + ", needAgainstAmt=" + needAgainstAmt
				+ ", invoiceApyNo=" + invoiceApyNo + ", operUnitNo="
				+ operUnitNo + ", supplierNo=" + supplierNo + ", purchaseNo="
				+ purchaseNo + ", recvDate=" + recvDate + ", createDate="
				+ createDate + ", recvRemark=" + recvRemark + ", orderDate="
				+ orderDate + "]";
	}
	
}
