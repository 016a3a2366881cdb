/*
 * Declares one operation, applyRefund, that takes an Elec refund apply request and returns the
 * matching refund apply response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundApplyRspBO;

/**
 * Service contract of BusiElecRefundApplyServiceImpl.
 */
public interface BusiElecRefundApplyService {

    BusiElecRefundApplyRspBO applyRefund(BusiElecRefundApplyReqBO reqBO);
}
