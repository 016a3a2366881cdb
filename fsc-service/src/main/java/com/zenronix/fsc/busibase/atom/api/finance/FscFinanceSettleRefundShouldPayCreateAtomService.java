/*
 * Declares createFinanceSettleRefundShouldPay, which takes and returns the same BO types as
 * FscSettleRefundShouldPayCreateAtomService, so a single request object can be passed to either.
 */
package com.zenronix.fsc.busibase.atom.api.finance;

import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;

/**
 * FscFinanceSettleRefundShouldPayCreateAtomService
 */
public interface FscFinanceSettleRefundShouldPayCreateAtomService {

    FscSettleRefundShouldPayCreateAtomRspBO createFinanceSettleRefundShouldPay(FscSettleRefundShouldPayCreateAtomReqBO reqBO);
}
