/*
 * Contract with one batch query mapping an FscMerchantConfBatchQueryBusiReqBO to an
 * FscMerchantConfBatchQueryBusiRspBO result.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantConfBatchQueryBusiRspBO;

/**
 * Written from FscMerchantConfBatchQueryBusiServiceImpl.java.
 */
public interface FscMerchantConfBatchQueryBusiService {

    FscMerchantConfBatchQueryBusiRspBO queryConfBatch(FscMerchantConfBatchQueryBusiReqBO reqBO);
}
