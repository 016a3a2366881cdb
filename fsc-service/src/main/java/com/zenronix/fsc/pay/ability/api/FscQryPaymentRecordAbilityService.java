/*
 * Declares a Feign client on "fsc-service" whose one method posts a BO and returns a response BO.
 * The 2.0.0 in the path prefix matches the version given to @TempServiceInfo.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQryPaymentRecordAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryPaymentRecordAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscQryPaymentRecordAbilityService：实现见 FscQryPaymentRecordAbilityServiceImpl。
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscQryPaymentRecordAbilityService")
public interface FscQryPaymentRecordAbilityService {

    /**
     * Although named as a query, the call is a POST to "qryPagePaymentRecord". Everything the
     * server receives comes in the JSON body of reqBo, not in URL parameters.
     */
    @PostMapping("qryPagePaymentRecord")
    FscQryPaymentRecordAbilityRspBO qryPagePaymentRecord(@RequestBody FscQryPaymentRecordAbilityReqBO reqBo);
}
