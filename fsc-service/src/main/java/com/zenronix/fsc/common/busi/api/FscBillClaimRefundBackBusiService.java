/*
 * Single method, dealClaimRefundBack, from FscBillClaimRefundBackBusiReqBO to
 * FscBillClaimRefundBackBusiRspBO, declaring no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillClaimRefundBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillClaimRefundBackBusiRspBO;

/**
 * Service implemented by FscBillClaimRefundBackBusiServiceImpl.
 */
public interface FscBillClaimRefundBackBusiService {

    FscBillClaimRefundBackBusiRspBO dealClaimRefundBack(FscBillClaimRefundBackBusiReqBO reqBO);
}
