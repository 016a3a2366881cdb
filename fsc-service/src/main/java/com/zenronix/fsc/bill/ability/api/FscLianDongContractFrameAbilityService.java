/*
 * Defines a remote call to fsc-service for contract frame processing: one POST with a typed
 * request body and a typed reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContractFrameAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContractFrameAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongContractFrameAbilityService")
public interface FscLianDongContractFrameAbilityService {

    /**
     * The endpoint segment is contractFram exactly as written, and the server mapping must match
     * this string; neither the method nor the interface name affects the URL.
     */
    @PostMapping("contractFram")
    FscLianDongContractFrameAbilityRspBO contractFram(@RequestBody FscLianDongContractFrameAbilityReqBO reqBO);

}
