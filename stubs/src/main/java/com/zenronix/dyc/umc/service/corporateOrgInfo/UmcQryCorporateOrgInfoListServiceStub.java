/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryCorporateOrgInfoListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.corporateOrgInfo;

import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListReqBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryCorporateOrgInfoListServiceStub implements UmcQryCorporateOrgInfoListService {

    @Override
    public UmcQryCorporateOrgInfoListRspBo qryCorporateOrgInfoList(UmcQryCorporateOrgInfoListReqBo umcQryCorporateOrgInfoListReqBo) {
        return StandInAnswer.of(UmcQryCorporateOrgInfoListRspBo.class, umcQryCorporateOrgInfoListReqBo);
    }
}
