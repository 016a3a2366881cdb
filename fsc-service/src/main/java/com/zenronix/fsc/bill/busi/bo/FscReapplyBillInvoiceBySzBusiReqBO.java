/*
 * Request type that adds no fields of its own to the inherited request base.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscReapplyBillInvoiceBySzBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -7965639733651979736L;



	
}
