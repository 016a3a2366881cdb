/*
 * Declares processWriteOff, which takes the batch request type BusiReceivableWriteOffXbjBatchReqBO
 * and returns the shared FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjBatchReqBO;

/**
 * Service contract of BusiReceivableWriteOffXbjBatchServiceImpl.
 */
public interface BusiReceivableWriteOffXbjBatchService {

    FscBaseRspBo processWriteOff(BusiReceivableWriteOffXbjBatchReqBO reqBO);
}
