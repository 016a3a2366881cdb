/*
 * Declares loadSubAccount, which takes the shared BusiSubAccountInfoReqBO and returns the
 * single-item BusiSubAccountInfoRspBO, the same result type as add and edit.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;

/**
 * Service contract of BusiProSubAccountLoadServiceImpl.
 */
public interface BusiProSubAccountLoadService {

    BusiSubAccountInfoRspBO loadSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO);
}
