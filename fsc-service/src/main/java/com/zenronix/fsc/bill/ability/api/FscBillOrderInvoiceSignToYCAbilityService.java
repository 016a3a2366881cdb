/*
 * Declares a Feign client with one POST operation, dealOrderInvoiceSignToYC, that sends its
 * request object to "fsc-service" as JSON and returns the decoded response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignToYCAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version match the path's leading segments, which are followed by the qualified
 * interface name.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignToYCAbilityService")
public interface FscBillOrderInvoiceSignToYCAbilityService {

    /**
     * The endpoint path is the class prefix plus dealOrderInvoiceSignToYC.
     */
    @PostMapping("dealOrderInvoiceSignToYC")
    FscBillOrderInvoiceSignToYCAbilityRspBO dealOrderInvoiceSignToYC(@RequestBody FscBillOrderInvoiceSignToYCAbilityReqBO reqBO);
}
