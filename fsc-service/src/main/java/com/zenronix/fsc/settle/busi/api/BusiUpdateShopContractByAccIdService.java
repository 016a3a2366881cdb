/*
 * Interface with one update operation, where the request and response types both carry the ByAccId
 * name.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiUpdateShopContractByAccIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiUpdateShopContractByAccIdRspBO;

/**
 * Service contract of BusiUpdateShopContractByAccIdServiceImpl.
 */
public interface BusiUpdateShopContractByAccIdService {

    /**
     * Callers read the outcome from the returned response object.
     */
    BusiUpdateShopContractByAccIdRspBO update(BusiUpdateShopContractByAccIdReqBO req);
}
