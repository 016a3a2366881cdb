/*
 * Contract for handling one settlement pre-record, identified in the request, and returning a
 * response.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscOrderCreateAsynSendMqCombServiceReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateAsynSendMqCombServiceRspBO;

public interface FscOrderCreateAsynSendMqCombService {
    FscOrderCreateAsynSendMqCombServiceRspBO dealAsynSettle(FscOrderCreateAsynSendMqCombServiceReqBO reqBO);
}
