/*
 * Declares a Feign client that posts refund callback data to fsc-service and returns the service's
 * response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscRefundCallBackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscRefundCallBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first segments of the path string. The string ends in the
 * interface's fully qualified name and does not follow renames.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud )
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRefundCallBackAbilityService")
public interface FscRefundCallBackAbilityService {

    /**
     * Resolves to the class prefix followed by dealRefundCallBack, with reqBo sent as the body.
     */
    @PostMapping("dealRefundCallBack")
    FscRefundCallBackAbilityRspBO dealRefundCallBack(@RequestBody FscRefundCallBackAbilityReqBO reqBo);

}
