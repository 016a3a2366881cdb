/*
 * One grouping row that names a supplier, a purchase unit and a single purchase order code,
 * together with an amount. BusiNotificationSplitGroupRspBO holds these rows in its
 * orderGroupBoList. The class has plain accessors, and its toString prints a verbose debugging
 * dump.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiNotificationOrderGroupBO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String supplierName;
	
	private String purchaseUnitName;
	
	/**
	 * The order code is a Long here, while the request BOs carry purchaseOrderCode as a String, so
	 * only numeric codes within the long range fit; any leading zeros are dropped.
	 */
	private Long purchaseOrderCode;
	
	private BigDecimal orderAmt;

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getPurchaseUnitName() {
		return purchaseUnitName;
	}

	public void setPurchaseUnitName(String purchaseUnitName) {
		this.purchaseUnitName = purchaseUnitName;
	}

	public Long getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(Long purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	@Override
	public String toString() {
		// Prints each field twice, once directly and once through its getter. It also prints the
		// runtime class, the identity hashCode and Object's toString, so two rows with the same
		// content produce different strings.
		return "BusiNotificationOrderGroupBO [supplierName=" + supplierName + ", purchaseUnitName=" + purchaseUnitName
				+ ", purchaseOrderCode=" + purchaseOrderCode + ", orderAmt=" + orderAmt + ", getSupplierName()="
				+ getSupplierName() + ", getPurchaseUnitName()=" + getPurchaseUnitName() + ", getPurchaseOrderCode()="
				+ getPurchaseOrderCode() + ", getOrderAmt()=" + getOrderAmt() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + ", toString()=" + super.toString() + "]";
	}

}
