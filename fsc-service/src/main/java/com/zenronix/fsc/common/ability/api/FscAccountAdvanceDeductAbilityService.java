package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceDeductAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账期预存抵扣（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountAdvanceDeductAbilityService")
public interface FscAccountAdvanceDeductAbilityService {

    /**
     * 账期预存抵扣（组合能力服务）
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealAccountAdvanceDeduct")
    FscAccountAdvanceDeductAbilityRspBO dealAccountAdvanceDeduct(@RequestBody FscAccountAdvanceDeductAbilityReqBO reqBO);

}
