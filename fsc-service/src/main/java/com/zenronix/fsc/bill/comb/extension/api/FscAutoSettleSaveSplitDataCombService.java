package com.zenronix.fsc.bill.comb.extension.api;

import com.zenronix.fsc.bill.comb.extension.bo.FscAutoSettleSaveSplitDataCombServiceReqBO;
import com.zenronix.fsc.bill.comb.extension.bo.FscAutoSettleSaveSplitDataCombServiceRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscAutoSettleSaveSplitDataCombService {

    FscAutoSettleSaveSplitDataCombServiceRspBO dealSplitInfo(FscAutoSettleSaveSplitDataCombServiceReqBO reqBO);
}
