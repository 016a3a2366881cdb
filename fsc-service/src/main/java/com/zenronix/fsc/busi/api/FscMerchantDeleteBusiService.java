/*
 * Contract with one delete operation mapping FscMerchantDeleteBusiReqBO to
 * FscMerchantDeleteBusiRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscMerchantDeleteBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantDeleteBusiRspBO;

/**
 * Written from FscMerchantDeleteBusiServiceImpl.java.
 */
public interface FscMerchantDeleteBusiService {

    FscMerchantDeleteBusiRspBO deleteMerchant(FscMerchantDeleteBusiReqBO reqBO);
}
