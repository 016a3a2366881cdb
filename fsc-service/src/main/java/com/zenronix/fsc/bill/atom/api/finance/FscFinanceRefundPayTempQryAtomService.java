/*
 * Declares one query operation that takes a temp info request and returns the matching response
 * object.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceRefundPayTempQryAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceRefundPayTempQryAtomRspBO;

public interface FscFinanceRefundPayTempQryAtomService {
	FscFinanceRefundPayTempQryAtomRspBO qryTempInfo(FscFinanceRefundPayTempQryAtomReqBO atomReqBO);
}
