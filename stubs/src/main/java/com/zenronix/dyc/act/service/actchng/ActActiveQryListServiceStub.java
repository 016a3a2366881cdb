/*
 * Stand-in for the platform's business platform (dyc): ActActiveQryListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.act.service.actchng;

import com.zenronix.dyc.act.service.actchng.bo.ActActiveQryListReqBO;
import com.zenronix.dyc.act.service.actchng.bo.ActActiveQryListRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ActActiveQryListServiceStub implements ActActiveQryListService {

    @Override
    public ActActiveQryListRspBO activeQryList(ActActiveQryListReqBO actActiveQryListReqBO) {
        return StandInAnswer.of(ActActiveQryListRspBO.class, actActiveQryListReqBO);
    }
}
