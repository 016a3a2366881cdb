/*
 * Feign contract that fetches order detail with a POST to "fsc-service", at the
 * interface-qualified prefix plus "getFscOrderDetail". The query is sent as a POST body rather
 * than as URL parameters.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscMemGetOrderDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscMemGetOrderDetailAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取结算单明细能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMemGetOrderDetailAbilityService")
public interface FscMemGetOrderDetailAbilityService {
    /**
     * The whole request object travels in the body, so any lookup keys are fields of that object,
     * not path or query parameters.
     */
    @PostMapping("getFscOrderDetail")
    FscMemGetOrderDetailAbilityRspBo getFscOrderDetail(@RequestBody FscMemGetOrderDetailAbilityReqBo reqBO);
}
