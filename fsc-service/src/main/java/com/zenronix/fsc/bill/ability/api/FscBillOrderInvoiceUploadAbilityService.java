/*
 * Declares the Feign client for the invoice upload call on fsc-service; its single POST method
 * sends the request as a JSON body and returns the upload response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceUploadAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path embeds this interface's fully qualified name as a string literal, so renaming or moving
 * the interface does not update it.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceUploadAbilityService")
public interface FscBillOrderInvoiceUploadAbilityService {
    /**
     * 发票上传
     */
    @PostMapping("uploadInvoice")
    public FscBillOrderInvoiceUploadAbilityRspBO uploadInvoice(@RequestBody FscBillOrderInvoiceUploadAbilityReqBO reqBO);
}
