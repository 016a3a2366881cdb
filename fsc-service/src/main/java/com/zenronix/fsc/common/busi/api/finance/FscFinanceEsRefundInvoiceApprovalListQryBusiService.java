/*
 * Declares three members around one request type: a list query returning a response object, a
 * query returning a raw String, and a void method taking that String with both the response and
 * request.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceApprovalListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceApprovalListBusiRspBO;

/**
 * Service implemented by FscFinanceEsRefundInvoiceApprovalListQryBusiServiceImpl.
 */
public interface FscFinanceEsRefundInvoiceApprovalListQryBusiService {

    FscFinanceRefundInvoiceApprovalListBusiRspBO esQryRefundInvoiceApprovalList(FscFinanceRefundInvoiceApprovalListBusiReqBO reqBO);

    /**
     * Returns a plain String instead of a response object.
     */
    String esQryRefundInvoiceApproval(FscFinanceRefundInvoiceApprovalListBusiReqBO reqBO);

    /**
     * Returns void, so any result it produces must go into the passed rspBO; its String parameter
     * matches esQryRefundInvoiceApproval's return type.
     */
    void resolveReturnSum(String result, FscFinanceRefundInvoiceApprovalListBusiRspBO rspBO, FscFinanceRefundInvoiceApprovalListBusiReqBO reqBO);
}
