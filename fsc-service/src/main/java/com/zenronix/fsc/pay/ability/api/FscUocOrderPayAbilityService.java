/*
 * Declares an OpenFeign client through which callers start dealOrderPay on fsc-service, posting
 * the request object and receiving the decoded response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Because the path ends with the fully qualified interface name, each interface here gets its own
 * URL space, so methods in different interfaces cannot collide even with equal mapping values.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUocOrderPayAbilityService")
public interface FscUocOrderPayAbilityService {
    /**
     * UOC订单发起支付
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealOrderPay")
    FscUocOrderPayAbilityRspBO dealOrderPay(@RequestBody FscUocOrderPayAbilityReqBO reqBO);
}
