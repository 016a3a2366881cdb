/*
 * Declares a Spring Cloud OpenFeign client with one call. The call posts a resend request object
 * as the HTTP body to service "fsc-service" and decodes the reply into the response object. The
 * interface-level mapping and the method path join to form the URL.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderSyncRetransAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix two lines below repeats this group and version, so changing one without the
 * other leaves them out of step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name="fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService")
public interface FscComOrderSyncRetransAbilityService {

    /**
     * Posts to the class prefix plus dealRetrans. Its documented title reads as a settlement-order
     * resend sync.
     */
    @DocInterface(value = "结算单重发同步API", generated = true)
    @PostMapping(value = "dealRetrans")
    FscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscComOrderSyncRetransAbilityReqBO reqBO);
}
