package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 业务变更-账期信息（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountAdvanceChangeAbilityService")
public interface FscAccountAdvanceChangeAbilityService {

    /**
     * 业务变更-账期信息（组合能力服务）
     *
     * @param fscAccountAdvanceChangeAbilityReqBO
     * @return
     */
    @PostMapping("dealAdvanceChange")
    FscAccountAdvanceChangeAbilityRspBO dealAdvanceChange(@RequestBody FscAccountAdvanceChangeAbilityReqBO fscAccountAdvanceChangeAbilityReqBO);

}
