/*
 * Describes one order inside a bill application detail, with order, supplier, purchaser, project
 * and operating unit data plus its line items as BusiQueryDetailBillApplyInfoItemRspBO entries. It
 * differs from the Dlzq order class by having no saleOrderName or purchaseProjectName field. Every
 * accessor stores or returns the field as is, with no defaults or validation, so unset fields stay
 * null.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable only if each value it holds, the item list entries included, is serializable too.
 */
public class BusiQueryDetailBillApplyInfoOrderRspBO implements Serializable {

	/**
	 * Fixed version id; streams written with a different value fail to deserialize.
	 */
	private static final long serialVersionUID = -3802988211794424502L;

	
	/**
	 * Long id of the parent order, while orderId is kept as a String.
	 */
	private Long parentOrderId;
	
	/**  订单ID */
	private String orderId;

	/**  销售单编码*/
	private String saleOrderCode;

	/**  收货日期*/
	private Date recvDate;

	/**  订单日期*/
	private Date orderDate;

	/**  供应商编号*/
	private Long supplierNo;

	/**  供应商名称*/
	private String supplierName;

	/** 订单金额 */
	private BigDecimal orderAmt;
	
	/**  订单拥有者编号（采购单位编号）*/
	private Long purchaseNo;

	/**
	 * Distinct from purchaserName below; the two names are stored and read separately.
	 */
	private String purchaseName;
	/**采购员id*/
	private Long purchaserId;

	/**  订单状态*/
	private String orderStatus;

	/**  订单状态描述*/
	private String orderStatusDescr;

	/**  申请单号*/
	private String applyNo;
	
	/**  采购人*/
	private String purchaserName;

	/**采购项目编号*/
	private Long purchaseProjectId;
	
	/** 采购订单id*/
	private Long purchaseOrderId;
	
	/** 订单来源*/
	private String source;
	

	
	/** 收货单ID */
	private Long inspectionId;
	
	/**
	 * Starts as null; no empty list is created for orders without items.
	 */
	private List<BusiQueryDetailBillApplyInfoItemRspBO> itemList;
	
	public Long getParentOrderId() {
		return parentOrderId;
	}

	public void setParentOrderId(Long parentOrderId) {
		this.parentOrderId = parentOrderId;
	}

	/**
	 * @return orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}


	public String getSaleOrderCode() {
		return saleOrderCode;
	}

	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}

	/**
	 * @return recvDate
	 */
	public Date getRecvDate() {
		return recvDate;
	}

	/**
	 * @param recvDate
	 */
	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}

	/**
	 * @return orderDate
	 */
	public Date getOrderDate() {
		return orderDate;
	}

	/**
	 * @param orderDate
	 */
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	/**
	 * @return supplierNo
	 */
	public Long getSupplierNo() {
		return supplierNo;
	}

	/**
	 * @param supplierNo
	 */
	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}

	/**
	 * @return supplierName
	 */
	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * @param supplierName
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * @return orderAmt
	 */
	public BigDecimal getOrderAmt() {
		// Returned as stored; BigDecimal equality also compares scale, so use compareTo when
		// checking amounts.
		return orderAmt;
	}

	/**
	 * @param orderAmt
	 */
	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	/**
	 * @return orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * @param orderStatus
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * @return orderStatusDescr
	 */
	public String getOrderStatusDescr() {
		return orderStatusDescr;
	}

	/**
	 * @param orderStatusDescr
	 */
	public void setOrderStatusDescr(String orderStatusDescr) {
		this.orderStatusDescr = orderStatusDescr;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	/**
	 * @return purchaserName
	 */
	public String getPurchaserName() {
		return purchaserName;
	}

	/**
	 * @param purchaserName
	 */
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	
	/**
	 * Placed after its accessors, which Java permits; moving it changes nothing.
	 */
	private Long operUnitNo;

	private String operUnitName;

	public String getOperUnitName() {
		return operUnitName;
	}

	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public Long getPurchaseOrderId() {
		return purchaseOrderId;
	}

	public void setPurchaseOrderId(Long purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Long getInspectionId() {
		return inspectionId;
	}

	public void setInspectionId(Long inspectionId) {
		this.inspectionId = inspectionId;
	}

	/**
	 * Hands back the same list instance that was set, so callers' changes to it show up in this
	 * object.
	 */
	public List<BusiQueryDetailBillApplyInfoItemRspBO> getItemList() {
		return itemList;
	}

	public void setItemList(List<BusiQueryDetailBillApplyInfoItemRspBO> itemList) {
		this.itemList = itemList;
	}

	@Override
	public String toString() {
		// Only orderId is printed, followed by Object's class-name-and-hash text; other fields do
		// not appear.
		return "BusiQueryDetailBillApplyInfoOrderRspBO [orderId=" + orderId + "."+super.toString()+"]";
	}

	
	

}
