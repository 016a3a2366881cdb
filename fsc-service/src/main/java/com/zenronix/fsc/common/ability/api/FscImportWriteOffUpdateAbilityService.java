/*
 * Feign contract for changing an existing write-off import. The call is a blocking POST: the
 * request object becomes the JSON body, and the reply is mapped onto the response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscImportWriteOffUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscImportWriteOffUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version 1.0.0 and group FSC_GROUP_DEV appear both in the annotation and as the first path
 * segments, so a version change means editing both. The method is reached at this prefix plus
 * /updateWriteOffImport.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffUpdateAbilityService")
public interface FscImportWriteOffUpdateAbilityService {

    /**
     * 核销导入修改服务
     * @param fscImportWriteOffUpdateAbilityReqBO
     * @return
     */
    @PostMapping("updateWriteOffImport")
    FscImportWriteOffUpdateAbilityRspBO updateWriteOffImport(@RequestBody FscImportWriteOffUpdateAbilityReqBO fscImportWriteOffUpdateAbilityReqBO);
}
