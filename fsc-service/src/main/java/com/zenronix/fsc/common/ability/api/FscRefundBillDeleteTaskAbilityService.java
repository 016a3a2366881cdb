/*
 * Declares an OpenFeign client whose single call posts a refund-bill task request to fsc-service
 * and maps the reply body into its response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRefundBillDeleteTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundBillDeleteTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is resolved by service name, and the URL is
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundBillDeleteTaskAbilityService/dealRefundBillTask,
 * built from the class-level and method mappings.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundBillDeleteTaskAbilityService")
public interface FscRefundBillDeleteTaskAbilityService {

    /**
     * 应收退款管理员删除
     */
    @PostMapping("dealRefundBillTask")
    FscRefundBillDeleteTaskAbilityRspBO dealRefundBillTask(@RequestBody FscRefundBillDeleteTaskAbilityReqBO reqBO);
}
