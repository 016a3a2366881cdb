/*
 * Holds one order's header data and its list of OrderItemVO line items as a Serializable mutable
 * bean. Getters and setters only store and return references; there is no validation or
 * derivation. orderStatus and orderStatusStr are set separately, so the caller keeps code and text
 * consistent. toString gives a one-line dump of the fields for logging.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单信息领域实体模型
 */
public class OrderInfoVO implements Serializable {
	
	/**
	 * Kept constant so that streams written before an added or removed field still deserialize,
	 * with new fields left null. Change it only to reject older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 订单ID
	 */
	private String orderId;
	/**
	 * SSC平台采购单编号
	 */
	private String purchaseOrderCode;
	/**
	 * 采购项目名称
	 */
	private String purchaseOrderName;
	/**
	 * 外部系统订单ID
	 */
	private String extOrderId;
	/**
	 * 质检单编号
	 */
	private String inspectionId;
	/**
	 * 供应商编码
	 */
	private Long supplierNo;
	/**
	 * 供应商名称
	 */
	private String supplierName;
	/**
	 * 订单类型
	 */
	private Integer orderType;
	/**
	 * 订单创建时间
	 */
	private Date orderCreateDate;
	/**
	 * 确认时间
	 */
	private Date confirmDate;
	/**
	 * 最后确认时间
	 */
	private Date lastConfirmDate;
	/**
	 * 订单总金额（采购总金额）
	 */
	private BigDecimal orderAmt;
	/**
	 * 采购编码(SAP订单号)
	 */
	private Long purchaseNo;
	/**
	 * 采购方名称(对象代码)
	 */
	private String purchaserName;
	/**
	 * 订单创建人
	 */
	private String orderCreator;
	/**
	 * 订单状态
	 */
	private String orderStatus;
	
	/**
	 * Display text for orderStatus. Nothing here derives it from the code.
	 */
	private String orderStatusStr;
	/**
	 * 订单行项目list
	 */
	private List<OrderItemVO> itemList;
	
	/**
	 * 采购项目ID即：顾问条线
	 */
	private Long purchaseProjectId;
	
	//购销属性 0统配 1购销
	private String purchaseSaleType;
	
	
	/**
	 * Held as a String, so the 0 and 1 values in the field comment must be compared as text, not
	 * as numbers.
	 */
	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}

	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Date getOrderCreateDate() {
		return orderCreateDate;
	}

	public void setOrderCreateDate(Date orderCreateDate) {
		this.orderCreateDate = orderCreateDate;
	}

	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}

	public Date getLastConfirmDate() {
		return lastConfirmDate;
	}

	public void setLastConfirmDate(Date lastConfirmDate) {
		this.lastConfirmDate = lastConfirmDate;
	}

	/**
	 * Stored as given. Nothing here recomputes it from itemList.
	 */
	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public String getOrderCreator() {
		return orderCreator;
	}

	public void setOrderCreator(String orderCreator) {
		this.orderCreator = orderCreator;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * Returns the live list, so adding or removing items through it changes this order; it is null
	 * when never set. Serializing the bean throws NotSerializableException unless the list and
	 * each element are serializable.
	 */
	public List<OrderItemVO> getItemList() {
		return itemList;
	}

	/**
	 * Stores the caller's list as is, so later changes to that list show up in this bean.
	 */
	public void setItemList(List<OrderItemVO> itemList) {
		this.itemList = itemList;
	}

	public String getInspectionId() {
		return inspectionId;
	}

	public void setInspectionId(String inspectionId) {
		this.inspectionId = inspectionId;
	}

	public String getOrderStatusStr() {
		return orderStatusStr;
	}

	public void setOrderStatusStr(String orderStatusStr) {
		this.orderStatusStr = orderStatusStr;
	}

	public Long getSupplierNo() {
		return supplierNo;
	}

	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public String getExtOrderId() {
		return extOrderId;
	}

	public void setExtOrderId(String extOrderId) {
		this.extOrderId = extOrderId;
	}

	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	public String getPurchaseOrderName() {
		return purchaseOrderName;
	}

	public void setPurchaseOrderName(String purchaseOrderName) {
		this.purchaseOrderName = purchaseOrderName;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	@Override
	public String toString() {
		// Builds the text by concatenation. Null fields print as null, and itemList prints through
		// each element's own toString, so large orders produce long log lines.
		return "OrderInfoVO [orderId=" + orderId + ", purchaseOrderCode=" + purchaseOrderCode + ", purchaseOrderName="
				+ purchaseOrderName + ", extOrderId=" + extOrderId + ", inspectionId=" + inspectionId + ", supplierNo="
				+ supplierNo + ", supplierName=" + supplierName + ", orderType=" + orderType + ", orderCreateDate="
				+ orderCreateDate + ", confirmDate=" + confirmDate + ", lastConfirmDate=" + lastConfirmDate
				+ ", orderAmt=" + orderAmt + ", purchaseNo=" + purchaseNo + ", purchaserName=" + purchaserName
				+ ", orderCreator=" + orderCreator + ", orderStatus=" + orderStatus + ", orderStatusStr="
				+ orderStatusStr + ", itemList=" + itemList + ", purchaseProjectId=" + purchaseProjectId + "]";
	}

}
