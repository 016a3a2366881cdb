/*
 * Serializable request item that names one order, task and task item plus an order number; Lombok
 * @Data supplies accessors and equality.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 入账询问接口入参
 */
@Data
public class JnFscOfflineInvoiceItemReqBO implements Serializable {
	private static final long serialVersionUID = -8852203974861608378L;
	private Long fscOrderId;
	private Long taskId;
	private Long taskItemId;
	private Integer orderNo;
}
