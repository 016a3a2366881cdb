/*
 * Describes one sale order with its items. It covers identity fields, order and receive dates,
 * supplier, purchase unit, purchaser, operating unit, purchase project, status and source, plus a
 * nested list of BusiQuerySaleOrderInfoItemRspBO rows. It shares the core fields of
 * BusiQuerySaleOrderInfoOrderDlzqRspBO but has no sale-order name, department or plan-user fields,
 * so copying from that row drops them. Values are stored and returned as given, with no checks or
 * copies.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiQuerySaleOrderInfoOrderRspBO implements Serializable {
	/**
	 * Own serial id, distinct from the Dlzq row type; altering it prevents reading data serialized
	 * with the current value.
	 */
	private static final long serialVersionUID = 5760055232064596146L;
	/*父订单号*/
	private Long parentOrderId;
	/*子订单号*/
	private String orderId;
	/*销售订单编号*/
	private String saleOrderCode;
	/*质检单编号*/
	private String inspectionId;
	/*收货日期*/
	private Date recvDate;
	/*订单日期*/
	private Date orderDate;
	/*供应商编号*/
	private Long supplierNo;
	/*供应商名称*/
	private String supplierName;
	/*订单金额*/
	private BigDecimal orderAmt;
	/*采购单位编号*/
	private Long purchaseNo;
	/*采购单位名称*/
	private String purchaseName;
	/*采购员编号*/
	private Long purchaserId;
	/*订单状态*/
	private String orderStatus;
	/*订单状态描述*/
	private String orderStatusDescr;
	/*需求申请编号*/
	private String applyNo;
	/*采购员名称*/
	private String purchaserName;
	/*运营单位编号*/
	private Long operUnitNo;
	/*运营单位名称*/
	private String operUnitName;
	/*采购项目编号*/
	private Long purchaseProjectId;
	/*采购单号*/
	private Long purchaseOrderId;
	/*来源*/
	private String source;
	/*来源描述*/
	private String sourceDescr;
	/*订单商品详细*/
	List<BusiQuerySaleOrderInfoItemRspBO> itemInfos;
	/*采购项目名称*/
	private String purchaseProjectName;

	/**
	 * The project name sits beside purchaseProjectId and is set on its own, so the two can
	 * disagree if only one is updated.
	 */
	public String getPurchaseProjectName() {
		return purchaseProjectName;
	}
	public void setPurchaseProjectName(String purchaseProjectName) {
		this.purchaseProjectName = purchaseProjectName;
	}
	/**
	 * The parent id is a Long while the child orderId is a String; convert explicitly before
	 * comparing them.
	 */
	public Long getParentOrderId() {
		return parentOrderId;
	}
	public void setParentOrderId(Long parentOrderId) {
		this.parentOrderId = parentOrderId;
	}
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
	public Date getRecvDate() {
		return recvDate;
	}
	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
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
	/**
	 * The amount is an exact BigDecimal; equals treats 5.0 and 5.00 as different, so use compareTo
	 * for value checks.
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
	public String getPurchaseName() {
		return purchaseName;
	}
	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}
	public Long getPurchaserId() {
		return purchaserId;
	}
	public void setPurchaserId(Long purchaserId) {
		this.purchaserId = purchaserId;
	}
	/**
	 * Status code and description travel as separate fields, and this class does no lookup between
	 * them.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getOrderStatusDescr() {
		return orderStatusDescr;
	}
	public void setOrderStatusDescr(String orderStatusDescr) {
		this.orderStatusDescr = orderStatusDescr;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}
	public String getPurchaserName() {
		return purchaserName;
	}
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public String getOperUnitName() {
		return operUnitName;
	}
	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	/**
	 * purchaseOrderId is a Long separate from both parentOrderId and orderId; nothing here links
	 * the three.
	 */
	public Long getPurchaseOrderId() {
		return purchaseOrderId;
	}
	public void setPurchaseOrderId(Long purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
	}
	/**
	 * Same split for source: the code goes in source and the text in sourceDescr, each written by
	 * its own setter.
	 */
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getSourceDescr() {
		return sourceDescr;
	}
	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}
	public String getInspectionId() {
		return inspectionId;
	}
	public void setInspectionId(String inspectionId) {
		this.inspectionId = inspectionId;
	}
	/**
	 * Returns the stored list reference, which is null until setItemInfos runs; a caller editing
	 * it changes this order's items.
	 */
	public List<BusiQuerySaleOrderInfoItemRspBO> getItemInfos() {
		return itemInfos;
	}
	public void setItemInfos(List<BusiQuerySaleOrderInfoItemRspBO> itemInfos) {
		this.itemInfos = itemInfos;
	}
	@Override
	public String toString() {
		// Prints all 24 fields in declaration order, and itemInfos is rendered by the list's own
		// toString, so large item lists make long log lines.
		return "BusiQuerySaleOrderInfoOrderRspBO [parentOrderId=" + parentOrderId + ", orderId=" + orderId
				+ ", saleOrderCode=" + saleOrderCode + ", inspectionId=" + inspectionId + ", recvDate=" + recvDate
				+ ", orderDate=" + orderDate + ", supplierNo=" + supplierNo + ", supplierName=" + supplierName
				+ ", orderAmt=" + orderAmt + ", purchaseNo=" + purchaseNo + ", purchaseName=" + purchaseName
				+ ", purchaserId=" + purchaserId + ", orderStatus=" + orderStatus + ", orderStatusDescr="
				+ orderStatusDescr + ", applyNo=" + applyNo + ", purchaserName=" + purchaserName + ", operUnitNo="
				+ operUnitNo + ", operUnitName=" + operUnitName + ", purchaseProjectId=" + purchaseProjectId
				+ ", purchaseOrderId=" + purchaseOrderId + ", source=" + source + ", sourceDescr=" + sourceDescr
				+ ", itemInfos=" + itemInfos + ", purchaseProjectName=" + purchaseProjectName + "]";
	}

}
