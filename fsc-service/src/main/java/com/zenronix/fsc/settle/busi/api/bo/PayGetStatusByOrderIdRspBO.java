/*
 * One entry of a payment-status lookup by purchase order: it pairs an order ID with its payment
 * status, both as strings. It implements Serializable directly rather than extending the shared
 * response base, so it carries no base result fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

public class PayGetStatusByOrderIdRspBO implements Serializable{

	/**
	 * 全付中台 根据采购单查询付款状态 服务
	 */
	private static final long serialVersionUID = -9048132724835680997L;
	
	
	/**
	 * 订单ID
	 */
	private String orderId;
	
	
	/**
	 * 付款状态
	 */
	private String orderPayStatusType;


	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderPayStatusType() {
		return orderPayStatusType;
	}

	public void setOrderPayStatusType(String orderPayStatusType) {
		this.orderPayStatusType = orderPayStatusType;
	}
	
	
	
}
