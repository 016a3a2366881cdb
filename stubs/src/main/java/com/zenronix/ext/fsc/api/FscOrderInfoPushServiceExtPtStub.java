/*
 * Stand-in for the platform's extension points (ext): FscOrderInfoPushServiceExtPt answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.ext.fsc.api;

import com.zenronix.ext.fsc.bo.FscOrderInfoPushReqBO;
import com.zenronix.ext.fsc.bo.FscOrderInfoPushRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class FscOrderInfoPushServiceExtPtStub implements FscOrderInfoPushServiceExtPt {

    @Override
    public FscOrderInfoPushRspBO pushFscOrder(FscOrderInfoPushReqBO reqBO) {
        return StandInAnswer.of(FscOrderInfoPushRspBO.class, reqBO);
    }
}
