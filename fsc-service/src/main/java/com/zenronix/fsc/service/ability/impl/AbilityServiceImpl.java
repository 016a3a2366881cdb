/*
 * Exposes test as an HSF remote service: the caller's test1 goes to CombService in a fresh CombBO,
 * and the returned test2 is written onto the caller's own object.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.ability.api.AbilityService;
import com.zenronix.fsc.ability.api.bo.AbilityBO;
import com.zenronix.fsc.comb.api.CombService;
import com.zenronix.fsc.comb.api.bo.CombBO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Consumers must ask for group FSC_GROUP_DEV and version 1.0.0 to reach this provider.
 */
@HSFProvider(serviceInterface = AbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class AbilityServiceImpl implements AbilityService {

    @Autowired
    private CombService combService;

    public AbilityBO test(AbilityBO abilityBO) {

        CombBO combBO = new CombBO();
        // 属性转换
        combBO.setTest1(abilityBO.getTest1());
        combBO = combService.test(combBO);

        // 属性转换
        abilityBO.setTest2(combBO.getTest2());
        return abilityBO;
    }
}
