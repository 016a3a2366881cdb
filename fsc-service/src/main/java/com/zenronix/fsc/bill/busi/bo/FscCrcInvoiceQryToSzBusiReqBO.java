/*
 * Requests an invoice by serial number, business document number and order id, plus base request
 * fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscCrcInvoiceQryToSzBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2082859666932415807L;

	/**
	 * 交易流水号
	 */
	private String serialNo;

	/**
	 * 业务单据号
	 */
	private String invoiceNo;

	/**
	 * 业务单据id
	 */
	private Long fscOrderId;

	/**
	 * Each new instance starts true; a null can still be set.
	 */
	private Boolean sysCodeMark = true;

}
