package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountChargePageListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargePageListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账期预存分页（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargePageListQryAbilityService")
public interface FscAccountChargePageListQryAbilityService {

    /**
     * 账期预存分页（组合能力服务）
     *
     * @param fscAccountChargePageListQryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountChargePageList")
    FscAccountChargePageListQryAbilityRspBO qryAccountChargePageList(@RequestBody FscAccountChargePageListQryAbilityReqBO fscAccountChargePageListQryAbilityReqBO);

    /**
     * 账期预存分页后台服务（组合能力服务）
     *
     * @param fscAccountChargePageListQryAbilityReqBO
     * @return
     */
    @PostMapping("selectAccountChargePageList")
    FscAccountChargePageListQryAbilityRspBO selectAccountChargePageList(@RequestBody FscAccountChargePageListQryAbilityReqBO fscAccountChargePageListQryAbilityReqBO);

    /**
     * 已认领账期预存分页（组合能力服务）
     *
     * @param fscAccountChargePageListQryAbilityReqBO
     * @return
     */
    @PostMapping("qryClaimedChargePageList")
    FscAccountChargePageListQryAbilityRspBO qryClaimedChargePageList(@RequestBody FscAccountChargePageListQryAbilityReqBO fscAccountChargePageListQryAbilityReqBO);
}
