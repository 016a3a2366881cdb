/*
 * Declares one operation, execAcChecking, that takes an account checking request and returns its
 * own account checking response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingRspBO;

/**
 * Service contract of BusiAccountCheckingServiceImpl.
 */
public interface BusiAccountCheckingService {

    BusiAccountCheckingRspBO execAcChecking(BusiAccountCheckingReqBO busiAccountCheckingReqBO);
}
