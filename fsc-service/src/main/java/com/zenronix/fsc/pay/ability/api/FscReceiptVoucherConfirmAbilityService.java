/*
 * Feign client for "fsc-service" exposing one POST call. Feign builds the URL only from these
 * strings, so the literal prefix with version 2.0.0 must equal the server's mapping.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscReceiptVoucherConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscReceiptVoucherConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscReceiptVoucherConfirmAbilityService：实现见 FscReceiptVoucherConfirmAbilityServiceImpl。
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscReceiptVoucherConfirmAbilityService")
public interface FscReceiptVoucherConfirmAbilityService {

    /**
     * Full path is
     * FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscReceiptVoucherConfirmAbilityService/dealReceiptVoucherConfirm.
     * reqBo is the JSON body, and the reply is deserialized into the response BO.
     */
    @PostMapping("dealReceiptVoucherConfirm")
    FscReceiptVoucherConfirmAbilityRspBO dealReceiptVoucherConfirm(@RequestBody FscReceiptVoucherConfirmAbilityReqBO reqBo);
}
