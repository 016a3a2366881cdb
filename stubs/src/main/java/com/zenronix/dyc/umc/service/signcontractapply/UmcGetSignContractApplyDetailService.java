/*
 * Stand-in for UmcGetSignContractApplyDetailService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.signcontractapply;

import com.zenronix.dyc.umc.service.signcontractapply.bo.UmcGetSignContractApplyDetailReqBo;
import com.zenronix.dyc.umc.service.signcontractapply.bo.UmcGetSignContractApplyDetailRspBo;

public interface UmcGetSignContractApplyDetailService {

    UmcGetSignContractApplyDetailRspBo getSignContractApplyDetail(UmcGetSignContractApplyDetailReqBo umcGetSignContractApplyDetailReqBo);
}
