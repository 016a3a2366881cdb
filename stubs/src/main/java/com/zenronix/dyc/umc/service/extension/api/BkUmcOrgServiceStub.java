/*
 * Stand-in for the platform's user centre (dyc.umc): BkUmcOrgService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its organisations (orgInfos) are the
 * records a user gives in the stand-in data (StandInData, file BkUmcOrgService.json, records with
 * orgId, orgName, orgCode, companyId, orgTreePath, orgClass), those whose ids the request asks.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoRspBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcOrgInfoBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class BkUmcOrgServiceStub implements BkUmcOrgService {

    @Autowired
    private Environment environment;

    @Override
    public BkUmcBatchQueryOrgInfoRspBO batchQueryOrgInfo(BkUmcBatchQueryOrgInfoReqBO bkUmcBatchQueryOrgInfoReqBO) {
        BkUmcBatchQueryOrgInfoRspBO answer = StandInAnswer.of(BkUmcBatchQueryOrgInfoRspBO.class, bkUmcBatchQueryOrgInfoReqBO);
        answer.setOrgInfos(StandInData.records(environment, BkUmcOrgService.class, BkUmcOrgInfoBO.class, "orgId", bkUmcBatchQueryOrgInfoReqBO.getOrgIds()));
        return answer;
    }
}
