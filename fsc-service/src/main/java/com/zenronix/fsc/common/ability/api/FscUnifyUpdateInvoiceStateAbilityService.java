/*
 * Declares an OpenFeign client for fsc-service with one POST operation that applies a unified
 * invoice state change through the finance side.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUnifyUpdateInvoiceStateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyUpdateInvoiceStateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发票财务修改统一执行
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifyUpdateInvoiceStateAbilityService")
public interface FscUnifyUpdateInvoiceStateAbilityService {
    /**
     * The mapping prefix repeats the group and version from TempServiceInfo, so changing either
     * value, or moving the interface, changes the URL that callers and the provider must agree on.
     */
    @PostMapping("updateInvoiceState")
    FscUnifyUpdateInvoiceStateAbilityRspBO updateInvoiceState(@RequestBody FscUnifyUpdateInvoiceStateAbilityReqBO reqBO);
}
