/*
 * Declares an OpenFeign client for fsc-service. Its single method posts to FSC_GROUP_DEV/1.0.0/,
 * then this interface's qualified name, then dealCreate.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPurAccountCreateAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购单据同步建账接口
 *
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPurAccountCreateAbilityService")
public interface FscPurAccountCreateAbilityService {

    /**
     * The reply type FscAccountCreateAbilityRspBO has no Pur prefix, unlike the request type
     * FscPurAccountCreateAbilityReqBO.
     */
    @PostMapping("dealCreate")
    FscAccountCreateAbilityRspBO dealCreate(@RequestBody FscPurAccountCreateAbilityReqBO reqBO);
}
