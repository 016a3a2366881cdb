/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryUserInfoDetailService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.user;

import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryUserInfoDetailServiceStub implements UmcQryUserInfoDetailService {

    @Override
    public UmcQryUserInfoDetailRspBo qryUserInfoDetail(UmcQryUserInfoDetailReqBo umcQryUserInfoDetailReqBo) {
        return StandInAnswer.of(UmcQryUserInfoDetailRspBo.class, umcQryUserInfoDetailReqBo);
    }
}
