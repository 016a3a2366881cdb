/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryEnterpriseInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its contacts are those a user gives in the stand-in data
 * (StandInData, file UmcQryEnterpriseInfoDetailService.json, records with the contacts' properties: contactName, email,
 * phoneNumber, and the orgId of the enterprise they belong to) of the asked enterprise (orgId).
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcEnterpriseContactBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseInfoDetailServiceStub implements UmcQryEnterpriseInfoDetailService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryEnterpriseInfoDetailRspBo qryEnterpriseInfoDetail(UmcQryEnterpriseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo) {
        UmcQryEnterpriseInfoDetailRspBo answer = StandInAnswer.of(UmcQryEnterpriseInfoDetailRspBo.class, umcQryEnterpriseInfoDetailReqBo);
        answer.setEnterpriseContactBoList(StandInData.records(environment, UmcQryEnterpriseInfoDetailService.class, UmcEnterpriseContactBo.class,
                "orgId", umcQryEnterpriseInfoDetailReqBo.getOrgId()));
        return answer;
    }
}
