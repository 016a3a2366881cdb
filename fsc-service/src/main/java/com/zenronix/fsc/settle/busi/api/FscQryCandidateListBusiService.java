package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface FscQryCandidateListBusiService {

    FscQryCandidateListBusiRspBO qryCandidateList(FscQryCandidateListBusiReqBO reqBO);
}
