/*
 * Declares one operation that maps a sign-contract apply detail request BO to its response BO.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailRspBo;

public interface FscUmcGetSignContractApplyDetailService {

    FscUmcGetSignContractApplyDetailRspBo getSignContractApplyDetail(FscUmcGetSignContractApplyDetailReqBo reqBo);

}
