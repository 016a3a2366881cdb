/*
 * Carries a request to save invoices for one order: the order id, a list of invoice records and a
 * single postal detail record.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePostDetailBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceSaveBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 8794051042012227615L;

	private Long orderId;
	
	private List<FscInvoiceInfoBO> fscInvoiceInfoBOs;
	
	private FscInvoicePostDetailBO fscInvoicePostDetailBO;

}
