/*
 * Remote stub that sends a sale push to the fsc-service application by HTTP POST and returns the
 * parsed response BO. Spring Cloud OpenFeign builds the implementation at runtime from these
 * annotations.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * desc:推送悦财售票单
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService")
public interface FscSyncPushYcSaleAbilityService {

    /**
     * Route example:
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService/syncPushYcSale,
     * with the request BO serialized as the body.
     */
    @PostMapping("syncPushYcSale")
    FscSyncPushYcSaleAbilityRspBO syncPushYcSale(@RequestBody FscSyncPushYcSaleAbilityReqBO reqBO);
}
