/*
 * Stand-in for the platform's order centre (dyc.oc): UocProDictionaryService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.domainservice;

import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UocProDictionaryServiceStub implements UocProDictionaryService {

    @Override
    public UocProDictionaryRspBO qryDic(UocProDictionaryReqBO uocProDictionaryReqBO) {
        return StandInAnswer.of(UocProDictionaryRspBO.class, uocProDictionaryReqBO);
    }
}
