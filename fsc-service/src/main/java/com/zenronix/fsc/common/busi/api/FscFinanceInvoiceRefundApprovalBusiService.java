/*
 * One-method contract for finance approval of an invoice refund, mapping one approval request
 * object to its approval response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFinanceInvoiceRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinanceInvoiceRefundApprovalBusiRspBO;

/**
 * Service implemented by FscFinanceInvoiceRefundApprovalBusiServiceImpl.
 */
public interface FscFinanceInvoiceRefundApprovalBusiService {

    FscFinanceInvoiceRefundApprovalBusiRspBO dealFinanceInvoiceRefundApproval(FscFinanceInvoiceRefundApprovalBusiReqBO reqBO);
}
