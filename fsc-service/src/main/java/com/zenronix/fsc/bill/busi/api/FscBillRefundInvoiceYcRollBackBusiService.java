/*
 * Declares one operation that rolls back a Yc refund invoice.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRefundInvoiceYcRollBackBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRefundInvoiceYcRollBackBusiRspBO;

/**
 * Service contract implemented by {@code FscBillRefundInvoiceYcRollBackBusiServiceImpl}.
 */
public interface FscBillRefundInvoiceYcRollBackBusiService {

    /**
     * Takes the YcRollBack request BO and returns its matching response BO.
     */
    FscBillRefundInvoiceYcRollBackBusiRspBO dealYcRefundInvoiceRollBack(FscBillRefundInvoiceYcRollBackBusiReqBO reqBO);
}
