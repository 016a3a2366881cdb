/*
 * Exposes a single remote call that fetches order item detail from fsc-service. OpenFeign builds
 * the implementation at runtime, so this interface holds no logic. It only fixes the target
 * service name, the URL, and the request and reply types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应收单明细详情查询Ability
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService")
public interface FscOrderItemDetailQueryAbilityService {
    /**
     * The full route is the class-level prefix followed by queryOrderItemDetail, sent as a POST
     * with reqBO serialized into the body. A provider must serve exactly that path for the call to
     * resolve.
     */
    @PostMapping("queryOrderItemDetail")
    FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBO);
}
