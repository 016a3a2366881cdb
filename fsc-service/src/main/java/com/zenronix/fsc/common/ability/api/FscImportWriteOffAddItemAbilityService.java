/*
 * Feign contract for adding detail rows to a write-off import. Its single method posts the request
 * body to the fsc-service application and returns the response object the server sends back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscImportWriteOffAddItemAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscImportWriteOffAddItemAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is a fixed string made of the group, the version and the interface's fully qualified
 * name. Renaming or moving the interface leaves the URL unchanged unless this string changes too.
 * The method resolves to the prefix plus /writeOffImportAddItem.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffAddItemAbilityService")
public interface FscImportWriteOffAddItemAbilityService {

    /**
     * 新增核销导入明细
     * @param fscImportWriteOffAddItemAbilityReqBO
     * @return
     */
    @PostMapping("writeOffImportAddItem")
    FscImportWriteOffAddItemAbilityRspBO writeOffImportAddItem(@RequestBody FscImportWriteOffAddItemAbilityReqBO fscImportWriteOffAddItemAbilityReqBO);
}
