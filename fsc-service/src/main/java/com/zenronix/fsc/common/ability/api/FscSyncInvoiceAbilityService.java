package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 销项发票
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncInvoiceAbilityService")
public interface FscSyncInvoiceAbilityService {
    /**
     * 同步发票
     */
    @PostMapping("syncInvoice")
    FscSyncInvoiceAbilityRspBO syncInvoice(@RequestBody FscSyncInvoiceAbilityReqBO reqBO);
}
