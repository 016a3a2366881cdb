/*
 * Stand-in for the platform's business platform (dyc): ReStaticResourceParseService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.resource.parse.api;

import com.zenronix.dyc.resource.parse.bo.ReStaticResourceParseReqBO;
import com.zenronix.dyc.resource.parse.bo.ReStaticResourceParseRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ReStaticResourceParseServiceStub implements ReStaticResourceParseService {

    @Override
    public ReStaticResourceParseRspBO parseStaticResource(ReStaticResourceParseReqBO reStaticResourceParseReqBO) {
        return StandInAnswer.of(ReStaticResourceParseRspBO.class, reStaticResourceParseReqBO);
    }
}
