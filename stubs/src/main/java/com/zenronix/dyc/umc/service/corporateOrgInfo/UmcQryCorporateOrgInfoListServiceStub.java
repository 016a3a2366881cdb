/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryCorporateOrgInfoListService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its corporate organisations are the
 * records a user gives in the stand-in data (StandInData, file UmcQryCorporateOrgInfoListService.json,
 * records with coOrgId, pkCoOrg, coOrgCd, coOrgName), those of the organisation the request asks.
 */
package com.zenronix.dyc.umc.service.corporateOrgInfo;

import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcCorporateOrgInfoBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListReqBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryCorporateOrgInfoListServiceStub implements UmcQryCorporateOrgInfoListService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryCorporateOrgInfoListRspBo qryCorporateOrgInfoList(UmcQryCorporateOrgInfoListReqBo umcQryCorporateOrgInfoListReqBo) {
        UmcQryCorporateOrgInfoListRspBo answer = StandInAnswer.of(UmcQryCorporateOrgInfoListRspBo.class, umcQryCorporateOrgInfoListReqBo);
        answer.setUmcCorporateOrgInfoBos(StandInData.records(environment, UmcQryCorporateOrgInfoListService.class, UmcCorporateOrgInfoBo.class,
                "coOrgId", umcQryCorporateOrgInfoListReqBo.getCoOrgId()));
        return answer;
    }
}
