/*
 * Declares a Feign client with one POST operation, fscBillListPrint, that hands a print request to
 * "fsc-service" and returns its response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Unlike the other clients here, the interface name has no Ability suffix, and the path string
 * uses that exact name.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillListPrintService")
public interface FscBillListPrintService {

    /**
     * The method path is appended to the class-level prefix to form the target URL.
     */
    @PostMapping("fscBillListPrint")
    FscBillListPrintRspBO fscBillListPrint(@RequestBody FscBillListPrintReqBO reqBO);
}
