/*
 * Stand-in for DycStationOrgSelectUserNameService of the platform's authority service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;

public interface DycStationOrgSelectUserNameService {

    DycStationOrgSelectUserNameRspBO selectUserName(DycStationOrgSelectUserNameReqBO umcStationOrgSelectUserNameReqBO);

    DycStationOrgSelectUserNameRspBO selectUserNameList(DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO);
}
