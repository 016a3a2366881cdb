/*
 * Feign client through which callers hand invoice-upload status-flow handling to fsc-service. Its
 * name ends in FlowService, not AbilityService, and the path prefix repeats that exact name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillInvoiceUploadDealStatusFlowReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillInvoiceUploadDealStatusFlowRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发票上传状态流转处理服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillInvoiceUploadDealStatusFlowService")
public interface FscBillInvoiceUploadDealStatusFlowService {
    /**
     * The method name and the POST segment are both dealInvoiceUploadStatusFlow. Renaming one
     * without the other leaves the Java name out of step with the URL. The request BO is the
     * entire body.
     */
    @PostMapping("dealInvoiceUploadStatusFlow")
    FscBillInvoiceUploadDealStatusFlowRspBO dealInvoiceUploadStatusFlow(@RequestBody FscBillInvoiceUploadDealStatusFlowReqBO reqBO);
}
