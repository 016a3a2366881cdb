package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeUpdateAtomRspBO;

/**
 * Contract with one method, updatePayee, which takes a FscMerchantPayeeUpdateAtomReqBO and returns
 * a FscMerchantPayeeUpdateAtomRspBO.
 */
public interface FscMerchantPayeeUpdateAtomService {

    FscMerchantPayeeUpdateAtomRspBO updatePayee(FscMerchantPayeeUpdateAtomReqBO fscMerchantPayeeUpdateAtomReqBO);
}
