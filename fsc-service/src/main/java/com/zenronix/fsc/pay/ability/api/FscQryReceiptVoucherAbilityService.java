/*
 * Feign client for "fsc-service" with one POST lookup method, mounted under FSC_GROUP_DEV/2.0.0
 * followed by the interface's fully qualified name written as plain text.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQryReceiptVoucherAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryReceiptVoucherAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscQryReceiptVoucherAbilityService：实现见 FscQryReceiptVoucherAbilityServiceImpl。
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscQryReceiptVoucherAbilityService")
public interface FscQryReceiptVoucherAbilityService {

    /**
     * Although it reads data, this is a POST with reqBo as the JSON body. The full path ends in
     * ".../FscQryReceiptVoucherAbilityService/queryReceiptVoucherInfo", and the reply maps into
     * the response BO.
     */
    @PostMapping("queryReceiptVoucherInfo")
    FscQryReceiptVoucherAbilityRspBO queryReceiptVoucherInfo(@RequestBody FscQryReceiptVoucherAbilityReqBO reqBo);
}
