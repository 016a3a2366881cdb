/*
 * Declares one statistics query that takes a paged request object and returns a paged response
 * object for the statistical list.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiRspBO;

/**
 * FscEsQryStatisticalListBusiService
 */
public interface FscEsQryStatisticalListBusiService {

    FscEsQryStatisticalListPageBusiRspBO esFscOrderStatisticalList(FscEsQryStatisticalListPageBusiReqBO fscEsQryStatisticalListPageBusiReqBO);
}
