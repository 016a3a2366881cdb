/*
 * Declares an OpenFeign client for fsc-service with one POST call. Its request object is sent as
 * the body and its reply is decoded into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComContractOrderTotalQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComContractOrderTotalQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version strings in this annotation reappear verbatim in the request mapping prefix
 * two lines below.
 */
@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComContractOrderTotalQryAbilityService")
public interface FscComContractOrderTotalQryAbilityService {
    @PostMapping("qryContractOrderPay")
    FscComContractOrderTotalQryAbilityRspBO qryContractOrderPay(@RequestBody FscComContractOrderTotalQryAbilityReqBO req);
}
