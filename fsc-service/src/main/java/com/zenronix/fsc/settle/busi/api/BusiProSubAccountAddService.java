/*
 * Declares addSubAccount, taking BusiSubAccountInfoReqBO, the request type also shared by the
 * edit, list and load contracts, and returning BusiSubAccountInfoRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;

/**
 * Service contract of BusiProSubAccountAddServiceImpl.
 */
public interface BusiProSubAccountAddService {

    /**
     * The final modifier on an interface parameter does not bind implementing classes or callers.
     */
    BusiSubAccountInfoRspBO addSubAccount(final BusiSubAccountInfoReqBO reqBO);
}
