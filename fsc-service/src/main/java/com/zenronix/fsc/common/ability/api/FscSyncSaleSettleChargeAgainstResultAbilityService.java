/*
 * Feign client contract that forwards a sale settlement charge-against result to fsc-service as an
 * HTTP POST and returns the decoded response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncSaleSettleChargeAgainstResultAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSaleSettleChargeAgainstResultAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two path segments of the RequestMapping below, so
 * keep them in step when either changes.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncSaleSettleChargeAgainstResultAbilityService")
public interface FscSyncSaleSettleChargeAgainstResultAbilityService {

    /**
     * The route is the prefix plus dealSaleSettleChargeResult, ending in
     * .../FscSyncSaleSettleChargeAgainstResultAbilityService/dealSaleSettleChargeResult, and the
     * request BO is serialized as the body.
     */
    @PostMapping("dealSaleSettleChargeResult")
    FscSyncSaleSettleChargeAgainstResultAbilityRspBO dealSaleSettleChargeResult(@RequestBody FscSyncSaleSettleChargeAgainstResultAbilityReqBO fscSyncSaleSettleChargeAgainstResultAbilityReqBO);
}
