/*
 * Stand-in for the platform's xwgl service: XwgLSaveLogAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.xwgl.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.xwgl.ability.bo.XwgLSaveLogReqBo;
import com.zenronix.xwgl.ability.bo.XwgLSaveLogRspBo;
import org.springframework.stereotype.Service;

@Service
public class XwgLSaveLogAbilityServiceStub implements XwgLSaveLogAbilityService {

    @Override
    public XwgLSaveLogRspBo saveXwglLog(XwgLSaveLogReqBo xwgLSaveLogReqBo) {
        return StandInAnswer.of(XwgLSaveLogRspBo.class, xwgLSaveLogReqBo);
    }
}
