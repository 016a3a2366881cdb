/*
 * Feign client through which callers request a batch of payment orders; each call becomes an HTTP
 * POST to the service registered as fsc-service, and the reply is decoded into the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 批量支付
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBatchCreatePayOrderBillAbilityService")
public interface FscBatchCreatePayOrderBillAbilityService {
    /**
     * The route joins the type-level prefix and this segment, giving
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBatchCreatePayOrderBillAbilityService/batchCreatePayOrder,
     * and the request BO travels as the body.
     */
    @PostMapping("batchCreatePayOrder")
    FscBatchCreatePayOrderAbilityRspBO batchCreatePayOrder(@RequestBody FscBatchCreatePayOrderAbilityReqBO fscBatchCreatePayOrderAbilityReqBO);
}
