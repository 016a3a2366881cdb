/*
 * Declares a Feign client that asks fsc-service to generate a check-result PDF, posting the
 * request as a JSON body.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscCheckResultReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Calls resolve to group/version/fully qualified interface name/method mapping, for example
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreatePDFService/fscCreateCheckPDF.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillOrderCreatePDFService")
public interface FscBillOrderCreatePDFService {

    /**
     * 生成校验结果PDF
     */
    @PostMapping("fscCreateCheckPDF")
    FscCheckResultRspBO fscCreateCheckPDF(@RequestBody FscCheckResultReqBO fscCheckResultReqBO);
}
