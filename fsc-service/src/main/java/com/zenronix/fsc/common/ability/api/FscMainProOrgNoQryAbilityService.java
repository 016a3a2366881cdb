package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMainProOrgNoQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMainProOrgNoQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 根据单据类型，部门编码、部门名称查询出单据类型为0的本部门下单据数量总值
 * 能力
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMainProOrgNoQryAbilityService")
public interface FscMainProOrgNoQryAbilityService {

    /**
     * 描述：本部门下单据数量查询
     *
     * @param fscMainProOrgNoQryAbilityReqBO
     * @return
     */
    @PostMapping(value = "mainProOrgNoQry")
    FscMainProOrgNoQryAbilityRspBO mainProOrgNoQry(@RequestBody FscMainProOrgNoQryAbilityReqBO fscMainProOrgNoQryAbilityReqBO);

}
