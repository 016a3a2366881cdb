/*
 * Terminates should-pay records by id. It rejects an empty id list, passes the ids to the
 * termination busi service in a newly built request, and copies that service's response into the
 * ability response type.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.ability.api.FscShouldPayTerminationAbilityService;
import com.zenronix.fsc.ability.api.bo.FscShouldPayTerminationAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscShouldPayTerminationAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscShouldPayTerminationBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscShouldPayTerminationAbilityService.class)
public class FscShouldPayTerminationAbilityServiceImpl implements FscShouldPayTerminationAbilityService {

    @Autowired
    private FscShouldPayTerminationBusiService fscShouldPayTerminationBusiService;
    @Override
    public FscShouldPayTerminationAbilityRspBO dealShouldPayTermination(FscShouldPayTerminationAbilityReqBO abilityReqBO) {
        // Null and empty lists both fail with code 184000, so the busi service never receives an
        // empty request.
        if(CollectionUtils.isEmpty(abilityReqBO.getShouldPayIds())){
            throw new FscBusinessException("184000","应该ID集合不能为空！");
        }
        // This request is built by hand rather than through a JSON copy, so the id list is the
        // only field it takes from the caller.
        FscShouldPayTerminationBusiReqBO fscShouldPayTerminationBusiReqBO=new FscShouldPayTerminationBusiReqBO();
        fscShouldPayTerminationBusiReqBO.setShouldPayIds(abilityReqBO.getShouldPayIds());
        FscShouldPayTerminationBusiRspBO busiRspBO=fscShouldPayTerminationBusiService.dealShouldPayTermination(fscShouldPayTerminationBusiReqBO);
        FscShouldPayTerminationAbilityRspBO abilityRspBO=new FscShouldPayTerminationAbilityRspBO();
        // Only properties with the same name on both response types are copied; any others keep
        // their default values.
        BeanUtils.copyProperties(busiRspBO,abilityRspBO);
        return abilityRspBO;
    }
}
