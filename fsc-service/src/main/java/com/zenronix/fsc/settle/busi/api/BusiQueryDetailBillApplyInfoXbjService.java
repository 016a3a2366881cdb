/*
 * Declares three queries that all take BusiQueryDetailBillApplyInfoXbjReqBO and each return a
 * distinct response type, so the method chosen fixes the result shape.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoXbjReqBO;

/**
 * Service contract of BusiQueryDetailBillApplyInfoXbjServiceImpl.
 */
public interface BusiQueryDetailBillApplyInfoXbjService {

    /**
     * Returns the Platf variant of the apply response; the next method returns a separate Trade
     * variant for the same request type.
     */
    BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO queryApplyForPlatfUseFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO);

    BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO queryApplyForTradeServiceFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO);

    /**
     * Returns the invoice response, the third distinct type produced from the shared Xbj request.
     */
    BusiQueryDetailBillApplyInfoInvoiceXbjRspBO queryInvoice(BusiQueryDetailBillApplyInfoXbjReqBO reqBO);
}
