/*
 * One-method contract for finance confirmation of a payment refund, separate from the approval
 * call in FscFinancePayRefundApprovalBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmBusiRspBO;

/**
 * Service implemented by FscFinancePayRefundConfirmBusiServiceImpl.
 */
public interface FscFinancePayRefundConfirmBusiService {

    FscFinancePayRefundConfirmBusiRspBO dealFinancePayRefundConfirm(FscFinancePayRefundConfirmBusiReqBO reqBO);
}
