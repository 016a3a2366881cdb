/*
 * Loads one should-pay record by its id, together with the caller's tenant id, and copies its
 * properties into a new response. A missing id or a record that is not found both return an empty
 * response instead of an error.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayByIdAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayByIdAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayByIdAbilityRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询应付信息,根据应付ID查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayByIdAbilityService")
public class FscPayQueryShouldPayByIdAbilityServiceImpl implements FscPayQueryShouldPayByIdAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayQueryShouldPayByIdAbilityServiceImpl.class);
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryShouldPayById")
    public FscPayQueryShouldPayByIdAbilityRspBO qryShouldPayById(@RequestBody FscPayQueryShouldPayByIdAbilityReqBO abilityReqBO) {
        // Created up front, so every path returns a non-null response and "not found" shows only
        // as unset fields.
        FscPayQueryShouldPayByIdAbilityRspBO rspBO = new FscPayQueryShouldPayByIdAbilityRspBO();
        // Without a shouldPayId no query runs and the empty response is returned.
        if(null!=abilityReqBO.getShouldPayId()){
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            fscShouldPayPo.setShouldPayId(abilityReqBO.getShouldPayId());
            fscShouldPayPo.setSysTenantId(abilityReqBO.getSysTenantId());
            // The query object variable is reused to hold the result, and null is treated as not
            // found.
            fscShouldPayPo = fscShouldPayMapper.getModelBy(fscShouldPayPo);
            if (null != fscShouldPayPo) {
                // Spring copies each readable source property onto a writable target property with
                // the same name and a compatible type; properties the response lacks are skipped.
                BeanUtils.copyProperties(fscShouldPayPo,rspBO);
            }
        }
        return rspBO;
    }
}
