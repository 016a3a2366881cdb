/*
 * Declares a Feign client that queries fsc-service for pay service break contract data. The query
 * object is posted as the JSON body, and the reply comes back as the matching response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService")
public interface FscPayServiceBreakContractQryAbilityService {

    /**
     * The target URL is the client path with /qryPayServiceBreak appended.
     */
    @PostMapping("qryPayServiceBreak")
    public FscPayServiceBreakContractQryAbilityRspBO qryPayServiceBreak(@RequestBody FscPayServiceBreakContractQryAbilityReqBO payReq);

}
