/*
 * Stand-in for the platform's user centre (umc): CrcQryDeptListByOrgIdListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcQryDeptListByOrgIdListAbilityServiceStub implements CrcQryDeptListByOrgIdListAbilityService {

    @Override
    public CrcQryDeptListByOrgIdListAbilityRspBO qryDeptListByOrgIdList(CrcQryDeptListByOrgIdListAbilityReqBO crcQryDeptListByOrgIdListAbilityReqBO) {
        return StandInAnswer.of(CrcQryDeptListByOrgIdListAbilityRspBO.class, crcQryDeptListByOrgIdListAbilityReqBO);
    }
}
