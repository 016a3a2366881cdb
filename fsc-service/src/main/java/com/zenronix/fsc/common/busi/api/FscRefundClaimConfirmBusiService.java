/*
 * A one-method contract: dealRefundClaimConfirm accepts a refund-claim confirm request and returns
 * its response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRefundClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundClaimConfirmBusiRspBO;

/**
 * Service implemented by FscRefundClaimConfirmBusiServiceImpl.
 */
public interface FscRefundClaimConfirmBusiService {

    FscRefundClaimConfirmBusiRspBO dealRefundClaimConfirm(FscRefundClaimConfirmBusiReqBO reqBO);
}
