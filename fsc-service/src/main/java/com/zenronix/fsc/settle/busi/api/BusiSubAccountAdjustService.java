/*
 * Interface with one operation that turns a sub-account adjust request into its matching adjust
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountAdjustRspBO;

/**
 * Service contract of BusiSubAccountAdjustServiceImpl.
 */
public interface BusiSubAccountAdjustService {

    BusiSubAccountAdjustRspBO adjustSubAccount(BusiSubAccountAdjustReqBO reqBO);
}
