/*
 * Three-method contract for efficiency index processing; each method takes a
 * FscDealEfficiencyIndexBusiReqBO and returns a FscDealEfficiencyIndexBusiRspBO, so the overdue,
 * seriously overdue and untimely receivables variants differ only by which method the caller
 * invokes.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscDealEfficiencyIndexBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDealEfficiencyIndexBusiRspBO;

/**
 * Service implemented by FscDealEfficiencyIndexBusiServiceImpl.
 */
public interface FscDealEfficiencyIndexBusiService {

    FscDealEfficiencyIndexBusiRspBO dealEfficiencyIndexCollectionOverdue(FscDealEfficiencyIndexBusiReqBO reqBO);

    FscDealEfficiencyIndexBusiRspBO dealEfficiencyIndexCollectionSeriouslyOverdue(FscDealEfficiencyIndexBusiReqBO reqBO);

    FscDealEfficiencyIndexBusiRspBO dealEfficiencyIndexAnalysisUntimelCollectionReceivables(FscDealEfficiencyIndexBusiReqBO reqBO);
}
