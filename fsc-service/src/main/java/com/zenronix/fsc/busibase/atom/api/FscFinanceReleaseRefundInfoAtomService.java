package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomRspBO;

/**
 * Contract with one method, dealReleaseRefundInfo, which takes a
 * FscFinanceReleaseRefundInfoAtomReqBO and returns a FscFinanceReleaseRefundInfoAtomRspBO.
 */
public interface FscFinanceReleaseRefundInfoAtomService {

    FscFinanceReleaseRefundInfoAtomRspBO dealReleaseRefundInfo(FscFinanceReleaseRefundInfoAtomReqBO fscFinanceReleaseRefundInfoAtomReqBO);
}
