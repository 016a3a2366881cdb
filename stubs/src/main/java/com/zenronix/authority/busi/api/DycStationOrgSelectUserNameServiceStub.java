/*
 * Stand-in for the platform's authority service: DycStationOrgSelectUserNameService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DycStationOrgSelectUserNameServiceStub implements DycStationOrgSelectUserNameService {

    @Override
    public DycStationOrgSelectUserNameRspBO selectUserName(DycStationOrgSelectUserNameReqBO umcStationOrgSelectUserNameReqBO) {
        return StandInAnswer.of(DycStationOrgSelectUserNameRspBO.class, umcStationOrgSelectUserNameReqBO);
    }

    @Override
    public DycStationOrgSelectUserNameRspBO selectUserNameList(DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO) {
        return StandInAnswer.of(DycStationOrgSelectUserNameRspBO.class, dycStationOrgSelectUserNameReqBO);
    }
}
