/*
 * Feign client with one POST route on fsc-service that uploads a transport fee invoice request and
 * returns the upload response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillTransFeeInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTransFeeInvoiceUploadAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 运费发票上传
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTransFeeInvoiceUploadAbilityService")
public interface FscBillTransFeeInvoiceUploadAbilityService {

    /**
     * Full route:
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTransFeeInvoiceUploadAbilityService/dealTransFeeInvoiceUpload.
     * The request is sent as a JSON body and the reply is decoded into the response type.
     */
    @PostMapping("dealTransFeeInvoiceUpload")
    FscBillTransFeeInvoiceUploadAbilityRspBO dealTransFeeInvoiceUpload(@RequestBody FscBillTransFeeInvoiceUploadAbilityReqBO reqBO);
}
