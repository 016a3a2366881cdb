package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeDeleteAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeDeleteAtomRspBO;

/**
 * Contract with one method, deletePayee, which takes a FscMerchantPayeeDeleteAtomReqBO and returns
 * a FscMerchantPayeeDeleteAtomRspBO.
 */
public interface FscMerchantPayeeDeleteAtomService {

    FscMerchantPayeeDeleteAtomRspBO deletePayee(FscMerchantPayeeDeleteAtomReqBO fscMerchantPayeeDeleteAtomReqBO);
}
