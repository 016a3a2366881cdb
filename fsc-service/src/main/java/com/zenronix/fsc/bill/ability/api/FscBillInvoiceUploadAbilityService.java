/*
 * Sends invoice uploads for bills to fsc-service as Feign calls. Each call posts the request
 * object as its body and returns the decoded response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix combines FSC_GROUP_DEV, 2.0.0 and the interface's qualified name. It must match the
 * path the serving side maps.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService")
public interface FscBillInvoiceUploadAbilityService {
    /**
     * Reached at the prefix plus dealInvoiceUpload, with the request object as the only body.
     */
    @PostMapping(value="dealInvoiceUpload")
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO fscBillInvoiceUploadAbilityReqBO);
}
