package com.zenronix.fsc.settle.comb.api;

import com.zenronix.fsc.settle.comb.api.bo.FscBatchInvoiceVerifyCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscBatchInvoiceVerifyCombRspBO;

/**
 * 批量发票核验
 */
public interface FscBatchInvoiceVerifyCombService {

    /**
     * 批量发票核验
     * @param reqBO
     * @return
     */
    FscBatchInvoiceVerifyCombRspBO invoiceVerify(FscBatchInvoiceVerifyCombReqBO reqBO);
}
