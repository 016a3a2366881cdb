package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomRspBO;

/**
 * Contract with one method, createPayee, which maps a FscMerchantPayeeCreateAtomReqBO to a
 * FscMerchantPayeeCreateAtomRspBO.
 */
public interface FscMerchantPayeeCreateAtomService {

    FscMerchantPayeeCreateAtomRspBO createPayee(FscMerchantPayeeCreateAtomReqBO fscMerchantPayeeCreateAtomReqBO);
}
