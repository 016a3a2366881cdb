/*
 * Client contract for a finance file upload handled by fsc-service; the call is sent as an HTTP
 * POST whose body is the serialized request BO, not as multipart form parts.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService")
public interface FscFinanceFileUploadAbilityService {

    /**
     * The reply is decoded into the response BO; a failed HTTP status reaches the caller as an
     * exception from the proxy rather than as a BO.
     */
    @PostMapping("dealFinanceUpload")
    FscFinanceFileUploadAbilityRspBO dealFinanceUpload(@RequestBody FscFinanceFileUploadAbilityReqBO reqBO);
}
