/*
 * Declares one operation, processRefund, that takes an Elec refund operate request and returns the
 * matching refund operate response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundOperateReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecRefundOperateRspBO;

/**
 * Service contract of BusiElecRefundOperateServiceImpl.
 */
public interface BusiElecRefundOperateService {

    BusiElecRefundOperateRspBO processRefund(BusiElecRefundOperateReqBO reqBO);
}
