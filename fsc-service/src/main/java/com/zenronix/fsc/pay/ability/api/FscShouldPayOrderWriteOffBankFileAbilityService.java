/*
 * Feign interface for one remote operation, shouldPayOrderWriteOffBankFile, served by fsc-service.
 * A request BO is posted and the response BO is returned, and errors come from the Feign layer
 * rather than from code in this interface.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscShouldPayOrderWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayOrderWriteOffBankFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Service group, version and invoke type are metadata for the surrounding framework, and the same
 * group and version also begin the request path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayOrderWriteOffBankFileAbilityService")
public interface FscShouldPayOrderWriteOffBankFileAbilityService {

    @PostMapping(value = "shouldPayOrderWriteOffBankFile")
    FscShouldPayOrderWriteOffBankFileAbilityRspBO shouldPayOrderWriteOffBankFile(@RequestBody FscShouldPayOrderWriteOffBankFileAbilityReqBO shouldPayOrderWriteOffBankFileAbilityReqBO);
}
