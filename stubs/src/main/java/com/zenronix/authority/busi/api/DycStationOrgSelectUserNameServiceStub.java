/*
 * Stand-in for the platform's authority service: DycStationOrgSelectUserNameService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its users (userList) are a station's users a user gives
 * in the stand-in data (StandInData, file DycStationOrgSelectUserNameService.json, records with UserBO's properties plus
 * the stationId they hold) of the asked station (stationId) or stations (stationIds).
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class DycStationOrgSelectUserNameServiceStub implements DycStationOrgSelectUserNameService {

    @Autowired
    private Environment environment;

    @Override
    public DycStationOrgSelectUserNameRspBO selectUserName(DycStationOrgSelectUserNameReqBO umcStationOrgSelectUserNameReqBO) {
        DycStationOrgSelectUserNameRspBO answer = StandInAnswer.of(DycStationOrgSelectUserNameRspBO.class, umcStationOrgSelectUserNameReqBO);
        answer.setUserList(StandInData.records(environment, DycStationOrgSelectUserNameService.class, UserBO.class,
                "stationId", umcStationOrgSelectUserNameReqBO.getStationId(), "stationId", umcStationOrgSelectUserNameReqBO.getStationIds()));
        return answer;
    }

    @Override
    public DycStationOrgSelectUserNameRspBO selectUserNameList(DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO) {
        DycStationOrgSelectUserNameRspBO answer = StandInAnswer.of(DycStationOrgSelectUserNameRspBO.class, dycStationOrgSelectUserNameReqBO);
        answer.setUserList(StandInData.records(environment, DycStationOrgSelectUserNameService.class, UserBO.class,
                "stationId", dycStationOrgSelectUserNameReqBO.getStationId(), "stationId", dycStationOrgSelectUserNameReqBO.getStationIds()));
        return answer;
    }
}
