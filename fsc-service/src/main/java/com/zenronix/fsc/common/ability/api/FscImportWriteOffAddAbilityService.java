/*
 * Remote contract for adding a write-off import header. Callers get a Feign proxy that posts the
 * request object as a JSON body to an fsc-service instance and decodes the reply into the response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscImportWriteOffAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscImportWriteOffAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first two segments of the path prefix below. That prefix is a
 * literal and is not derived from them, so keep both in step when editing. The call goes to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffAddAbilityService/importWriteOff.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffAddAbilityService")
public interface FscImportWriteOffAddAbilityService {

    /**
     * 新增核销导入头
     * @param fscImportWriteOffAddAbilityReqBO
     * @return
     */
    @PostMapping("importWriteOff")
    FscImportWriteOffAddAbilityRspBO importWriteOff(@RequestBody FscImportWriteOffAddAbilityReqBO fscImportWriteOffAddAbilityReqBO);
}
