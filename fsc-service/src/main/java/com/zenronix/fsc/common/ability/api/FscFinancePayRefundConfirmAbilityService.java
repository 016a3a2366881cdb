/*
 * Declares an OpenFeign client for fsc-service that submits a finance pay refund confirmation. It
 * posts one request object as the body and returns the confirmation response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is built from this annotation's group and version plus the interface's fully
 * qualified name; the target service is resolved by the name fsc-service.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinancePayRefundConfirmAbilityService")
public interface FscFinancePayRefundConfirmAbilityService {

    /**
     * 财务付款退款确认
     */
    @PostMapping("dealFinancePayRefundConfirm")
    FscFinancePayRefundConfirmAbilityRspBO dealFinancePayRefundConfirm(@RequestBody FscFinancePayRefundConfirmAbilityReqBO fscFinancePayRefundConfirmAbilityReqBO);
}
