/*
 * Declares one operation, modifyResult, which takes a BusiPayResultModifyReqBO and returns a
 * BusiPayResultModifyRspBO produced by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiPayResultModifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPayResultModifyRspBO;

/**
 * Service contract of BusiPayResultModifyServiceImpl.
 */
public interface BusiPayResultModifyService {

    BusiPayResultModifyRspBO modifyResult(BusiPayResultModifyReqBO busiPayResultModifyReqBO);
}
