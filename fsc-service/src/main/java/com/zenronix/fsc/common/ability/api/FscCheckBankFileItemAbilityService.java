/*
 * Declares an OpenFeign proxy through which callers reach the bank file item check on fsc-service
 * by HTTP POST. The group and version in the path match the values in TempServiceInfo.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckBankFileItemAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckBankFileItemAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 银行文件明细校验接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckBankFileItemAbilityService")
public interface FscCheckBankFileItemAbilityService {

    /**
     * Sends the request object as the body to checkBankFileItem under the prefix, and returns the
     * provider's response decoded into the response object.
     */
    @PostMapping(value = "checkBankFileItem")
    FscCheckBankFileItemAbilityRspBO checkBankFileItem(@RequestBody FscCheckBankFileItemAbilityReqBO fscCheckBankFileItemAbilityReqBO);
}
