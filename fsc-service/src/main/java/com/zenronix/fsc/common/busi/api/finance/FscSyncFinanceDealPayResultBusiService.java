/*
 * Declares two operations: a pay-result handler returning a response, and a void account deduct
 * that takes an atom-layer credit deduct request.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRespBO;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRspBO;

/**
 * Service implemented by FscSyncFinanceDealPayResultBusiServiceImpl.
 */
public interface FscSyncFinanceDealPayResultBusiService {

    /**
     * The parameter type ends in RespBO while the return type ends in RspBO; they are different
     * classes.
     */
    FscSyncFinanceDealPayResultRspBO dealFinanceDealPayResult(FscSyncFinanceDealPayResultRespBO reqBO);

    /**
     * Void, so callers receive no result object from this method.
     */
    void dealAccountDeduct(FscCreditDeductAtomReqBO atomReqBO);
}
