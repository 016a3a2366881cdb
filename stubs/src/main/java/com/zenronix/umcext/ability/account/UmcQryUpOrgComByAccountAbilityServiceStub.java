/*
 * Stand-in for the platform's user centre extension (umcext): UmcQryUpOrgComByAccountAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umcext.ability.account;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class UmcQryUpOrgComByAccountAbilityServiceStub implements UmcQryUpOrgComByAccountAbilityService {

    @Override
    @SuppressWarnings("unchecked")
    public com.zenronix.umcext.bo.base.UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO> qryUpOrgComByAccount(UmcQryUpOrgComByAccountAbilityReqBO qryUpOrgComByAccountAbilityReqBO) {
        return (com.zenronix.umcext.bo.base.UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO>) StandInAnswer.of(com.zenronix.umcext.bo.base.UmcRspListBO.class, qryUpOrgComByAccountAbilityReqBO);
    }
}
