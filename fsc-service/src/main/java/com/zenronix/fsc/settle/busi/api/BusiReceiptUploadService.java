/*
 * Declares one operation, process, which takes a BusiReceiptUploadReqBO and returns its own
 * BusiReceiptUploadRspBO rather than FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadRspBO;

/**
 * Service contract of BusiReceiptUploadServiceImpl.
 */
public interface BusiReceiptUploadService {

    BusiReceiptUploadRspBO process(BusiReceiptUploadReqBO reqBO);
}
