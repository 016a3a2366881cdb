/*
 * Stand-in for the platform's user centre (umc): UmcQrySupplierLinkManAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; the supplier's link man is the member a user gives in
 * UmcQrySupplierLinkManAbilityService.json (standin.data-dir, records by supplierId with memId, memName2, regEmail);
 * none given: none.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.UmcMemberBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQrySupplierLinkManAbilityServiceStub implements UmcQrySupplierLinkManAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQrySupplierLinkManAbilityRspBO qrySupplierLinkMan(UmcQrySupplierLinkManAbilityReqBO umcQrySupplierLinkManAbilityReqBO) {
        UmcQrySupplierLinkManAbilityRspBO answer = StandInAnswer.of(UmcQrySupplierLinkManAbilityRspBO.class, umcQrySupplierLinkManAbilityReqBO);
        List<UmcMemberBO> linkMen = StandInData.records(environment, UmcQrySupplierLinkManAbilityService.class, UmcMemberBO.class,
                "supplierId", umcQrySupplierLinkManAbilityReqBO.getSupplierId());
        if (!linkMen.isEmpty()) {
            answer.setUmcMemberBO(linkMen.get(0));
        }
        return answer;
    }
}
