/*
 * Declares one operation, process, which takes a BusiReceiptObtainReqBO and returns the shared
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptObtainReqBO;

/**
 * Service contract of BusiReceiptObtainServiceImpl.
 */
public interface BusiReceiptObtainService {

    FscBaseRspBo process(BusiReceiptObtainReqBO reqBO);
}
