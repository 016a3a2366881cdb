/*
 * Declares one operation that takes a finance business request object and returns its response
 * object; both types share the package.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceReopenInvoiceContractOrderSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceReopenInvoiceContractOrderSaveBusiRspBO;

/**
 * Service contract implemented by {@code FscFinanceReopenInvoiceContractOrderSaveBusiServiceImpl}.
 */
public interface FscFinanceReopenInvoiceContractOrderSaveBusiService {

    FscFinanceReopenInvoiceContractOrderSaveBusiRspBO saveContractOrder(FscFinanceReopenInvoiceContractOrderSaveBusiReqBO fscCreatePlanOrderReqBO);
}
