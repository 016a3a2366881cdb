/*
 * Stand-in for the platform's user centre (umc): DictionaryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.bo.DicDictionaryBO;
import com.zenronix.umc.general.ability.bo.QueryDictionaryAbilityReqBO;
import org.springframework.stereotype.Service;

@Service
public class DictionaryAbilityServiceStub implements DictionaryAbilityService {

    @Override
    @SuppressWarnings("unchecked")
    public UmcRspListBO<DicDictionaryBO> queryBypCodeBackPo(QueryDictionaryAbilityReqBO reqBO) {
        return (UmcRspListBO<DicDictionaryBO>) StandInAnswer.of(UmcRspListBO.class, reqBO);
    }
}
