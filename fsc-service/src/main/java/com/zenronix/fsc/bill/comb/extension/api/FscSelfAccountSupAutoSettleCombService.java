/*
 * Declares one operation that runs automatic settlement for self-account suppliers from a comb
 * request BO and returns the comb response BO.
 */
package com.zenronix.fsc.bill.comb.extension.api;

import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombRspBO;

/**
 * Service contract implemented by {@code FscSelfAccountSupAutoSettleCombServiceImpl}.
 */
public interface FscSelfAccountSupAutoSettleCombService {

    FscSelfAccountSupAutoSettleCombRspBO dealSelfAccountSupAutoSettle(FscSelfAccountSupAutoSettleCombReqBO reqBO);
}
