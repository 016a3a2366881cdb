/*
 * Stand-in for the platform's user centre (umc): UmcAddTaskAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.daiban;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.daiban.bo.UmcTaskReqBO;
import com.zenronix.umc.daiban.bo.UmcTaskRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcAddTaskAbilityServiceStub implements UmcAddTaskAbilityService {

    @Override
    public UmcTaskRspBO qryTaskUser(UmcTaskReqBO umcTaskReqBO) {
        return StandInAnswer.of(UmcTaskRspBO.class, umcTaskReqBO);
    }
}
