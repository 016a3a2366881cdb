/*
 * Spring Cloud OpenFeign client: a call to transferAndJoinTask sends its request object as the
 * body of a POST to the fsc-service application and returns the decoded response object.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.FscTransferAndJoinTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscTransferAndJoinTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below embeds the same group and version strings as this annotation, so editing
 * one leaves the other unchanged.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscTransferAndJoinTaskAbilityService")
public interface FscTransferAndJoinTaskAbilityService {

    /**
     * @param fscTransferAndJoinTaskAbilityReqBO 请求入参
     */
    @PostMapping("transferAndJoinTask")
    FscTransferAndJoinTaskAbilityRspBO transferAndJoinTask(@RequestBody FscTransferAndJoinTaskAbilityReqBO fscTransferAndJoinTaskAbilityReqBO);
}
