/*
 * Contract with one edit operation mapping FscMerchantEditBusiReqBO to FscMerchantEditBusiRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscMerchantEditBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantEditBusiRspBO;

/**
 * Written from FscMerchantEditBusiServiceImpl.java.
 */
public interface FscMerchantEditBusiService {

    FscMerchantEditBusiRspBO editMerchant(FscMerchantEditBusiReqBO reqBO);
}
