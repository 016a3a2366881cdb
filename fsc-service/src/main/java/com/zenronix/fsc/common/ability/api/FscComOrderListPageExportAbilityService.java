/*
 * Declares an OpenFeign client for fsc-service with one POST call. It sends the export request as
 * the body and decodes the reply into the export response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListExportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageExportAbilityService")
public interface FscComOrderListPageExportAbilityService {
    // Only the annotation value routes the call, so the Java method name could change without
    // affecting the remote path.
    @PostMapping("getComOrderListPageExport")
    FscComOrderListExportAbilityRspBO getComOrderListPageExport(@RequestBody FscComOrderListExportAbilityReqBO req);
}
