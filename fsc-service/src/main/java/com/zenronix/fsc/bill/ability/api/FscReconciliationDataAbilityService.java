/*
 * Feign client for fsc-service exposing a fetch call and a delete call that share one request BO
 * type and one response BO type. Both are POST operations under the prefix built from group,
 * version and fully qualified interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscReconciliationDataAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReconciliationDataAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 接收核对用服务 ，查询订单，删除订单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReconciliationDataAbilityService")
public interface FscReconciliationDataAbilityService {
    /**
     * Appends getOrderData to the prefix. The result comes back in the same response BO type that
     * deleteOrderData returns.
     */
    @PostMapping("getOrderData")
    FscReconciliationDataAbilityRspBO getOrderData(@RequestBody FscReconciliationDataAbilityReqBO fscReconciliationDataAbilityReqBO);

    /**
     * Also a POST carrying the shared request BO. Only the path segment deleteOrderData separates
     * it from the fetch.
     */
    @PostMapping("deleteOrderData")
    FscReconciliationDataAbilityRspBO deleteOrderData(@RequestBody FscReconciliationDataAbilityReqBO fscReconciliationDataAbilityReqBO);
}
