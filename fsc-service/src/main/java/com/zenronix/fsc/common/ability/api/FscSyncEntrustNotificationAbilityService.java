/*
 * Gives callers an OpenFeign client for syncEntrustNotification on fsc-service. The notice work
 * described below runs remotely, triggered by one HTTP POST per call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 同步委托审批通知: sends the audit notices of an approval (approveEntrustType names the business)
 * to the entrusted approvers. Written from its callers.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService")
public interface FscSyncEntrustNotificationAbilityService {

    /**
     * The request object is posted as the body to the class prefix plus /syncEntrustNotification,
     * and the reply is decoded into the notification response object, so callers wait for the
     * remote side to answer.
     */
    @PostMapping("syncEntrustNotification")
    FscSyncEntrustNotificationAbilityRspBO syncEntrustNotification(@RequestBody FscSyncEntrustNotificationAbilityReqBO reqBO);
}
