/*
 * Response that reports an order selection in three groupings plus an overall order count. The
 * groupings are by supplier and purchase unit, by supplier alone, and by single purchase order.
 * Each list holds the matching row BO from this package. This class only stores the lists and
 * counts; it does not check that they agree with each other.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class BusiNotificationSplitGroupRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = -1181994561026817947L;
	
	/**
	 * Rows pairing a supplier with a purchase unit, each with its own order count and amount.
	 */
	private List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList;
	
	/**
	 * Rows keyed by supplier alone, carrying a purchase-unit count, an order count and an amount.
	 */
	private List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList;
	
	/**
	 * Rows for individual purchase orders, each naming its supplier and purchase unit.
	 */
	private List<BusiNotificationOrderGroupBO> orderGroupBoList;

	/**
	 * A separate total; nothing here derives it from the lists, so it must be set explicitly, and
	 * it is null if never set.
	 */
	private Integer orderCount;

	public List<BusiNotificationPurchaseUnitGroupBO> getPurchaseUnitGroupBoList() {
		return purchaseUnitGroupBoList;
	}

	public void setPurchaseUnitGroupBoList(List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList) {
		this.purchaseUnitGroupBoList = purchaseUnitGroupBoList;
	}

	public List<BusiNotificationNoSplitGroupBO> getNoSplitGroupBoList() {
		return noSplitGroupBoList;
	}

	public void setNoSplitGroupBoList(List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList) {
		this.noSplitGroupBoList = noSplitGroupBoList;
	}

	public List<BusiNotificationOrderGroupBO> getOrderGroupBoList() {
		return orderGroupBoList;
	}

	public void setOrderGroupBoList(List<BusiNotificationOrderGroupBO> orderGroupBoList) {
		this.orderGroupBoList = orderGroupBoList;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	@Override
	public String toString() {
		// Prepends the base response's toString, and each list prints its rows through their own
		// toString. Since BusiNotificationOrderGroupBO has a verbose toString, the
		// orderGroupBoList part can be long.
		return super.toString() +
				"BusiNotificationSplitGroupRspBO{" +
				"purchaseUnitGroupBoList=" + purchaseUnitGroupBoList +
				", noSplitGroupBoList=" + noSplitGroupBoList +
				", orderGroupBoList=" + orderGroupBoList +
				", orderCount=" + orderCount +
				'}';
	}
}
