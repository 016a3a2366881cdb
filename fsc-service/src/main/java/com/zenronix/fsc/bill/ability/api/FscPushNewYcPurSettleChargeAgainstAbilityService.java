/*
 * Declares a Spring Cloud OpenFeign client for the service named fsc-service, exposing one POST
 * operation that takes a request BO and returns a response BO. Every call goes to a class-level
 * path made of the group, the version and this interface's fully qualified name, joined by
 * slashes.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 自动推送 采购结算 红字结算、入账能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstAbilityService")
public interface FscPushNewYcPurSettleChargeAgainstAbilityService {
    /**
     * Posts the request BO as the body to the prefix plus dealPushPurSettleCharge, then decodes
     * the reply into the response BO.
     */
    @PostMapping("dealPushPurSettleCharge")
    FscPushNewYcPurSettleChargeAgainstAbilityRspBO dealPushPurSettleCharge(@RequestBody FscPushNewYcPurSettleChargeAgainstAbilityReqBO fscPushNewYcPurSettleChargeAgainstAbilityReqBO);
}
