/*
 * Contract with two lookups that take the same FscMerchantPayeeQryListAtomReqBO. queryList returns
 * a list response, and getModelByOrgId returns a FscMerchantPayeeQryOrgIdAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryListAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryListAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryOrgIdAtomRspBO;

/**
 * FscMerchantPayeeAtomQryListService
 */
public interface FscMerchantPayeeAtomQryListService {

    FscMerchantPayeeQryListAtomRspBO queryList(FscMerchantPayeeQryListAtomReqBO reqBO);

    /**
     * Reuses the list request type, so callers fill only the fields this lookup reads.
     */
    FscMerchantPayeeQryOrgIdAtomRspBO getModelByOrgId(FscMerchantPayeeQryListAtomReqBO reqBO);
}
