/*
 * Terminates a set of should-pay records. It rejects an empty id list, passes the ids and the
 * tenant id to the termination busi service, and copies that service's response into the
 * ability-level response type.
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

/**
 * 应付终止能力层实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayTerminationAbilityService")
public class FscShouldPayTerminationAbilityServiceImpl implements FscShouldPayTerminationAbilityService {

  @Autowired
  private FscShouldPayTerminationBusiService fscShouldPayTerminationBusiService;

  @Override
  @PostMapping(value = "dealShouldPayTermination")
  public FscShouldPayTerminationAbilityRspBO dealShouldPayTermination(@RequestBody FscShouldPayTerminationAbilityReqBO abilityReqBO) {

    // A null list and an empty list both fail here with code 191000, before the busi service is
    // reached.
    if (CollectionUtils.isEmpty(abilityReqBO.getShouldPayIds())) {
      throw new FscBusinessException("191000", "应该ID集合不能为空！");
    }

    // Only the id list and the tenant id are passed on; every other request field is dropped.
    FscShouldPayTerminationBusiReqBO fscShouldPayTerminationBusiReqBO = new FscShouldPayTerminationBusiReqBO();
    fscShouldPayTerminationBusiReqBO.setShouldPayIds(abilityReqBO.getShouldPayIds());
    fscShouldPayTerminationBusiReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
    FscShouldPayTerminationBusiRspBO busiRspBO = fscShouldPayTerminationBusiService.dealShouldPayTermination(fscShouldPayTerminationBusiReqBO);

    FscShouldPayTerminationAbilityRspBO abilityRspBO = new FscShouldPayTerminationAbilityRspBO();
    // copyProperties copies the readable properties whose names and types match in both classes;
    // properties that do not match keep the default values of the new response.
    BeanUtils.copyProperties(busiRspBO, abilityRspBO);
    return abilityRspBO;
  }

}
