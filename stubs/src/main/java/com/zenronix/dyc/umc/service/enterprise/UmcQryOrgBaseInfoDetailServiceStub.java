/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryOrgBaseInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgBaseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgBaseInfoDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryOrgBaseInfoDetailServiceStub implements UmcQryOrgBaseInfoDetailService {

    @Override
    public UmcQryOrgBaseInfoDetailRspBo qryOrgBaseInfoDetail(UmcQryOrgBaseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo) {
        return StandInAnswer.of(UmcQryOrgBaseInfoDetailRspBo.class, umcQryEnterpriseInfoDetailReqBo);
    }
}
