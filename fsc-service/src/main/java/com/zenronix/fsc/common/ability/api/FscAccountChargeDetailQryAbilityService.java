package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountChargeDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeDetailQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账期明细查询（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeDetailQryAbilityService")
public interface FscAccountChargeDetailQryAbilityService {

    /**
     * 账期明细查询（组合能力服务）
     *
     * @param fscAccountChargeDetailQryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountChargeDetail")
    FscAccountChargeDetailQryAbilityRspBO qryAccountChargeDetail(@RequestBody FscAccountChargeDetailQryAbilityReqBO fscAccountChargeDetailQryAbilityReqBO);

}
