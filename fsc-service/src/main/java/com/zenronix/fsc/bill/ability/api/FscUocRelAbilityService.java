/*
 * Declares a Feign client for "fsc-service" with one POST call. The call sends a relation request
 * object and returns the relation response type, which FscXxdzCreateZipAbilityService also
 * returns.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version are repeated in the path prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUocRelAbilityService")
public interface FscUocRelAbilityService {

    /**
     * Resolves to .../FscUocRelAbilityService/dealRel, with the request object as the body.
     */
    @PostMapping(value = "dealRel")
    FscUocRelAbilityServiceRspBo dealRel(@RequestBody FscUocRelAbilityServiceReqBo reqBO);



}
