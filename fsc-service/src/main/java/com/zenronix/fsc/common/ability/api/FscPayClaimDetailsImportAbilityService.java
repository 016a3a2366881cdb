/*
 * A Feign client with one operation that sends a details-import request to fsc-service as a JSON
 * POST body and decodes the reply into the details-import response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 系统名称： 财务核算-收款认领列表明细导入
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimDetailsImportAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimDetailsImportAbilityService {

    // Uses the same method path, dealCreateImport, as the create-import client. The interface
    // prefixes differ, so the two calls reach different URLs.
    @PostMapping(value = "dealCreateImport")
    FscPayClaimDetailsImportAbilityRspBO dealCreateImport(@RequestBody FscPayClaimDetailsImportAbilityReqBO reqBO);

}
