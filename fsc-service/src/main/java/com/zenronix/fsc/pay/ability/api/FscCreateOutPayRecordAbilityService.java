/*
 * Feign client for creating an outbound payment record; calls travel as HTTP POSTs to fsc-service.
 * Version 1.0.0 and group FSC_GROUP_DEV appear both in the service info annotation and in the path
 * prefix.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscCreateOutPayRecordAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCreateOutPayRecordAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @program: fsc-pay
 * @description: 创建付款流水服务
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCreateOutPayRecordAbilityService")
public interface FscCreateOutPayRecordAbilityService {


    /**
     * The request BO is the POST body and the response BO is decoded from the remote reply. A
     * non-success HTTP status surfaces to the caller through Feign's error handling rather than as
     * a normal return.
     */
    @PostMapping("createOutPayRecord")
    FscCreateOutPayRecordAbilityRspBO createOutPayRecord(@RequestBody FscCreateOutPayRecordAbilityReqBO fscCreateOutPayRecordAbilityReqBO);
}
