/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryProjectInfoListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.projectInfo;

import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListListRspBo;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListReqBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryProjectInfoListServiceStub implements UmcQryProjectInfoListService {

    @Override
    public UmcQryProjectInfoListListRspBo qryProjectInfoList(UmcQryProjectInfoListReqBo umcQryProjectInfoListReqBo) {
        return StandInAnswer.of(UmcQryProjectInfoListListRspBo.class, umcQryProjectInfoListReqBo);
    }
}
