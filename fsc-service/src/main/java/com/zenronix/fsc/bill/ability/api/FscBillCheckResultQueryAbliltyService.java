/*
 * Defines a Feign client for fetching check import results. Calling getCheckImportResult posts the
 * request object to fsc-service and decodes the reply into the result object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscCheckResultReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is group, then version, then the fully qualified interface name, written as
 * literal text. It is not derived from the class, so renaming the interface leaves the URL
 * unchanged.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillCheckResultQueryAbliltyService")
public interface FscBillCheckResultQueryAbliltyService {


    /**
     * Has only one operation. Its address is the prefix plus the getCheckImportResult segment.
     */
    @PostMapping(value="getCheckImportResult")
    public FscCheckResultRspBO getCheckImportResult(@RequestBody FscCheckResultReqBO fscCheckResultReqBO);
}
