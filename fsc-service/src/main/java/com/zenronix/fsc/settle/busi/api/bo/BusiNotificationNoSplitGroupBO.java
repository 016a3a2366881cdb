/*
 * One grouping row keyed by supplier name. It carries a count of purchase units, a count of orders
 * and an order amount, and BusiNotificationSplitGroupRspBO holds these rows in its
 * noSplitGroupBoList. The class has plain accessors and no logic.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiNotificationNoSplitGroupBO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String supplierName;
	
	/**
	 * Both counts are Integer wrappers, so an unfilled row has null here, not 0.
	 */
	private Integer purchaseUnitCount;
	
	private Integer orderCount;
	
	/**
	 * Being a BigDecimal, equals on this amount also compares scale, so 10.0 and 10.00 are not
	 * equal.
	 */
	private BigDecimal orderAmt;

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public Integer getPurchaseUnitCount() {
		return purchaseUnitCount;
	}

	public void setPurchaseUnitCount(Integer purchaseUnitCount) {
		this.purchaseUnitCount = purchaseUnitCount;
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
		return "BusiNotificationNoSplitGroupBO [supplierName=" + supplierName + ", purchaseUnitCount="
				+ purchaseUnitCount + ", orderCount=" + orderCount + ", orderAmt=" + orderAmt + "]";
	}

}
