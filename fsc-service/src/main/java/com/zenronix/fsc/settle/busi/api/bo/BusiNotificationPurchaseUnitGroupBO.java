/*
 * One grouping row that pairs a supplier with a purchase unit and carries an order count and an
 * amount for that pair. BusiNotificationSplitGroupRspBO holds these rows in its
 * purchaseUnitGroupBoList.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiNotificationPurchaseUnitGroupBO implements Serializable{


	private static final long serialVersionUID = 1L;
	
	private String supplierName;
	
	private String purchaseUnitName;
	
	/**
	 * Integer wrapper: null when the count was never set, distinct from a count of 0.
	 */
	private Integer orderCount;
	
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

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	public BigDecimal getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	@Override
	public String toString() {
		return "BusiNotificationPurchaseUnitGroupBO [supplierName=" + supplierName + ", purchaseUnitName="
				+ purchaseUnitName + ", orderCount=" + orderCount + ", orderAmt=" + orderAmt + "]";
	}

}
