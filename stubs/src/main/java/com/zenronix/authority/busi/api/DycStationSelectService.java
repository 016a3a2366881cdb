/*
 * Stand-in for DycStationSelectService of the platform's authority service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.DycStationSelectReqBO;
import com.zenronix.authority.busi.bo.DycStationSelectRspBO;

public interface DycStationSelectService {

    DycStationSelectRspBO stationSelectById(DycStationSelectReqBO dycStationSelectReqBO);
}
