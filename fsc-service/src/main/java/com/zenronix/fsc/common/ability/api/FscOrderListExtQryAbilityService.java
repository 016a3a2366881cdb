/*
 * Declares an OpenFeign client that reaches fsc-service under the prefix FSC_GROUP_DEV/1.0.0 plus
 * this interface's fully qualified name. That prefix mirrors the group and version in the
 * service-info annotation, so changing either one means changing both.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderListExtQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListExtQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description: 订单列表扩展查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderListExtQryAbilityService")
public interface FscOrderListExtQryAbilityService {
    /**
     * Each call POSTs the request object as the body to the class path plus "qryOrderList" and
     * returns the reply as the response object.
     */
    @PostMapping(value = "qryOrderList")
    FscOrderListExtQryAbilityRspBO qryOrderList(@RequestBody FscOrderListExtQryAbilityReqBO reqBO);
}
