/*
 * Contract with one submit operation mapping an FscMerchantSubmitBusiServiceReqBO to an
 * FscMerchantSubmitBusiServiceRspBO result.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceRspBO;

/**
 * Written from FscMerchantSubmitBusiServiceImpl.java.
 */
public interface FscMerchantSubmitBusiService {

    FscMerchantSubmitBusiServiceRspBO submitMerchant(FscMerchantSubmitBusiServiceReqBO reqBo);
}
