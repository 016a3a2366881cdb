/*
 * Declares one query operation that takes the Xbj advance receipt request for confirmation and
 * returns the list response type BusiForConfirmQryAdvanceRecXbjListRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryAdvanceRecXbjListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryAdvanceRecXbjReqBO;

/**
 * Service contract of BusiForConfirmQryAdvanceRecXbjServiceImpl.
 */
public interface BusiForConfirmQryAdvanceRecXbjService {

    BusiForConfirmQryAdvanceRecXbjListRspBO query(BusiForConfirmQryAdvanceRecXbjReqBO reqBO);
}
