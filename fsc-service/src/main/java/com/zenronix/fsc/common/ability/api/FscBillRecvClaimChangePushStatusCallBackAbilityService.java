/*
 * Feign client with two POST operations on fsc-service: one reports push status back and one sends
 * a bill back. Both take the same request BO type and return the same response BO type, so only
 * the path decides which server handler runs.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillRecvClaimChangePushStatusCallBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillRecvClaimChangePushStatusCallBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 推送状态回告能力API、账单退回服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillRecvClaimChangePushStatusCallBackAbilityService")
public interface FscBillRecvClaimChangePushStatusCallBackAbilityService {
    /**
     * Reached at the interface prefix plus pushStatusCallBack.
     */
    @PostMapping("pushStatusCallBack")
    FscBillRecvClaimChangePushStatusCallBackAbilityRspBO pushStatusCallBack(@RequestBody FscBillRecvClaimChangePushStatusCallBackAbilityReqBO reqBO);


    /**
     * Reached at the prefix plus billBack. A request built for pushStatusCallBack also compiles
     * here because the types are identical, so callers must choose the method deliberately.
     */
    @PostMapping("billBack")
    FscBillRecvClaimChangePushStatusCallBackAbilityRspBO billBack(@RequestBody FscBillRecvClaimChangePushStatusCallBackAbilityReqBO reqBO);
}
