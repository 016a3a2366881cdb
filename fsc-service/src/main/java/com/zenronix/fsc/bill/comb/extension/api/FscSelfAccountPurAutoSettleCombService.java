/*
 * Declares one operation from FscSelfAccountPurAutoSettleCombReqBO to its comb response; unlike
 * FscPlatAutoSettleCombService, it uses comb-level types on both sides.
 */
package com.zenronix.fsc.bill.comb.extension.api;

import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombRspBO;

/**
 * Service contract implemented by {@code FscSelfAccountPurAutoSettleCombServiceImpl}.
 */
public interface FscSelfAccountPurAutoSettleCombService {

    FscSelfAccountPurAutoSettleCombRspBO dealSelfAccountPurAutoSettle(FscSelfAccountPurAutoSettleCombReqBO reqBO);
}
