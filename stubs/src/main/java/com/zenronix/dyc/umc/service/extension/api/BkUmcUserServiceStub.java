/*
 * Stand-in for the platform's user centre (dyc.umc): BkUmcUserService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryUserInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryUserInfoRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class BkUmcUserServiceStub implements BkUmcUserService {

    @Override
    public BkUmcBatchQueryUserInfoRspBO batchQueryUserInfo(BkUmcBatchQueryUserInfoReqBO qryUserReqBO) {
        return StandInAnswer.of(BkUmcBatchQueryUserInfoRspBO.class, qryUserReqBO);
    }
}
