package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscForOrderListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 业务单查询
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForOrderListQryAbilityService")
public interface FscForOrderListQryAbilityService {

    /**
     * 描述：业务单查询
     *
     * @param fscForOrderListQryAbilityReqBO
     * @return
     */
    @PostMapping(value = "qryFscOrderList")
    FscForOrderListQryAbilityRspBO qryFscOrderList(@RequestBody FscForOrderListQryAbilityReqBO fscForOrderListQryAbilityReqBO);

}
