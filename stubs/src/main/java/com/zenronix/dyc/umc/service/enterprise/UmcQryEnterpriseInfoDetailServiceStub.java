/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryEnterpriseInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseInfoDetailServiceStub implements UmcQryEnterpriseInfoDetailService {

    @Override
    public UmcQryEnterpriseInfoDetailRspBo qryEnterpriseInfoDetail(UmcQryEnterpriseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo) {
        return StandInAnswer.of(UmcQryEnterpriseInfoDetailRspBo.class, umcQryEnterpriseInfoDetailReqBo);
    }
}
