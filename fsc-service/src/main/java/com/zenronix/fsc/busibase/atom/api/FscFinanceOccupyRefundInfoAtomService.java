/*
 * Contract pairing dealOccupyRefundInfo, which maps a request to a response, with a void
 * saveNeedRollBackLog. Both methods take the same FscFinanceOccupyRefundInfoAtomReqBO type.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomRspBO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import java.util.List;

/**
 * FscFinanceOccupyRefundInfoAtomService
 */
public interface FscFinanceOccupyRefundInfoAtomService {

    FscFinanceOccupyRefundInfoAtomRspBO dealOccupyRefundInfo(FscFinanceOccupyRefundInfoAtomReqBO reqBO);

    /**
     * Void method that takes the request and a list of FscPurchasePushLogPo records. It reports
     * nothing back to the caller.
     */
    void saveNeedRollBackLog(FscFinanceOccupyRefundInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList);
}
