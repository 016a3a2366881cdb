/*
 * Response for cancelling an audit; it adds no fields, so it carries only what FscRspBaseBO
 * defines.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscTracfficInvoiceAuditCancelBusiRspBO extends FscRspBaseBO {
		
	private static final long serialVersionUID = -8900320114328911689L;
}
