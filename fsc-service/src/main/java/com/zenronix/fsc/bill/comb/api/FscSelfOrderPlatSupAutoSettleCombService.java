/*
 * Contract with one method, dealSelfOrderPlatSupAutoSettle, which turns a self-order platform
 * supplier auto-settle request object into a matching response object.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscSelfOrderPlatSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfOrderPlatSupAutoSettleCombRspBO;

public interface FscSelfOrderPlatSupAutoSettleCombService {

	FscSelfOrderPlatSupAutoSettleCombRspBO dealSelfOrderPlatSupAutoSettle (FscSelfOrderPlatSupAutoSettleCombReqBO fscSelfOrderPlatSupAutoSettleCombReqBO);

}
