/*
 * Declares one query that maps an invoice edit-list request BO to its response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditListQueryBusiRspBO;

/**
 * Service contract implemented by {@code FscBillInvoiceeditListQueryBusiServiceImpl}.
 */
public interface FscBillInvoiceeditListQueryBusiService {

    /**
     * The parameter is spelled reqBo here, while most methods in this package name theirs reqBO.
     */
    FscBillInvoiceEditListQueryBusiRspBO qryInvoiceList(FscBillInvoiceEditListQueryBusiReqBO reqBo);
}
