/*
 * Declares a remote call to fsc-service that processes a NeedPay callback, carrying one request
 * object out and one response object back.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealNeedPayCallBackApplyAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealNeedPayCallBackApplyAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealNeedPayCallBackApplyAbilityService")
public interface FscLianDongDealNeedPayCallBackApplyAbilityService {

    /**
     * The path segment is dealNeedPayCallBack even though the interface name ends in
     * ApplyAbilityService, and only the segment and the class-level path decide the URL.
     */
    @PostMapping("dealNeedPayCallBack")
    FscLianDongDealNeedPayCallBackApplyAbilityRspBo dealNeedPayCallBack(@RequestBody FscLianDongDealNeedPayCallBackApplyAbilityReqBo reqBO);

}
