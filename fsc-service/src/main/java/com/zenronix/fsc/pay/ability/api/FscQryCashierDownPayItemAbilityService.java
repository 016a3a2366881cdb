/*
 * Declares a Feign client with two POST endpoints on fsc-service for querying cashier down-payment
 * items. Both endpoints take the same request type and return the same response type.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQryCashierDownPayItemAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryCashierDownPayItemAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix ends with this interface's fully qualified name, written as a string. Moving or
 * renaming the interface leaves that prefix unchanged.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud )
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryCashierDownPayItemAbilityService")
public interface FscQryCashierDownPayItemAbilityService {

    /**
     * Posts reqBo to the class prefix followed by qryCashierDownPayItem.
     */
    @PostMapping("qryCashierDownPayItem")
    FscQryCashierDownPayItemAbilityRspBO qryCashierDownPayItem(@RequestBody FscQryCashierDownPayItemAbilityReqBO reqBo);

    /**
     * Shares the request and response types with qryCashierDownPayItem. Only the path segment,
     * qryOrderListCashierDownPayItem, differs, so the server tells the two calls apart by path
     * alone.
     */
    @PostMapping("qryOrderListCashierDownPayItem")
    FscQryCashierDownPayItemAbilityRspBO qryOrderListCashierDownPayItem(@RequestBody FscQryCashierDownPayItemAbilityReqBO fscQryCashierDownPayItemAbilityReqBO);
}
