/*
 * Stand-in for the platform's authority service: DycStationSelectService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.DycStationSelectReqBO;
import com.zenronix.authority.busi.bo.DycStationSelectRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DycStationSelectServiceStub implements DycStationSelectService {

    @Override
    public DycStationSelectRspBO stationSelectById(DycStationSelectReqBO dycStationSelectReqBO) {
        return StandInAnswer.of(DycStationSelectRspBO.class, dycStationSelectReqBO);
    }
}
