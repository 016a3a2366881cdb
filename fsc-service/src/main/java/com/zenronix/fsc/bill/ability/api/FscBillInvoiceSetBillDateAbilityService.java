/*
 * Declares an OpenFeign client whose one method sends a set-bill-date request to "fsc-service" by
 * POST and returns the decoded response. The interface holds no fields, and each call is a
 * separate HTTP request.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSetBillDateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSetBillDateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both the group and the version given here also appear as the leading segments of the mapping
 * path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceSetBillDateAbilityService")
public interface FscBillInvoiceSetBillDateAbilityService {

    /**
     * Posts the JSON body to the class-level prefix plus setBillDate.
     */
    @PostMapping("setBillDate")
    FscBillInvoiceSetBillDateAbilityRspBO setBillDate(@RequestBody FscBillInvoiceSetBillDateAbilityReqBO reqBO);
}
