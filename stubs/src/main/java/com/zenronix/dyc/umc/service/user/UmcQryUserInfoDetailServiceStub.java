/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryUserInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values. The user's detail (orgId, orgName,
 * custInfoBo with regAccount, ...) is the record a user gives in the stand-in data (StandInData,
 * file UmcQryUserInfoDetailService.json, records with userId and those properties) under the user
 * the request asks; with none, the answer carries no detail.
 */
package com.zenronix.dyc.umc.service.user;

import java.util.List;

import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryUserInfoDetailServiceStub implements UmcQryUserInfoDetailService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryUserInfoDetailRspBo qryUserInfoDetail(UmcQryUserInfoDetailReqBo umcQryUserInfoDetailReqBo) {
        UmcQryUserInfoDetailRspBo answer = StandInAnswer.of(UmcQryUserInfoDetailRspBo.class, umcQryUserInfoDetailReqBo);
        List<UmcQryUserInfoDetailRspBo> found = umcQryUserInfoDetailReqBo.getUserId() == null ? List.of()
                : StandInData.records(environment, UmcQryUserInfoDetailService.class, UmcQryUserInfoDetailRspBo.class, "userId", umcQryUserInfoDetailReqBo.getUserId());
        if (!found.isEmpty()) {
            BeanUtils.copyProperties(found.get(0), answer, "respCode", "respDesc");
        }
        return answer;
    }
}
