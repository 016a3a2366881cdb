/*
 * Contract with one method, dealSelfAccountSupAutoSettle, which turns a self-account supplier
 * auto-settle request object into a matching response object.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombRspBO;

public interface FscSelfAccountSupAutoSettleCombService {

	FscSelfAccountSupAutoSettleCombRspBO dealSelfAccountSupAutoSettle (FscSelfAccountSupAutoSettleCombReqBO fscSelfAccountSupAutoSettleCombReqBO);

}
