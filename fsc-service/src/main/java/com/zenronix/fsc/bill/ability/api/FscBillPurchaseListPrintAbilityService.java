/*
 * Feign client that requests a purchase list print from fsc-service, passing a print request
 * object and getting a print response back.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPurchaseListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPurchaseListPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request and response types lack the FscBill prefix carried by the interface name. The path
 * prefix still uses this interface's full qualified name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPurchaseListPrintAbilityService")
public interface FscBillPurchaseListPrintAbilityService {

    /**
     * The path segment repeats the method name exactly, so renaming the Java method alone leaves
     * the remote path unchanged.
     */
    @PostMapping("billPurchaseListPrintAbilityService")
    FscPurchaseListPrintRspBO billPurchaseListPrintAbilityService(@RequestBody FscPurchaseListPrintReqBO requestServiceBO);


}
