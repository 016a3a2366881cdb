/*
 * Interface with one process operation that maps a pre-apply request to its matching pre-apply
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPreApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPreApplyRspBO;

/**
 * Service contract of InvoiceReturnPreApplyServiceImpl.
 */
public interface InvoiceReturnPreApplyService {

    InvoiceReturnPreApplyRspBO process(InvoiceReturnPreApplyReqBO reqBO);
}
