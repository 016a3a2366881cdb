/*
 * One-method contract that queries merchant configuration in batch, with one request object in and
 * one response object out.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiRspBO;

/**
 * Service implemented by FscMerchantConfBatchQueryBusiServiceImpl.
 */
public interface FscMerchantConfBatchQueryBusiService {

    FscMerchantConfBatchQueryBusiRspBO queryConfBatch(FscMerchantConfBatchQueryBusiReqBO reqBO);
}
