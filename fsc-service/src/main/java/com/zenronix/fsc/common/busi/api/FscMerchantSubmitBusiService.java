/*
 * One-method contract that submits a merchant, mapping the submit request object to the submit
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceRspBO;

/**
 * Service implemented by FscMerchantSubmitBusiServiceImpl.
 */
public interface FscMerchantSubmitBusiService {

    FscMerchantSubmitBusiServiceRspBO submitMerchant(FscMerchantSubmitBusiServiceReqBO reqBo);
}
