/*
 * Declares one update operation that maps an order update request to an order update response.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscOrderUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderUpdateBusiRspBO;

/**
 * FscOrderUpdateBusiService
 */
public interface FscOrderUpdateBusiService {

    FscOrderUpdateBusiRspBO dealUpdate(FscOrderUpdateBusiReqBO fscOrderUpdateBusiReqBO);
}
