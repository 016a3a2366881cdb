/*
 * Stand-in for the platform's user centre (umc): UmcDycEnterpriseOrgQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * The enterprise organisation list page's rows are the organisations a user gives in the stand-in data (StandInData, file
 * UmcDycEnterpriseOrgQryListPageAbilityService.json, records with the rows' properties, e.g. orgCertificateCode, and the
 * supplierFlag they are listed under) of the asked supplierFlag. The professional (trade) organisations and the purchase
 * organisations (second-level units) the settlement modes pair are the records of the same file by isProfessionalOrg:
 * "0" professional, "1" second-level unit.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryListPageAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcDycEnterpriseOrgQryListPageAbilityServiceStub implements UmcDycEnterpriseOrgQryListPageAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcDycEnterpriseOrgQryListPageAbilityRspBO qryProfessionalList() {
        UmcDycEnterpriseOrgQryListPageAbilityRspBO answer = StandInAnswer.of(UmcDycEnterpriseOrgQryListPageAbilityRspBO.class, null);
        answer.setRows(StandInData.records(environment, UmcDycEnterpriseOrgQryListPageAbilityService.class, UmcDycEnterpriseOrgBO.class,
                "isProfessionalOrg", "0"));
        return answer;
    }

    @Override
    public UmcDycEnterpriseOrgQryListPageAbilityRspBO qryPurchaseList() {
        UmcDycEnterpriseOrgQryListPageAbilityRspBO answer = StandInAnswer.of(UmcDycEnterpriseOrgQryListPageAbilityRspBO.class, null);
        answer.setRows(StandInData.records(environment, UmcDycEnterpriseOrgQryListPageAbilityService.class, UmcDycEnterpriseOrgBO.class,
                "isProfessionalOrg", "1"));
        return answer;
    }

    @Override
    public UmcDycEnterpriseOrgQryListPageAbilityRspBO qryEnterpriseOrgListPage(UmcDycEnterpriseOrgQryListPageAbilityReqBO umcDycEnterpriseOrgQryListPageAbilityReqBO) {
        UmcDycEnterpriseOrgQryListPageAbilityRspBO answer = StandInAnswer.of(UmcDycEnterpriseOrgQryListPageAbilityRspBO.class, umcDycEnterpriseOrgQryListPageAbilityReqBO);
        answer.setRows(StandInData.records(environment, UmcDycEnterpriseOrgQryListPageAbilityService.class, UmcDycEnterpriseOrgBO.class,
                "supplierFlag", umcDycEnterpriseOrgQryListPageAbilityReqBO.getSupplierFlag()));
        return answer;
    }
}
