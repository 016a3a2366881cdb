/*
 * Feign client for the fsc-service application, declaring one POST call that carries a
 * FscEngineeringOrderRefundSupConfirmAbilityReqBO as its body and maps the reply onto
 * FscEngineeringOrderRefundSupConfirmAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringOrderRefundSupConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringOrderRefundSupConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 退款单供应商确认
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringOrderRefundSupConfirmAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringOrderRefundSupConfirmAbilityService {

    /**
     * Appends dealEngineeringOrderRefundSupConfirm to the literal prefix. Because the prefix
     * spells out the package and interface name as text, moving or renaming the interface leaves
     * the path unchanged until the string is edited too.
     */
    @PostMapping("dealEngineeringOrderRefundSupConfirm")
    FscEngineeringOrderRefundSupConfirmAbilityRspBO dealEngineeringOrderRefundSupConfirm(@RequestBody FscEngineeringOrderRefundSupConfirmAbilityReqBO reqBO);
}
