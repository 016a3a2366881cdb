/*
 * Declares the atom-level operation that takes a request carrying a temp id and returns a response
 * with attachment information.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceRefundTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceRefundTempQryAtomRspBO;

public interface FscFinanceRefundTempQryAtomService {
    /**
     * 从临时表中获取附件信息
     */
    FscFinanceRefundTempQryAtomRspBO qryRefundTemp(FscFinanceRefundTempQryAtomReqBO reqBO);
}
