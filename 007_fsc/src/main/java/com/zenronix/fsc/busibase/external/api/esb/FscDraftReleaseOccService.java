package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;

public interface FscDraftReleaseOccService {

    void draftReleaseOcc(FscDraftReleaseOccReqBO fscDraftReleaseOccReqBO);
}
