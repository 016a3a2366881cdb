/*
 * One-method contract for finance approval of a payment refund; confirmation of such refunds goes
 * through FscFinancePayRefundConfirmBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalBusiRspBO;

/**
 * Service implemented by FscFinancePayRefundApprovalBusiServiceImpl.
 */
public interface FscFinancePayRefundApprovalBusiService {

    FscFinancePayRefundApprovalBusiRspBO dealFinancePayRefundApproval(FscFinancePayRefundApprovalBusiReqBO reqBO);
}
