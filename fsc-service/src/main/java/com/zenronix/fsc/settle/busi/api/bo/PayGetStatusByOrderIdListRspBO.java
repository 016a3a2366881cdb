/*
 * Response wrapping a list of per-order payment statuses, one PayGetStatusByOrderIdRspBO per
 * order. The list is stored and returned by reference and stays null until set.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.util.List;

public class PayGetStatusByOrderIdListRspBO implements Serializable{

	/**
	 * 全付中台 根据采购单查询付款状态 服务
	 */
	private static final long serialVersionUID = 3135421544908542746L;
	
	private List<PayGetStatusByOrderIdRspBO> orderList;

	public List<PayGetStatusByOrderIdRspBO> getOrderList() {
		return orderList;
	}



	public void setOrderList(List<PayGetStatusByOrderIdRspBO> orderList) {
		this.orderList = orderList;
	}
	
	
	
	
}
