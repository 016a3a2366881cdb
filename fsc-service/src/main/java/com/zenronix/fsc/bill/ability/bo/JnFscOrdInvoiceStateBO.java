/*
 * Serializable record of one sale order's invoice state, with the apply and invoice times held as
 * plain strings, not date types.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票接口 - 查询接口出参
 */
@Data
public class JnFscOrdInvoiceStateBO implements Serializable {
	private static final long serialVersionUID = -1883127992179569241L;
	private String saleOrderId;
	private String applyTime;
	private String invoiceTime;
	private String invoiceState;
}
