/*
 * Declares a Feign client for the service registered as fsc-service with one POST call,
 * dealRetrans. The call sends a retransmission request object as the body and gets back a response
 * that carries only the base response fields.
 */
package com.zenronix.fsc.common.ability.extension.api;

import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderSyncRetransAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version repeat the first two segments of the RequestMapping path below, so change both
 * together.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncRetransAbilityService")
public interface BkFscComOrderSyncRetransAbilityService {
    /**
     * 采购订单补偿处理
     *
     * @param bkFscComOrderSyncRetransAbilityReqBO
     * @return
     */
    @PostMapping("dealRetrans")
    BkFscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody BkFscComOrderSyncRetransAbilityReqBO bkFscComOrderSyncRetransAbilityReqBO);
}
