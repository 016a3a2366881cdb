/*
 * One-method contract for batch approval of invoice refunds, pairing a batch approval request with
 * its response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComInvoiceRefundBatchApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceRefundBatchApprovalBusiRspBO;

/**
 * Service implemented by FscComInvoiceRefundBatchApprovalBusiServiceImpl.
 */
public interface FscComInvoiceRefundBatchApprovalBusiService {

    /**
     * The whole batch travels in one request object and comes back as one response.
     */
    FscComInvoiceRefundBatchApprovalBusiRspBO dealInvoiceRefundBatchApproval(FscComInvoiceRefundBatchApprovalBusiReqBO reqBO);
}
