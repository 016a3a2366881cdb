/*
 * Declares a paged query of inspection item details that takes the filter request and returns its
 * paired response type.
 */
package com.zenronix.fsc.extension.busibase.external.api.uoc;

import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;

public interface FscUocInspItemDetailsListPageQueryService {

    FscUocInspItemDetailsListPageQueryRspBO getInspItemDetailsList(FscUocInspItemDetailsListPageQueryReqBO reqBo);
}
