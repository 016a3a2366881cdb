/*
 * Stand-in for the platform's user centre (dyc.umc): UmcGetSignContractApplyDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.signcontractapply;

import com.zenronix.dyc.umc.service.signcontractapply.bo.UmcGetSignContractApplyDetailReqBo;
import com.zenronix.dyc.umc.service.signcontractapply.bo.UmcGetSignContractApplyDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcGetSignContractApplyDetailServiceStub implements UmcGetSignContractApplyDetailService {

    @Override
    public UmcGetSignContractApplyDetailRspBo getSignContractApplyDetail(UmcGetSignContractApplyDetailReqBo umcGetSignContractApplyDetailReqBo) {
        return StandInAnswer.of(UmcGetSignContractApplyDetailRspBo.class, umcGetSignContractApplyDetailReqBo);
    }
}
