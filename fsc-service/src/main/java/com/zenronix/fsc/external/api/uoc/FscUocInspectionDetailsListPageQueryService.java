/*
 * Declares getInspectionDetailsList, which takes an FscUocInspectionDetailsListPageQueryReqBO and
 * returns a FscUocInspectionDetailsListPageQueryRspBO, both from the external api bo package.
 */
package com.zenronix.fsc.external.api.uoc;

import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;

/**
 * Written from FscUocInspectionDetailsListPageQueryServiceImpl.java.
 */
public interface FscUocInspectionDetailsListPageQueryService {

    FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO);
}
