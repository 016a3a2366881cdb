/*
 * Declares processWriteOff, which takes a BusiReceivableWriteOffXbjReqBO and returns the shared
 * FscBaseRspBo from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjReqBO;

/**
 * Service contract of BusiReceivableWriteOffXbjServiceImpl.
 */
public interface BusiReceivableWriteOffXbjService {

    FscBaseRspBo processWriteOff(BusiReceivableWriteOffXbjReqBO reqBO);
}
