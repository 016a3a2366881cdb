/*
 * Declares processPlatfUseOfflineRefund, which takes a BusiPlatfUseOfflineRefundReqBO and returns
 * the shared FscBaseRspBo rather than a type of its own.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiPlatfUseOfflineRefundReqBO;

/**
 * Service contract of BusiPlatfUseOfflineRefundServiceImpl.
 */
public interface BusiPlatfUseOfflineRefundService {

    FscBaseRspBo processPlatfUseOfflineRefund(BusiPlatfUseOfflineRefundReqBO reqBO);
}
