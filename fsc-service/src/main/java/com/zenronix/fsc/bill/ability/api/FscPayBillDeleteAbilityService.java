/*
 * Feign contract that deletes a pay bill through one POST to "fsc-service". Its "payBillDelete"
 * segment repeats in the member deletion contract, and only the differing class-level prefix keeps
 * the two routes apart.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayBillDeleteAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscPayBillDeleteAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单删除能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayBillDeleteAbilityService")
public interface FscPayBillDeleteAbilityService {
    /**
     * It takes its own request and response types, which are distinct from those of the member
     * deletion call.
     */
    @PostMapping("payBillDelete")
    FscPayBillDeleteAbilityRspBo payBillDelete(@RequestBody FscPayBillDeleteAbilityReqBo reqBO);
}
