/*
 * Contract with one method, draftReleaseOcc, taking FscDraftReleaseOccReqBO and returning
 * FscDraftReleaseOccRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccRspBO;

public interface FscDraftReleaseOccService {

    FscDraftReleaseOccRspBO draftReleaseOcc(FscDraftReleaseOccReqBO fscDraftReleaseOccReqBO);
}
