/*
 * Declares an OpenFeign client whose single call posts a deduction request to fsc-service and
 * returns the response object mapped from the reply body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreditDeductAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path joins group, version and the fully qualified interface name, and the method
 * path dealClaimCreditDeduct is appended to that prefix.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreditDeductAbilityService")
public interface FscRecvClaimCreditDeductAbilityService {

    /**
     * 应收理赔扣减处理
     */
    @PostMapping("dealClaimCreditDeduct")
    FscRecvClaimCreditDeductAbilityRspBO dealClaimCreditDeduct(@RequestBody FscRecvClaimCreditDeductAbilityReqBO reqBO);

}
