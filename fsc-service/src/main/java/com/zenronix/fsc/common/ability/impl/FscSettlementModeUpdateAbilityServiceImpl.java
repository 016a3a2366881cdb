/*
 * Updates the settlement mode of a configuration. The request is validated, copied into a
 * business-layer request and passed to the business service, and that service's result is copied
 * back into the response. No data is changed in this class itself. Validation failures surface as
 * FscBusinessException before the business service is called.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscSettlementModeUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSettlementModeUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSettlementModeUpdateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSettlementModeUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeUpdateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscSettlementModeUpdateAbilityService")
public class FscSettlementModeUpdateAbilityServiceImpl implements FscSettlementModeUpdateAbilityService {

    @Autowired
    private FscSettlementModeUpdateBusiService fscSettlementModeUpdateBusiService;

    @PostMapping("settlementModeUpdate")
    public FscSettlementModeUpdateAbilityRspBO settlementModeUpdate(@RequestBody FscSettlementModeUpdateAbilityReqBO reqBO) {
        // Runs first, so a request without configId or settlementMode throws before any copy or
        // delegation.
        initParam(reqBO);
        FscSettlementModeUpdateAbilityRspBO rspBO = new FscSettlementModeUpdateAbilityRspBO();

        FscSettlementModeUpdateBusiReqBO busiReqBO = new FscSettlementModeUpdateBusiReqBO();
        // Spring's BeanUtils.copyProperties copies properties with matching names and compatible
        // types; anything else keeps its default value.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        FscSettlementModeUpdateBusiRspBO busiRspBO = fscSettlementModeUpdateBusiService.settlementModeUpdate(busiReqBO);
        // The response carries whatever same-named properties the business result has, copied the
        // same way.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 入参校验
     */
    public void initParam(FscSettlementModeUpdateAbilityReqBO reqBO) {
        // Both checks throw with error code "191000".
        if (null == reqBO.getConfigId()) {
            throw new FscBusinessException("191000", "配置id不能为空");
        }
        // StringUtils.isBlank rejects null, empty and whitespace-only values alike.
        if (StringUtils.isBlank(reqBO.getSettlementMode())) {
            throw new FscBusinessException("191000", "结算模式不能为空");
        }
    }
}
