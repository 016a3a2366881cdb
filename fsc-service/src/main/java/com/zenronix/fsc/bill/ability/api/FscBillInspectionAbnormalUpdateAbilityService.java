/*
 * Sends updates about abnormal bill inspections to fsc-service through a Feign proxy. The request
 * object is posted as the body, and the reply is read into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInspectionAbnormalUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInspectionAbnormalUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Repeats the group, version and invoke type used by the sibling contracts. The request path
 * starts with the same group and version.
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInspectionAbnormalUpdateAbilityService")
public interface FscBillInspectionAbnormalUpdateAbilityService {

    /**
     * Gives the path segment positionally instead of through value=. Both forms set the same
     * mapping, so the full path is the prefix plus dealBillAbnormalUpdate.
     */
    @PostMapping("dealBillAbnormalUpdate")
    public FscBillInspectionAbnormalUpdateAbilityRspBO dealBillAbnormalUpdate(@RequestBody FscBillInspectionAbnormalUpdateAbilityReqBO reqBO);
}
