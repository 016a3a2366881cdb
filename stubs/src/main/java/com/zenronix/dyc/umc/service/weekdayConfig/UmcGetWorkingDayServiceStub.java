/*
 * Stand-in for the platform's user centre (dyc.umc): UmcGetWorkingDayService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.weekdayConfig;

import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataReqBo;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcGetWorkingDayServiceStub implements UmcGetWorkingDayService {

    @Override
    public UmcGetWorkingDayByDataRspBo getWorkingDayByData(UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo) {
        return StandInAnswer.of(UmcGetWorkingDayByDataRspBo.class, umcGetWorkingDayByDataReqBo);
    }
}
