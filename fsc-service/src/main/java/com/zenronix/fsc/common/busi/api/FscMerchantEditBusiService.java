/*
 * One-method contract that edits a merchant, mapping the edit request object to its edit response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiRspBO;

/**
 * Service implemented by FscMerchantEditBusiServiceImpl.
 */
public interface FscMerchantEditBusiService {

    FscMerchantEditBusiRspBO editMerchant(FscMerchantEditBusiReqBO reqBO);
}
