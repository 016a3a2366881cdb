/*
 * Declares an OpenFeign client that creates an advance receipt or advance payment bill on
 * fsc-service. The request object is posted as the body, and the reply is decoded into the create
 * response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAdvanceBillCreatePayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAdvanceBillCreatePayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增预收预付
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAdvanceBillCreatePayAbilityService")
public interface FscAdvanceBillCreatePayAbilityService {

    /**
     * Posted to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAdvanceBillCreatePayAbilityService/createAdvancePayBill.
     * Unlike most clients here, the segment starts with create rather than deal.
     */
    @PostMapping("createAdvancePayBill")
    FscAdvanceBillCreatePayAbilityRspBO createAdvancePayBill(@RequestBody FscAdvanceBillCreatePayAbilityReqBO fscAdvanceBillCreatePayAbilityReqBO);

}
