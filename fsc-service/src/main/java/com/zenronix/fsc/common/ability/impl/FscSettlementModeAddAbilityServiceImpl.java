/*
 * Adds a settlement mode through an HTTP POST endpoint, first enforcing that tradeFlag and
 * purchaseFlag are not both given. A request that passes the check is copied by property name into
 * a business request and handed to the business service. The business response is then copied into
 * a new ability response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscSettlementModeAddAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSettlementModeAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSettlementModeAddAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSettlementModeAddBusiService;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeAddBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscSettlementModeAddAbilityService")
public class FscSettlementModeAddAbilityServiceImpl implements FscSettlementModeAddAbilityService {

    /**
     * The business service, injected by Spring, that performs the add.
     */
    @Autowired
    private FscSettlementModeAddBusiService fscSettlementModeAddBusiService;

    /**
     * POST endpoint settlementModeAdd under the class path; the body binds to the add request.
     */
    @PostMapping("settlementModeAdd")
    public FscSettlementModeAddAbilityRspBO settlementModeAdd(@RequestBody FscSettlementModeAddAbilityReqBO fscSettlementModeAddAbilityReqBO) {
        // The flag check runs before any copying, so a request with both flags set never reaches
        // the business service.
        initParam(fscSettlementModeAddAbilityReqBO);
        FscSettlementModeAddAbilityRspBO fscSettlementModeAddAbilityRspBO = new FscSettlementModeAddAbilityRspBO();
        FscSettlementModeAddBusiReqBO fscSettlementModeAddBusiReqBO = new FscSettlementModeAddBusiReqBO();
        BeanUtils.copyProperties(fscSettlementModeAddAbilityReqBO,fscSettlementModeAddBusiReqBO);
        // The business layer does the actual add; this endpoint only adapts objects on the way in
        // and out.
        FscSettlementModeAddBusiRspBO fscSettlementModeAddBusiRspBO = fscSettlementModeAddBusiService.settlementModeAdd(fscSettlementModeAddBusiReqBO);
        BeanUtils.copyProperties(fscSettlementModeAddBusiRspBO,fscSettlementModeAddAbilityRspBO);
        return fscSettlementModeAddAbilityRspBO;
    }

    /**
     * Allows at most one of the two flags. StringUtils.isBlank is true for null, empty or
     * whitespace-only text, so tradeFlag "1" with purchaseFlag " " passes, while "1" with "1"
     * throws FscBusinessException with code 191000. Neither flag set also passes.
     */
    public void initParam(FscSettlementModeAddAbilityReqBO fscSettlementModeAddAbilityReqBO){
        if(!StringUtils.isBlank(fscSettlementModeAddAbilityReqBO.getTradeFlag()) &&!StringUtils.isBlank(fscSettlementModeAddAbilityReqBO.getPurchaseFlag())){
            throw new FscBusinessException("191000","入参[tradeFlag]和[purchaseFlag]不能同时存在");
        }
    }
}
