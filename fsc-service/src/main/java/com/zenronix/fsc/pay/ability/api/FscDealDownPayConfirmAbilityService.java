/*
 * Declares a Feign client with one POST endpoint on fsc-service. The endpoint takes a confirmation
 * request and returns a response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDealDownPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealDownPayConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预下单确认执行付款
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealDownPayConfirmAbilityService")
public interface FscDealDownPayConfirmAbilityService {

    /**
     * Setting value= here gives the same mapping as the bare string form used in the other
     * clients. The full path is the class prefix plus dealDownPayConfirm, and reqBO is sent as the
     * body.
     */
    @PostMapping(value="dealDownPayConfirm")
    FscDealDownPayConfirmAbilityRspBO dealDownPayConfirm(@RequestBody FscDealDownPayConfirmAbilityReqBO reqBO);

}
