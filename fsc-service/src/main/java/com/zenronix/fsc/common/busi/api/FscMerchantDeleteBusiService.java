/*
 * One-method contract that deletes a merchant, mapping the delete request object to the delete
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantDeleteBusiRspBO;

/**
 * Service implemented by FscMerchantDeleteBusiServiceImpl.
 */
public interface FscMerchantDeleteBusiService {

    FscMerchantDeleteBusiRspBO deleteMerchant(FscMerchantDeleteBusiReqBO reqBO);
}
