/*
 * Declares one atom operation from FscSettleRefundShouldPayCreateAtomReqBO to its response BO;
 * FscFinanceSettleRefundShouldPayCreateAtomService reuses these same two BO types.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;

/**
 * FscSettleRefundShouldPayCreateAtomService
 */
public interface FscSettleRefundShouldPayCreateAtomService {

    FscSettleRefundShouldPayCreateAtomRspBO createSettleRefundShouldPay(FscSettleRefundShouldPayCreateAtomReqBO reqBO);
}
