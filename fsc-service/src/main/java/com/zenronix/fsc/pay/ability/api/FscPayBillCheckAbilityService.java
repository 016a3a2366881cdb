/*
 * OpenFeign proxy definition for one remote operation on fsc-service. The interface fixes only the
 * request path and the types exchanged; any checking happens in whatever serves that path.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillCheckAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单-非空检查
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCheckAbilityService")
public interface FscPayBillCheckAbilityService {

    // Sends reqBO as the POST body to the prefix path plus payBillCheck and hands the decoded
    // reply back to the caller.
    @PostMapping("payBillCheck")
    public FscPayBillCheckAbilityRspBO payBillCheck(@RequestBody FscPayBillCheckAbilityReqBO reqBO);
}
