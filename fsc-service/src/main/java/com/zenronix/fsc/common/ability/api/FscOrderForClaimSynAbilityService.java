/*
 * Declares an OpenFeign client for fsc-service whose one operation, orderForClaimSyn, POSTs the
 * request BO as the body and returns the decoded response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderForClaimSynAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderForClaimSynAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 订单结算信息同步给理赔
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderForClaimSynAbilityService")
public interface FscOrderForClaimSynAbilityService {
    /**
     * The route comes from this annotation, the class prefix followed by /orderForClaimSyn, not
     * from the Java method name. Renaming the method alone leaves the route unchanged.
     */
    @PostMapping("orderForClaimSyn")
    FscOrderForClaimSynAbilityRspBO orderForClaimSyn(@RequestBody FscOrderForClaimSynAbilityReqBO orderForClaimSynAbilityReqBO);
}
