/*
 * Terminates should-pay records by id: the endpoint rejects a null or empty id list, copies the
 * request into the business request, calls the business termination service and copies its
 * response back. Both copies use Spring property copying, which matches properties by name and
 * compatible type, so a property present on only one side is left unset.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscShouldPayTerminationAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayTerminationAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayTerminationAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscShouldPayTerminationBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayTerminationAbilityService")
public class FscShouldPayTerminationAbilityServiceImpl implements FscShouldPayTerminationAbilityService {

    @Autowired
    private FscShouldPayTerminationBusiService fscShouldPayTerminationBusiService;

    @Override
    @PostMapping("dealShouldPayTermination")
    public FscShouldPayTerminationAbilityRspBO dealShouldPayTermination(@RequestBody FscShouldPayTerminationAbilityReqBO abilityReqBO) {

        // Spring's isEmpty treats null and an empty list alike, so both raise code 191000 before
        // any business call.
        if (CollectionUtils.isEmpty(abilityReqBO.getShouldPayIds())) {
            throw new FscBusinessException("191000", "应该ID集合不能为空！");
        }
        FscShouldPayTerminationBusiReqBO fscShouldPayTerminationBusiReqBO = new FscShouldPayTerminationBusiReqBO();
        // The id list and the operator are passed on as-is. Duplicates and null entries are not filtered here.
        BeanUtils.copyProperties(abilityReqBO, fscShouldPayTerminationBusiReqBO);
        FscShouldPayTerminationBusiRspBO busiRspBO = fscShouldPayTerminationBusiService.dealShouldPayTermination(fscShouldPayTerminationBusiReqBO);
        FscShouldPayTerminationAbilityRspBO abilityRspBO = new FscShouldPayTerminationAbilityRspBO();
        // Properties that the business response lacks keep their defaults in the ability response.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }
}
