/*
 * Contract with one method, dealSelfAccountPurAutoSettle, which turns a self-account purchaser
 * auto-settle request object into a matching response object.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombRspBO;

public interface FscSelfAccountPurAutoSettleCombService {

	FscSelfAccountPurAutoSettleCombRspBO dealSelfAccountPurAutoSettle (FscSelfAccountPurAutoSettleCombReqBO fscSelfAccountPurAutoSettleCombReqBO);

}
