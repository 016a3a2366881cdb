/*
 * Exposes one POST endpoint, getFscApprovalprocessListQry, under the service's fixed mapping path;
 * it accepts an approval-process list request body and returns null without reading it.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService")
public class FscComApprovalprocessListQryAbilityServiceImpl implements FscComApprovalprocessListQryAbilityService {

    @PostMapping(value = "getFscApprovalprocessListQry")
    public FscComApprovalprocessListQryAbilityRspBO getFscApprovalprocessListQry(@RequestBody FscComApprovalprocessListQryAbilityReqBO abilityReqBO){

        // No response object is built here, and nothing from the request body is used.
        return null;
    }
}
