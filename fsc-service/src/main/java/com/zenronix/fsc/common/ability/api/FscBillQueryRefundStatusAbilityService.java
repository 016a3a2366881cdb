package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillQueryRefundStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillQueryRefundStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款状态查询能力
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillQueryRefundStatusAbilityService")
public interface FscBillQueryRefundStatusAbilityService {
    /**
     * 查询退款状态
     * @param reqBO
     * @return
     */
    @PostMapping(value = "queryRefundStatus")
    FscBillQueryRefundStatusAbilityRspBO queryRefundStatus(@RequestBody FscBillQueryRefundStatusAbilityReqBO reqBO);
}
