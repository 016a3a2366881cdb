/*
 * Feign client for "fsc-service" with one POST operation. The class-level mapping is a fixed
 * string of group, version 2.0.0 and the qualified interface name, and the server must map the
 * same string for calls to resolve.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPaymentRecordSyncAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaymentRecordSyncAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscPaymentRecordSyncAbilityService：实现见 FscPaymentRecordSyncAbilityServiceImpl。
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPaymentRecordSyncAbilityService")
public interface FscPaymentRecordSyncAbilityService {

    /**
     * Called as the prefix plus "dealSyncPaymentRecord", with the request BO serialized into the
     * POST body.
     */
    @PostMapping("dealSyncPaymentRecord")
    FscPaymentRecordSyncAbilityRspBO dealSyncPaymentRecord(@RequestBody FscPaymentRecordSyncAbilityReqBO reqBo);
}
