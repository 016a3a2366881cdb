/*
 * Declares a Spring Cloud OpenFeign client through which callers ask the service registered as
 * fsc-service to run dealSupCheckConfirm, sending one request object in the HTTP body and
 * receiving one response object back.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillSupCheckConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is the group, then the version, then this interface's full name. The group and
 * version repeat the values given to TempServiceInfo, so keep the two in step when either changes.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillSupCheckConfirmAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillSupCheckConfirmAbilityService {

    /**
     * Posts reqBO as the body to the prefix plus dealSupCheckConfirm, and decodes the reply into
     * the response type.
     */
    @PostMapping(value = "dealSupCheckConfirm")
    FscBillSupCheckConfirmAbilityRspBO dealSupCheckConfirm(@RequestBody FscBillSupCheckConfirmAbilityReqBO reqBO);
}
