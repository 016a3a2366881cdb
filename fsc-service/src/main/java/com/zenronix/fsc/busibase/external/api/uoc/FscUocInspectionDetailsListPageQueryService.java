/*
 * Declares two paged inspection detail queries, a general one and a welfare one. Both take the
 * same request type and return the same response type, so callers choose the variant by method
 * name.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;

/**
 * FscUocInspectionDetailsListPageQueryService
 */
public interface FscUocInspectionDetailsListPageQueryService {

    FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO);

    FscUocInspectionDetailsListPageQueryRspBO getInspectionWelfareDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO);
}
