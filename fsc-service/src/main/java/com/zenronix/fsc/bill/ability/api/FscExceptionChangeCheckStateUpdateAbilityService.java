/*
 * Defines an OpenFeign client for the fsc-service application whose single POST operation sends a
 * check-state update request and returns the response object, routed at the interface path plus
 * updateCheckState.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscCheckStateUpdateAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscCheckStateUpdateAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算异常变更后异常单校验状态变更
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscExceptionChangeCheckStateUpdateAbilityService")
public interface FscExceptionChangeCheckStateUpdateAbilityService {

    /**
     * The request object is written as the JSON body and the reply is read back into the return
     * type.
     */
    @PostMapping(value = "updateCheckState")
    FscCheckStateUpdateAbilityRspBo updateCheckState(@RequestBody FscCheckStateUpdateAbilityReqBo reqBo);
}
