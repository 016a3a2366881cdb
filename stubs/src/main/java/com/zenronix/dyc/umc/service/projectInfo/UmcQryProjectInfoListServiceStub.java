/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryProjectInfoListService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its projects are the records a user
 * gives in the stand-in data (StandInData, file UmcQryProjectInfoListService.json, records with
 * projectId and projectCode), those whose ids the request asks.
 */
package com.zenronix.dyc.umc.service.projectInfo;

import com.zenronix.dyc.umc.service.projectInfo.bo.UmcProjectInfoBo;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListListRspBo;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListReqBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryProjectInfoListServiceStub implements UmcQryProjectInfoListService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryProjectInfoListListRspBo qryProjectInfoList(UmcQryProjectInfoListReqBo umcQryProjectInfoListReqBo) {
        UmcQryProjectInfoListListRspBo answer = StandInAnswer.of(UmcQryProjectInfoListListRspBo.class, umcQryProjectInfoListReqBo);
        answer.setUmcProjectInfoBos(StandInData.records(environment, UmcQryProjectInfoListService.class, UmcProjectInfoBo.class,
                "projectId", umcQryProjectInfoListReqBo.getProjectIdList()));
        return answer;
    }
}
