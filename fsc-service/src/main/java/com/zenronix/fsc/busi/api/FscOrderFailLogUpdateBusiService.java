/*
 * Contract with an update method and an insert method that share one request type and one response
 * type, so a single request object can feed either.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscOrderFailLogUpdateBusiRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscOrderFailLogUpdateBusiService {

    FscOrderFailLogUpdateBusiRspBO dealUpdate(FscOrderFailLogUpdateBusiReqBO reqBO);

    FscOrderFailLogUpdateBusiRspBO dealInsert(FscOrderFailLogUpdateBusiReqBO reqBO);
}
