/*
 * Feign contract with two PDF print routes to "fsc-service". Both share one request type and one
 * response type, so the route segment alone decides whether the merge or the "Yc" print runs on
 * the provider.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPrintPdfMergerReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPrintPdfMergerRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 打印PDF合并服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPrintPdfMergerAbilityService")
public interface FscPrintPdfMergerAbilityService {
    /**
     * It posts to "fscPrintPdfMerger" and decodes the reply into the merge response type.
     */
    @PostMapping("fscPrintPdfMerger")
    FscPrintPdfMergerRspBO fscPrintPdfMerger(@RequestBody FscPrintPdfMergerReqBO reqBO);

    /**
     * It posts the same request type to "fscPrintYcPdf" and decodes the reply into the same
     * response type as the merge.
     */
    @PostMapping("fscPrintYcPdf")
    FscPrintPdfMergerRspBO fscPrintYcPdf(@RequestBody FscPrintPdfMergerReqBO reqBO);
}
