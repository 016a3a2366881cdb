/*
 * Declares listSubAccount, which takes the shared BusiSubAccountInfoReqBO but returns
 * BusiSubAccountListRspBO rather than the single-item response used by add, edit and load.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountListRspBO;

/**
 * Service contract of BusiProSubAccountListServiceImpl.
 */
public interface BusiProSubAccountListService {

    BusiSubAccountListRspBO listSubAccount (BusiSubAccountInfoReqBO reqBO);
}
