/*
 * Defines an OpenFeign client for the fsc-service application with one POST operation that submits
 * an exception-order check request and returns its response object, routed under the
 * interface-level mapping.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderExceptionChangeCheckAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscOrderExceptionChangeCheckAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算异常单变更后校验异常单ability
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderExceptionChangeCheckAbilityService")
public interface FscOrderExceptionChangeCheckAbilityService {

    /**
     * The path exceptionChangeCheck is appended to the interface mapping; the request is
     * serialised as a JSON body and the reply deserialised into the response type.
     */
    @PostMapping(value = "exceptionChangeCheck")
    FscOrderExceptionChangeCheckAbilityRspBo exceptionChangeCheck(@RequestBody FscOrderExceptionChangeCheckAbilityReqBo reqBo);
}
