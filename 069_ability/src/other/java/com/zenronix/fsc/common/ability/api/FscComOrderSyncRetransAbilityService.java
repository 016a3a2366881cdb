/*
 * Declares a remote client whose single POST call passes a retransmission request to the
 * fsc-service application and returns its reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderSyncRetransAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group FSC_GROUP_DEV and version 2.0.0 reappear as the leading segments of the path prefix below.
 * The annotation and the address agree only while both hold the same values.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService")
public interface FscComOrderSyncRetransAbilityService {

    /**
     * 历史数据重传
     *
     */
    @PostMapping("dealRetrans")
    FscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscComOrderSyncRetransAbilityReqBO reqBO);
}
