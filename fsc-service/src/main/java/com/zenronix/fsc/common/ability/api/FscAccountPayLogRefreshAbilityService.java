/*
 * Declares an OpenFeign client with two refresh operations on fsc-service, one for advance
 * receipts and one for advance payments. They share the request and response types and are told
 * apart only by their path segments under the common interface prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountPayLogRefreshAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayLogRefreshAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预收回款刷新、预付款付款刷新接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayLogRefreshAbilityService")
public interface FscAccountPayLogRefreshAbilityService {

    /**
     * Posts the request object to the dealAdvanceRefresh segment. Calling the payment method
     * instead sends the same body to a different path.
     */
    @PostMapping("dealAdvanceRefresh")
    FscAccountPayLogRefreshAbilityRspBO dealAdvanceRefresh(@RequestBody FscAccountPayLogRefreshAbilityReqBO fscAccountPayLogRefreshAbilityReqBO);

    /**
     * This is the payment-side method, posted to dealAdvancePayRefresh under the same prefix.
     */
    @PostMapping("dealAdvancePayRefresh")
    FscAccountPayLogRefreshAbilityRspBO dealAdvancePayRefresh(@RequestBody FscAccountPayLogRefreshAbilityReqBO fscAccountPayLogRefreshAbilityReqBO);

}
