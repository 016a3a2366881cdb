/*
 * Declares one method, getInspectionDetailsList, which accepts a
 * BkFscUocInspectionDetailsListPageQueryReqBO and returns a
 * BkFscUocInspectionDetailsListPageQueryRspBO; the interface itself carries no state or default
 * behavior.
 */
package com.zenronix.fsc.extension.busibase.external.api.uoc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryRspBO;

public interface BkFscUocInspectionDetailsListPageQueryService {

    BkFscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(BkFscUocInspectionDetailsListPageQueryReqBO reqBO);
}
