/*
 * Stand-in for the platform's user centre (umc): UmcQrySysOrgServDepartAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.ability.org;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityRspBO;
import com.zenronix.umc.base.bo.UmcRspListBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySysOrgServDepartAbilityServiceStub implements UmcQrySysOrgServDepartAbilityService {

    @Override
    @SuppressWarnings("unchecked")
    public UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> qrySysOrgServDepart(UmcQrySysOrgServDepartAbilityReqBO servDeparReqBO) {
        return (UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO>) StandInAnswer.of(UmcRspListBO.class, servDeparReqBO);
    }
}
