/*
 * Declares processBatchInvoiceApply, which takes its own request type and returns FscBaseRspBo,
 * the shared base response that several contracts here also return.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiPlatfUseFeeBatchInvoiceApplyReqBO;

/**
 * Service contract of BusiPlatfUseFeeBatchInvoiceApplyServiceImpl.
 */
public interface BusiPlatfUseFeeBatchInvoiceApplyService {

    FscBaseRspBo processBatchInvoiceApply(BusiPlatfUseFeeBatchInvoiceApplyReqBO reqBO);
}
