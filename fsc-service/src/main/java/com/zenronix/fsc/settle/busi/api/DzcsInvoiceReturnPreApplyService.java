package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPreApplyRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface DzcsInvoiceReturnPreApplyService {

    DzcsInvoiceReturnPreApplyRspBO process(DzcsInvoiceReturnPreApplyReqBO reqBO);
}
