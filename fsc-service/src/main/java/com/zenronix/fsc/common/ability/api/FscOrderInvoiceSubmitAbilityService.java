/*
 * Declares an OpenFeign client for fsc-service with one operation, dealOrderInvoiceSubmit. It
 * POSTs the request BO as the body and returns the response BO decoded from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceSubmitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceSubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单发票提交服务能力端接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceSubmitAbilityService")
public interface FscOrderInvoiceSubmitAbilityService {

    /**
     * This path is appended to the class prefix, so the call goes to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceSubmitAbilityService/dealOrderInvoiceSubmit.
     */
    @PostMapping("dealOrderInvoiceSubmit")
    FscOrderInvoiceSubmitAbilityRspBO dealOrderInvoiceSubmit(@RequestBody FscOrderInvoiceSubmitAbilityReqBO reqBO);
}
