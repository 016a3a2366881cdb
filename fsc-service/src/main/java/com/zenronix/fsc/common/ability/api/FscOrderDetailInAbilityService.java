/*
 * Declares an OpenFeign client for fsc-service with one POST operation, dealOrderDetailIn. It
 * sends the request BO as the body and decodes the reply into the response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderDetailInAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderDetailInAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 订单详情处理能力
 **/

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderDetailInAbilityService")
public interface FscOrderDetailInAbilityService {

    /**
     * The full route is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderDetailInAbilityService/dealOrderDetailIn.
     */
    @PostMapping("dealOrderDetailIn")
    FscOrderDetailInAbilityRspBO dealOrderDetailIn(@RequestBody FscOrderDetailInAbilityReqBO reqBO);
}
