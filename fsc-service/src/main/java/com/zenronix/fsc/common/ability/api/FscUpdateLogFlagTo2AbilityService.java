/*
 * Declares a Spring Cloud OpenFeign client, found by the service name fsc-service, for setting a
 * log flag to 2. Its request path joins the group and version also declared in TempServiceInfo
 * with the fully qualified interface name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUpdateLogFlagTo2ReqBo;
import com.zenronix.fsc.common.ability.bo.FscUpdateLogFlagTo2RspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(
    group = "FSC_GROUP_DEV",
    version = "1.0.0",
    invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
    name = "fsc-service"
)
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUpdateLogFlagTo2AbilityService"})
public interface FscUpdateLogFlagTo2AbilityService {

    // Sends a POST to the prefix plus updateLogFlagTo2 with a body that holds only busiObjId,
    // which is the single input this call carries.
    @PostMapping({"updateLogFlagTo2"})
    FscUpdateLogFlagTo2RspBo updateLogFlagTo2(@RequestBody FscUpdateLogFlagTo2ReqBo fscUpdateLogFlagTo2AbilityReqBo);

}
