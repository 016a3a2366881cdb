package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Written from FscSyncSendTodoApprovalInvoicingServiceImpl.java. Paths follow the implementation's mappings.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncSendTodoApprovalInvoicingService")
public interface FscSyncSendTodoApprovalInvoicingService {

    /**
     * Sends the request object as the POST body and returns nothing to the caller.
     */
    @PostMapping("syncSendToApprovalInvoicing")
    void syncSendToApprovalInvoicing(@RequestBody FscSyncSendTodoAbilityReqBO reqBO);
}
