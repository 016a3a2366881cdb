/*
 * Declares an OpenFeign client that asks fsc-service to run the order settlement check. It sends
 * the check request as a POST body and returns the decoded check response to the caller.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is resolved by the name fsc-service, and the endpoint is the fixed prefix plus
 * dealOrderSettleCheck.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSettleCheckAbilityService")
public interface FscBillOrderSettleCheckAbilityService {

    /**
     * 处理订单结算校验
     */
    @PostMapping("dealOrderSettleCheck")
    FscBillOrderSettleCheckAbilityRspBO dealOrderSettleCheck(@RequestBody FscBillOrderSettleCheckAbilityReqBO reqBO);
}
