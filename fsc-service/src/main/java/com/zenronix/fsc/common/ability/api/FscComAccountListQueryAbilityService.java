/*
 * Declares a remote client that queries a list of accounts from the fsc-service application,
 * posting a request object and returning a reply object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * FeignClient names fsc-service as the target, and the class-level path is placed in front of the
 * qryAccountList segment.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService")
public interface FscComAccountListQueryAbilityService {

    // The response body is deserialised into the reply type.
    @PostMapping("qryAccountList")
    FscComAccountListQueryAbilityRspBO qryAccountList(@RequestBody FscComAccountListQueryAbilityReqBO reqBO);
}
