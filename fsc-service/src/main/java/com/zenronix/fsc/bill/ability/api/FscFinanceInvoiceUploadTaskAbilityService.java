/*
 * Declares an OpenFeign client that resends the push task for invoice uploads made by shared
 * units. One method posts the request object to the fsc-service instance and returns the decoded
 * response, so callers can trigger a resend without writing any HTTP handling.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceInvoiceUploadTaskReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceInvoiceUploadTaskRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here reappear as the first segments of the mapped path, which ends in
 * invoiceUploadShare, for example
 * FSC_GROUP_DEV/1.0.0/…FscFinanceInvoiceUploadTaskAbilityService/invoiceUploadShare.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceInvoiceUploadTaskAbilityService")
public interface FscFinanceInvoiceUploadTaskAbilityService {

    /**
     * 共享单位发票上传推送任务补发
     *
     * @param reqBO 请求参数
     * @return FscFinanceInvoiceUploadTaskRspBo
     */
    @PostMapping(value = "invoiceUploadShare")
    FscFinanceInvoiceUploadTaskRspBo invoiceUploadShare(@RequestBody FscFinanceInvoiceUploadTaskReqBo reqBO);

}
