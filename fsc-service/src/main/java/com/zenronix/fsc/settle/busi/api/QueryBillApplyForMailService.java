/*
 * Interface with three operations: two invoice queries that share the QueryBillApplyForMail
 * request and response types, and an express trace query.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryExpressTraceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryExpressTraceRspBO;

/**
 * Service contract of QueryBillApplyForMailServiceImpl.
 */
public interface QueryBillApplyForMailService {

    QueryBillApplyForMailRspBO queryInvoiceForMail(QueryBillApplyForMailReqBO reqBO);

    QueryBillApplyForMailRspBO queryInvoiceSent(QueryBillApplyForMailReqBO reqBO);

    /**
     * Uses its own request and response types, separate from those of the two queries above.
     */
    QueryExpressTraceRspBO queryExpressTrace(QueryExpressTraceReqBO reqBO);
}
