package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账期预存认领（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService")
public interface FscAccountChargeClaimAbilityService {

    /**
     * 账期预存认领（组合能力服务）
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealAccountChargeClaim")
    FscAccountChargeClaimAbilityRspBO dealAccountChargeClaim(@RequestBody FscAccountChargeClaimAbilityReqBO reqBO);

    /**
     * 已认领账期预存认领（组合能力服务）
     * 
     * @param reqBO
     * @return
     */
    @PostMapping("dealAccountChargeClaimed")
    FscAccountChargeClaimAbilityRspBO dealAccountChargeClaimed(@RequestBody FscAccountChargeClaimAbilityReqBO reqBO);

}
