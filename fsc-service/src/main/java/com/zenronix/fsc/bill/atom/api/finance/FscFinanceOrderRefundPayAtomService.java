/*
 * Declares four finance refund operations that take the same request type and return the same
 * response type, so one request object can be passed to any of them.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;

public interface FscFinanceOrderRefundPayAtomService {

	FscFinanceOrderRefundPayAtomRspBO dealFinanceRefundPay(FscFinanceOrderRefundPayAtomReqBO atomReqBO);

	FscFinanceOrderRefundPayAtomRspBO financeRefundPay(FscFinanceOrderRefundPayAtomReqBO atomReqBO);

	FscFinanceOrderRefundPayAtomRspBO financeRefundChange(FscFinanceOrderRefundPayAtomReqBO atomReqBO);

	FscFinanceOrderRefundPayAtomRspBO financeRefundBack(FscFinanceOrderRefundPayAtomReqBO atomReqBO);
}
