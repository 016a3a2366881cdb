/*
 * Interface with two queries, queryToMail and queryMailed, that share the QueryBillApplyForMail
 * request and response types.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailRspBO;

/**
 * Service contract of QueryBillApplyForImportInvoiceServiceImpl.
 */
public interface QueryBillApplyForImportInvoiceService {

    QueryBillApplyForMailRspBO queryToMail(QueryBillApplyForMailReqBO reqBO);

    /**
     * Has the same signature as queryToMail, so callers choose between them by name.
     */
    QueryBillApplyForMailRspBO queryMailed(QueryBillApplyForMailReqBO reqBO);
}
