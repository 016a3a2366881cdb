/*
 * Stand-in for UmcGetWorkingDayService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.weekdayConfig;

import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataReqBo;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataRspBo;

public interface UmcGetWorkingDayService {

    UmcGetWorkingDayByDataRspBo getWorkingDayByData(UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo);
}
