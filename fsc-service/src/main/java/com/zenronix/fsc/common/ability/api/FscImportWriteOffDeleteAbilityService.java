/*
 * Remote interface through which a caller deletes a write-off import. Spring Cloud OpenFeign
 * builds the implementation, which sends the request object as a JSON POST body to fsc-service and
 * decodes the reply into the response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscImportWriteOffDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscImportWriteOffDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This prefix must match the path the serving side listens on. deleteWriteOffImport posts to
 * FSC_GROUP_DEV/1.0.0/ followed by the qualified interface name and /deleteWriteOffImport.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffDeleteAbilityService")
public interface FscImportWriteOffDeleteAbilityService {

    /**
     * 核销导入删除服务
     * @param fscImportWriteOffDeleteAbilityReqBO
     * @return
     */
    @PostMapping("deleteWriteOffImport")
    FscImportWriteOffDeleteAbilityRspBO deleteWriteOffImport(@RequestBody FscImportWriteOffDeleteAbilityReqBO fscImportWriteOffDeleteAbilityReqBO);
}
