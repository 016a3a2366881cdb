/*
 * Stand-in for the platform's user centre (umc): UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The org's default invoice
 * (accountInvoiceBO) and invoice receiving address (umcInvoiceAddressBO) are those of the record a user gives for the
 * org asked (StandInData, file UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService.json, records with orgId,
 * accountInvoiceBO and umcInvoiceAddressBO); with none the org has neither.
 */
package com.zenronix.umc.general.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryMainAccountInvocieAndAddressByOrgIdAbilityServiceStub implements UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO qryMainAccountInvocieAndAddressByOrgId(UmcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO) {
        UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO answer = StandInAnswer.of(UmcQryMainAccountInvocieAndAddressByOrgIdAbilityRspBO.class,
                umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO);
        List<JSONObject> records = umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO.getOrgId() == null ? List.of() : StandInData.records(environment,
                UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService.class, "orgId", umcQryMainAccountInvocieAndAddressByOrgIdAbilityReqBO.getOrgId());
        if (!records.isEmpty()) {
            answer.setAccountInvoiceBO(records.get(0).getJSONObject("accountInvoiceBO"));
            answer.setUmcInvoiceAddressBO(records.get(0).getJSONObject("umcInvoiceAddressBO"));
        }
        return answer;
    }
}
