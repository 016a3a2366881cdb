/*
 * Declares two invoice deletion operations that share the same request and response types.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceDeleteBusiServiceImpl}.
 */
public interface FscBillInvoiceDeleteBusiService {

    /**
     * Shares its request and response types with billInvoiceDelete, so callers tell the two apart
     * only by which method they call.
     */
    FscBillInvoiceDeleteBusiRspBO deleteInvoice(FscBillInvoiceDeleteBusiReqBO reqBO);

    /**
     * 删除结算单下的发票及附件
     */
    FscBillInvoiceDeleteBusiRspBO billInvoiceDelete(FscBillInvoiceDeleteBusiReqBO reqBO);
}
