/*
 * Stand-in for the platform's user centre (dyc.umc): UmcGetOutIdInfoByInnerIdService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.user;

import com.zenronix.dyc.umc.service.user.bo.UmcGetOutIdInfoByInnerIdReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcGetOutIdInfoByInnerIdRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcGetOutIdInfoByInnerIdServiceStub implements UmcGetOutIdInfoByInnerIdService {

    @Override
    public UmcGetOutIdInfoByInnerIdRspBo getIdList(UmcGetOutIdInfoByInnerIdReqBo umcGetOutIdInfoByInnerIdReqBo) {
        return StandInAnswer.of(UmcGetOutIdInfoByInnerIdRspBo.class, umcGetOutIdInfoByInnerIdReqBo);
    }
}
