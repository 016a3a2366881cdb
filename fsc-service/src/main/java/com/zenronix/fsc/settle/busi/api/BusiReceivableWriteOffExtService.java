/*
 * Declares processWriteOff, which takes a BusiReceivableWriteOffExtReqBO and returns the shared
 * FscBaseRspBo from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffExtReqBO;

/**
 * Service contract of BusiReceivableWriteOffExtServiceImpl.
 */
public interface BusiReceivableWriteOffExtService {

    FscBaseRspBo processWriteOff(BusiReceivableWriteOffExtReqBO reqBO);
}
