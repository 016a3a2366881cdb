/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryOrgInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgInfoDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryOrgInfoDetailServiceStub implements UmcQryOrgInfoDetailService {

    @Override
    public UmcQryOrgInfoDetailRspBo qryOrgInfoDetail(UmcQryOrgInfoDetailReqBo umcQryOrgInfoDetailReqBo) {
        return StandInAnswer.of(UmcQryOrgInfoDetailRspBo.class, umcQryOrgInfoDetailReqBo);
    }
}
