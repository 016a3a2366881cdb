/*
 * Feign client that asks fsc-service for pay item numbers, sending one query object and reading
 * the matching response object from the HTTP reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayItemNoQryAbilityService")
public interface FscPayItemNoQryAbilityService {

    // This path is appended to the interface prefix; reqBo is written into the request body and
    // the reply is decoded into FscPayItemNoQryRspBo.
    @PostMapping("qryPayItemNo")
    FscPayItemNoQryRspBo qryPayItemNo(@RequestBody FscPayItemNoQryReqBo reqBo);

}
