/*
 * Declares an OpenFeign client with one call that posts an import-create request to fsc-service
 * and reads back its response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is resolved by service name, and the URL is the group/version/interface-name prefix
 * followed by dealCreateImport, with the request object sent as the POST body.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreateImportAbilityService")
public interface FscRecvClaimCreateImportAbilityService {

    /**
     * 理赔生成导入的理赔单处理
     */
    @PostMapping("dealCreateImport")
    FscRecvClaimCreateImportAbilityRspBO dealCreateImport(@RequestBody FscRecvClaimCreateImportAbilityReqBO reqBO);
}
