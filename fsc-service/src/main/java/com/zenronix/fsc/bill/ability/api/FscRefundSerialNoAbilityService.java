/*
 * Feign client for fsc-service with a single POST call, mapped under the group, the version and
 * the fully qualified interface name given in the class-level path.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscRefundSerialNoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundSerialNoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @className FscRefundSerialNoAbilityService
 * @description 查询退款序列号
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRefundSerialNoAbilityService")
public interface FscRefundSerialNoAbilityService {

    /**
     * Posts the request BO to the prefix plus refundSerialNo. The serial number result comes back
     * inside the response BO rather than as a bare value.
     */
    @PostMapping("refundSerialNo")
    FscRefundSerialNoAbilityRspBO refundSerialNo(@RequestBody FscRefundSerialNoAbilityReqBO fscRefundSerialNoAbilityReqBO);
}
