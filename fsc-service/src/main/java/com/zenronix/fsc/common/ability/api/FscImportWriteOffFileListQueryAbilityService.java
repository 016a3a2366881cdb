/*
 * Client contract for listing the files of write-off imports. One POST endpoint takes a query
 * request and returns a response object, both carried as JSON through a Feign proxy. The proxy is
 * addressed by the service name fsc-service rather than by a host.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscImportWriteOffFileListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscImportWriteOffFileListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The name fsc-service is resolved to a running instance. The request then goes to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffFileListQueryAbilityService/queryWriteOffFileImportList.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffFileListQueryAbilityService")
public interface FscImportWriteOffFileListQueryAbilityService {

    /**
     * 查询核销导入文件列表服务
     * @param fscImportWriteOffFileListQueryAbilityReqBO
     * @return
     */
    @PostMapping("queryWriteOffFileImportList")
    FscImportWriteOffFileListQueryAbilityRspBO queryWriteOffFileImportList(@RequestBody FscImportWriteOffFileListQueryAbilityReqBO fscImportWriteOffFileListQueryAbilityReqBO);
}
