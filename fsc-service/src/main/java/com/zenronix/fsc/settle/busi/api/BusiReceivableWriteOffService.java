/*
 * Declares processWriteOff, with the same name and FscBaseRspBo result as the other receivable
 * write-off contracts but its own request type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffReqBO;

/**
 * Service contract of BusiReceivableWriteOffServiceImpl.
 */
public interface BusiReceivableWriteOffService {

    FscBaseRspBo processWriteOff(BusiReceivableWriteOffReqBO reqBO);
}
