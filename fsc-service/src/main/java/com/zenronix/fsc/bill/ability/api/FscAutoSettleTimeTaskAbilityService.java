/*
 * Declares the Feign client through which callers start the automatic settlement timed task and
 * the timeout notice on fsc-service. Both calls post the same request type and return the same
 * response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscAutoSettleTimeTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscAutoSettleTimeTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The group and version here repeat the first two segments of the Feign path, so edit both places
 * together.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscAutoSettleTimeTaskAbilityService")
public interface FscAutoSettleTimeTaskAbilityService {
    /**
    * 自动对账定时任务
    */
    @PostMapping("autoSettle")
    public FscAutoSettleTimeTaskAbilityRspBO autoSettle(@RequestBody FscAutoSettleTimeTaskAbilityReqBO reqBO);

    /**
     * 超时后发送通知
     */
    @PostMapping("sendNotice")
    public FscAutoSettleTimeTaskAbilityRspBO sendNotice(@RequestBody FscAutoSettleTimeTaskAbilityReqBO reqBO);
}
