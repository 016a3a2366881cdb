/*
 * Declares one operation taking a finance business request and returning its matching response
 * type.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceSignBusiRspBO;

/**
 * Service contract implemented by {@code FscEngineeringInvoiceSignBusiServiceImpl}.
 */
public interface FscEngineeringInvoiceSignBusiService {

    FscEngineeringInvoiceSignBusiRspBO dealEngineeringInvoiceSign(FscEngineeringInvoiceSignBusiReqBO reqBO);
}
