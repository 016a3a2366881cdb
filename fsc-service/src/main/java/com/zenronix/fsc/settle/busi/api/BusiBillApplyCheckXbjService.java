/*
 * Declares one operation, billApplyCheck, that takes the Xbj bill apply check request and returns
 * the matching check response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiBillApplyCheckXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBillApplyCheckXbjRspBO;

/**
 * Service contract of BusiBillApplyCheckXbjServiceImpl.
 */
public interface BusiBillApplyCheckXbjService {

    BusiBillApplyCheckXbjRspBO billApplyCheck(BusiBillApplyCheckXbjReqBO reqBO);
}
