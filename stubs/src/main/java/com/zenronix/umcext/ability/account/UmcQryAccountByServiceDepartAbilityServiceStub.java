/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryAccountByServiceDepartAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umcext.ability.account.bo.UmcQryAccountByServiceDepartAbilityReqBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryAccountByServiceDepartAbilityServiceStub implements UmcQryAccountByServiceDepartAbilityService {

    @Override
    @SuppressWarnings("unchecked")
    public com.zenronix.umcext.bo.base.UmcRspListBO<UmcEnterpriseAccountBO> qryAccountByServiceDepart(UmcQryAccountByServiceDepartAbilityReqBO qryAccountByServiceDepartAbilityReqBO) {
        return (com.zenronix.umcext.bo.base.UmcRspListBO<UmcEnterpriseAccountBO>) StandInAnswer.of(com.zenronix.umcext.bo.base.UmcRspListBO.class, qryAccountByServiceDepartAbilityReqBO);
    }
}
