package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;

/**
 * Contract with one method, dealReleasePayInfo, which maps a FscFinanceReleasePayInfoAtomReqBO to
 * a FscFinanceReleasePayInfoAtomRspBO.
 */
public interface FscFinanceReleasePayInfoAtomService {

    FscFinanceReleasePayInfoAtomRspBO dealReleasePayInfo(FscFinanceReleasePayInfoAtomReqBO fscFinanceReleasePayInfoAtomReqBO);
}
