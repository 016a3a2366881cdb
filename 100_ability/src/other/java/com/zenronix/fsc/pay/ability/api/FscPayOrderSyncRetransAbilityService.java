/*
 * OpenFeign client through which callers post a pay order sync retrans request to fsc-service and
 * receive its outcome.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayOrderSyncRetransAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix below repeats this group and version before the interface's fully qualified
 * name.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayOrderSyncRetransAbilityService"})
public interface FscPayOrderSyncRetransAbilityService {


    // POSTs reqBO as the body to the prefix plus dealRetrans.
    @PostMapping({"dealRetrans"})
    FscPayOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscPayOrderSyncRetransAbilityReqBO reqBO);
}
