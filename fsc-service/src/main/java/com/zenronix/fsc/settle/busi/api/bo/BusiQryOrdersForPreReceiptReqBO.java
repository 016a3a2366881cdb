/*
 * Paged request for the orders offered when a pre-receipt is created. It filters by order id, sale
 * order code and name, purchase number, project id, source and the supplier prepayment value, and
 * inherits paging fields from FscPageReqBo. All filters are optional and are stored exactly as
 * given; this class does not check or combine them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.math.BigDecimal;

public class BusiQryOrdersForPreReceiptReqBO extends FscPageReqBo {

	private static final long serialVersionUID = 1L;

	/**
	 * 订单id
	 */
	private String orderId;	
	
	/**
	 * 销售订单编号
	 */
	private String saleOrderCode;	
	
	/**
	 * 销售订单名称
	 */
	private String orderName;
	
	/**
	 * 采购编号
	 */
	private String purchaseNo;
	
	/**
	 * 采购项目id
	 */
	private String projectId;
	
	/**
	 * 订单来源
	 */
	private String source;
	
	/**
	 * 供应商预付款信息（本欠款）
	 */
	private BigDecimal prePaySup;
	
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getSaleOrderCode() {
		return saleOrderCode;
	}
	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}
	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public String getPurchaseNo() {
		return purchaseNo;
	}
	public void setPurchaseNo(String purchaseNo) {
		this.purchaseNo = purchaseNo;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public BigDecimal getPrePaySup() {
		return prePaySup;
	}
	public void setPrePaySup(BigDecimal prePaySup) {
		this.prePaySup = prePaySup;
	}
	/**
	 * Lists the seven filters and then the parent's text under the label toString(), so paging
	 * values are printed too.
	 */
	@Override
	public String toString() {
		return "BusiQryOrdersForPreReceiptReqBO [orderId=" + orderId + ", saleOrderCode=" + saleOrderCode
				+ ", orderName=" + orderName + ", purchaseNo=" + purchaseNo + ", projectId=" + projectId + ", source="
				+ source + ", prePaySup=" + prePaySup + ", toString()=" + super.toString() + "]";
	}
	
}
