/*
 * Stand-in for the platform's user centre (umc): UmcDycEnterpriseOrgQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcDycEnterpriseOrgQryListPageAbilityServiceStub implements UmcDycEnterpriseOrgQryListPageAbilityService {

    @Override
    public UmcDycEnterpriseOrgQryListPageAbilityRspBO qryProfessionalList() {
        return StandInAnswer.of(UmcDycEnterpriseOrgQryListPageAbilityRspBO.class, null);
    }

    @Override
    public UmcDycEnterpriseOrgQryListPageAbilityRspBO qryPurchaseList() {
        return StandInAnswer.of(UmcDycEnterpriseOrgQryListPageAbilityRspBO.class, null);
    }

    @Override
    public UmcDycEnterpriseOrgQryListPageAbilityRspBO qryEnterpriseOrgListPage(UmcDycEnterpriseOrgQryListPageAbilityReqBO umcDycEnterpriseOrgQryListPageAbilityReqBO) {
        return StandInAnswer.of(UmcDycEnterpriseOrgQryListPageAbilityRspBO.class, umcDycEnterpriseOrgQryListPageAbilityReqBO);
    }
}
