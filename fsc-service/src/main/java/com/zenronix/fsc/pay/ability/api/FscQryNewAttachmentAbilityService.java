/*
 * Declares a Feign client that posts an attachment query to fsc-service and returns the query's
 * response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQryNewAttachmentAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryNewAttachmentAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first two segments of the path string. That string is not
 * derived from the class, so it must be edited by hand if the interface moves.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryNewAttachmentAbilityService")
public interface FscQryNewAttachmentAbilityService {
    /**
     * Resolves to the class prefix plus qryNewAttachment, with reqBO as the body.
     */
    @PostMapping("qryNewAttachment")
    FscQryNewAttachmentAbilityRspBO qryNewAttachment(@RequestBody FscQryNewAttachmentAbilityReqBO reqBO);
}
