package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscIntelligentPaymentBatchSaveBusiReqBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscIntelligentPaymentBatchSaveBusiService {

    void intelligentPaymentBatchSave(FscIntelligentPaymentBatchSaveBusiReqBO fscIntelligentPaymentBatchSaveBusiReqBO);
}
