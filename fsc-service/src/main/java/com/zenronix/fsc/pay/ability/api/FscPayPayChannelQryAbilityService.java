/*
 * Declares qryPayChannel, a remote query. OpenFeign sends the request object as the body of an
 * HTTP POST to fsc-service and maps the reply into the response object, so callers use it like a
 * local method.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayPayChannelQryAbilityServiceReqBo;
import com.zenronix.fsc.pay.ability.bo.FscPayPayChannelQryAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The endpoint is this fixed path plus qryPayChannel. The group and version shown here must agree
 * with the segments the server exposes, or requests will not reach it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayPayChannelQryAbilityService")
public interface FscPayPayChannelQryAbilityService {

    /**
     * 方法说明：支付渠道查询
     * @param fscPayPayChannelQryAbilityServiceReqBo
     * @return
     */
    @PostMapping(value = "qryPayChannel")
    FscPayPayChannelQryAbilityServiceRspBo qryPayChannel(@RequestBody FscPayPayChannelQryAbilityServiceReqBo fscPayPayChannelQryAbilityServiceReqBo);
}
