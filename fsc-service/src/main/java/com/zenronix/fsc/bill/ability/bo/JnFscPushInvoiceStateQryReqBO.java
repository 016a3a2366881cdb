/*
 * Serializable request whose only field is an order ID; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 推送开票状态查询接口入参
 */
@Data
public class JnFscPushInvoiceStateQryReqBO implements Serializable {
	private static final long serialVersionUID = -4612484477226459410L;
	private Long fscOrderId;
}
