package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 按订单ID查询执行效率指标基础数据
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEfficiencyIndexAbilityService")
public interface FscEfficiencyIndexAbilityService {
    /**
     * 按订单ID查询执行效率指标基础数据
     *
     * @param fscEfficiencyIndexQryAbilityReqBo
     * @return rsp
     */
    @PostMapping("qryFscInfoByOrderId")
    FscEfficiencyIndexQryAbilityRspBO qryFscInfoByOrderId(@RequestBody FscEfficiencyIndexQryAbilityReqBO fscEfficiencyIndexQryAbilityReqBo);
}
