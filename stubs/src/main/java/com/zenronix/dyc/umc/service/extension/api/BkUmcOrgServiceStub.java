/*
 * Stand-in for the platform's user centre (dyc.umc): BkUmcOrgService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class BkUmcOrgServiceStub implements BkUmcOrgService {

    @Override
    public BkUmcBatchQueryOrgInfoRspBO batchQueryOrgInfo(BkUmcBatchQueryOrgInfoReqBO bkUmcBatchQueryOrgInfoReqBO) {
        return StandInAnswer.of(BkUmcBatchQueryOrgInfoRspBO.class, bkUmcBatchQueryOrgInfoReqBO);
    }
}
