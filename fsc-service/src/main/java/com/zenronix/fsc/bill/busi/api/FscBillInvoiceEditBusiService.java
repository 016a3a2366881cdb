/*
 * Groups invoice edit and return operations, which work on request objects, with two list-based
 * helpers that insert and delete invoices directly.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiRspBO;
import com.zenronix.fsc.po.FscInvoicePO;
import java.util.List;

/**
 * Service contract implemented by {@code FscBillInvoiceEditBusiServiceImpl}.
 */
public interface FscBillInvoiceEditBusiService {

    FscBillInvoiceEditBusiRspBO editInvoice(FscBillInvoiceEditBusiReqBO reqBO);

    FscBillInvoiceEditBusiRspBO returnInvoice(FscBillInvoiceEditBusiReqBO reqBO);

    /**
     * Takes invoice entities rather than a request object and returns an int.
     */
    int inertBatch(List<FscInvoicePO> invoiceList);

    /**
     * Takes only invoice ids and returns an int.
     */
    int delInvoice(List<Long> invoiceIdList);
}
