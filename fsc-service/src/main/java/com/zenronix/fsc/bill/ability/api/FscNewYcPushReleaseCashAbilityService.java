/*
 * Feign contract that pushes a cash release to "fsc-service". Unlike the other contracts here, its
 * request and response types come from the common ability package, so that package's classes
 * define the exchanged fields.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 推送释放资金
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscNewYcPushReleaseCashAbilityService")
public interface FscNewYcPushReleaseCashAbilityService {

    /**
     * A retry after a lost reply may repeat the release unless the provider rejects duplicates.
     */
    @PostMapping("releaseCash")
    FscNewYcPushReleaseCashAbilityRspBO releaseCash(@RequestBody FscNewYcPushReleaseCashAbilityReqBO requestBO);
}
