/*
 * Declares the one operation that turns a merchant-creation request into a response carrying the
 * payment merchant id.
 */
package com.zenronix.fsc.external.api.pay;

import com.zenronix.fsc.external.api.pay.bo.FscPayCreateMerchantReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayCreateMerchantRspBo;

/**
 * 建立商户Service
 */
public interface FscPayCreateMerchantService {
    FscPayCreateMerchantRspBo createMerchant(FscPayCreateMerchantReqBo reqBo);
}
