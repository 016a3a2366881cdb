/*
 * Feign client for fsc-service exposing one remote operation. The class-level mapping repeats the
 * group and version values from the service annotation as the first path segments, so those values
 * and the path must change together.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillDetailAssemblyAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillDetailAssemblyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单-明细调整
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillDetailAssemblyAbilityService")
public interface FscPayBillDetailAssemblyAbilityService {

    // Posts reqBO to the prefix plus dealPayBillDetailAssembly; the response object is built from
    // the server's reply body.
    @PostMapping("dealPayBillDetailAssembly")
    public FscPayBillDetailAssemblyAbilityRspBO dealPayBillDetailAssembly(@RequestBody FscPayBillDetailAssemblyAbilityReqBO reqBO);
}
