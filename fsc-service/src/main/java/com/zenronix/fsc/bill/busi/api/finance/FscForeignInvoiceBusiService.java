/*
 * Declares add and delete operations for foreign invoices, each taking its own busi request object
 * and returning its own response.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceAddBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceAddBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceDeleteBusiRspBO;

public interface FscForeignInvoiceBusiService {


    FscForeignInvoiceAddBusiRspBO addForeignInvoice(FscForeignInvoiceAddBusiReqBO fscForeignInvoiceAddBusiReqBO);

    /**
     * Delete uses a request and response pair separate from the add operation.
     */
    FscForeignInvoiceDeleteBusiRspBO deleteForeignInvoice(FscForeignInvoiceDeleteBusiReqBO fscForeignInvoiceDeleteBusiReqBO);
}
