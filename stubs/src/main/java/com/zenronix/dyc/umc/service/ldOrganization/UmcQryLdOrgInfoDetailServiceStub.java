/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryLdOrgInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.ldOrganization;

import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailReqBO;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryLdOrgInfoDetailServiceStub implements UmcQryLdOrgInfoDetailService {

    @Override
    public UmcQryLdOrgInfoDetailRspBO qryLdOrgInfoDetail(UmcQryLdOrgInfoDetailReqBO umcQryLdOrgInfoDetailReqBo) {
        return StandInAnswer.of(UmcQryLdOrgInfoDetailRspBO.class, umcQryLdOrgInfoDetailReqBo);
    }
}
