/*
 * Exposes the settlement mode list query as an HTTP POST endpoint that delegates to the business
 * service. The request is copied by property name into a business request, the business service
 * runs the query, and the outcome is copied into a new ability response. No checks are made on the
 * input at this layer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQrySettlementModeListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQrySettlementModeListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySettlementModeListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQrySettlementModeListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQrySettlementModeListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQrySettlementModeListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQrySettlementModeListAbilityService")
public class FscQrySettlementModeListAbilityServiceImpl implements FscQrySettlementModeListAbilityService {

    /**
     * Spring-injected business service that performs the settlement mode query.
     */
    @Autowired
    private FscQrySettlementModeListBusiService fscQrySettlementModeListBusiService;

    /**
     * POST endpoint qrySettlementModeList under the class mapping, with the JSON body bound to the
     * request object.
     */
    @PostMapping("qrySettlementModeList")
    public FscQrySettlementModeListAbilityRspBO qrySettlementModeList(@RequestBody FscQrySettlementModeListAbilityReqBO fscQrySettlementModeListAbilityReqBO) {
        FscQrySettlementModeListAbilityRspBO fscQrySettlementModeListAbilityRspBO = new FscQrySettlementModeListAbilityRspBO();
        FscQrySettlementModeListBusiReqBO fscQrySettlementModeListBusiReqBO = new FscQrySettlementModeListBusiReqBO();
        // Only properties with matching names and types reach the business request; others are
        // skipped without any error.
        BeanUtils.copyProperties(fscQrySettlementModeListAbilityReqBO,fscQrySettlementModeListBusiReqBO);
        FscQrySettlementModeListBusiRspBO fscQrySettlementModeListBusiRspBO = fscQrySettlementModeListBusiService.qrySettlementModeList(fscQrySettlementModeListBusiReqBO);
        // Fills the new ability response from the business response by name; if that response is
        // null, copyProperties throws IllegalArgumentException.
        BeanUtils.copyProperties(fscQrySettlementModeListBusiRspBO,fscQrySettlementModeListAbilityRspBO);
        return fscQrySettlementModeListAbilityRspBO;
    }
}
