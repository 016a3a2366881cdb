/*
 * Declares dealRefundChargeConfirm as the only method; it takes a charge-confirm request business
 * object and returns the paired response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRefundChargeConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundChargeConfirmBusiRspBO;

/**
 * Service implemented by FscRefundChargeConfirmBusiServiceImpl.
 */
public interface FscRefundChargeConfirmBusiService {

    FscRefundChargeConfirmBusiRspBO dealRefundChargeConfirm(FscRefundChargeConfirmBusiReqBO reqBo);
}
