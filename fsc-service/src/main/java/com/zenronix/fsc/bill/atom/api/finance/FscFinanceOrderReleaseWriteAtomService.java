/*
 * Declares two finance release and write-off operations that share one request type and one
 * response type, so a caller can pass the same request to either.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomRspBO;

public interface FscFinanceOrderReleaseWriteAtomService {
	FscFinanceOrderReleaseWriteAtomRspBO dealFinanceOrderReleaseWrite(FscFinanceOrderReleaseWriteAtomReqBO atomReqBO);

	FscFinanceOrderReleaseWriteAtomRspBO releaseAdvanceWriteOff(FscFinanceOrderReleaseWriteAtomReqBO atomReqBO);
}
