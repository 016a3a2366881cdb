/*
 * Declares one business operation, dealFscOrderPushToNC, that takes a push request and returns its
 * push response.
 */
package com.zenronix.fsc.extension.busibase.busi.api;

import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceRspBO;

/**
 * FscPushOrderNcBusiService
 */
public interface FscPushOrderNcBusiService {

    FscPushOrderNcBusiServiceRspBO dealFscOrderPushToNC(FscPushOrderNcBusiServiceReqBO reqBO);
}
