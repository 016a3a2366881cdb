/*
 * A Feign client with one operation that posts a reconciliation request to fsc-service and maps
 * the reply into its response type. The URL comes from the class-level path joined with the method
 * path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderReconciliationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderReconciliationAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 支付订单应收状态更改接口
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderReconciliationAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderReconciliationAbilityService {

    // The endpoint is reached at the interface prefix plus reconciliation. The method name and
    // path value have to stay in step with the serving side's mapping.
    @PostMapping(value = "reconciliation")
    FscOrderReconciliationAbilityRspBO reconciliation(@RequestBody FscOrderReconciliationAbilityReqBO reqBO);
}
