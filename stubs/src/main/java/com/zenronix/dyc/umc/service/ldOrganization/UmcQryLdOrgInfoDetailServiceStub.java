/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryLdOrgInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values. The organisation's LianDong detail
 * (pbNum, pbPkCorp, pbCorpName) is the record a user gives in the stand-in data (StandInData, file
 * UmcQryLdOrgInfoDetailService.json, records with orgIdWeb and those properties) under the
 * organisation the request asks (orgIdWeb); with none, no detail.
 */
package com.zenronix.dyc.umc.service.ldOrganization;

import java.util.List;

import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcLdOrgInfoDetailBO;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailReqBO;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryLdOrgInfoDetailServiceStub implements UmcQryLdOrgInfoDetailService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryLdOrgInfoDetailRspBO qryLdOrgInfoDetail(UmcQryLdOrgInfoDetailReqBO umcQryLdOrgInfoDetailReqBo) {
        UmcQryLdOrgInfoDetailRspBO answer = StandInAnswer.of(UmcQryLdOrgInfoDetailRspBO.class, umcQryLdOrgInfoDetailReqBo);
        List<UmcLdOrgInfoDetailBO> found = umcQryLdOrgInfoDetailReqBo.getOrgIdWeb() == null ? List.of()
                : StandInData.records(environment, UmcQryLdOrgInfoDetailService.class, UmcLdOrgInfoDetailBO.class, "orgIdWeb", umcQryLdOrgInfoDetailReqBo.getOrgIdWeb());
        answer.setUmcLdOrgInfoDetailBO(found.isEmpty() ? null : found.get(0));
        return answer;
    }
}
