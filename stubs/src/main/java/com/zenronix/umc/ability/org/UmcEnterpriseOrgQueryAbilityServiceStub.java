/*
 * Stand-in for the platform's user centre (umc): UmcEnterpriseOrgQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.ability.org;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.base.bo.UmcRspListBO;
import org.springframework.stereotype.Service;

@Service
public class UmcEnterpriseOrgQueryAbilityServiceStub implements UmcEnterpriseOrgQueryAbilityService {

    @Override
    public UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO enterpriseOrgQueryAbilityReqBO) {
        return StandInAnswer.of(UmcEnterpriseOrgDetailAbilityRspBO.class, enterpriseOrgQueryAbilityReqBO);
    }

    @Override
    @SuppressWarnings("unchecked")
    public UmcRspListBO<UmcEnterpriseOrgAbilityBO> queryEnterpriseOrgList(UmcEnterpriseOrgAbilityReqPageBO enterpriseOrgAbilityReqPageBO) {
        return (UmcRspListBO<UmcEnterpriseOrgAbilityBO>) StandInAnswer.of(UmcRspListBO.class, enterpriseOrgAbilityReqPageBO);
    }
}
