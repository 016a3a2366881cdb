/*
 * Declares an OpenFeign client that posts an FscQrySystemBusiLogListAbilityReqBO as JSON to
 * fsc-service and decodes an FscQrySystemBusiLogListAbilityRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQrySystemBusiLogListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySystemBusiLogListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * TempServiceInfo and RequestMapping both carry FSC_GROUP_DEV and 1.0.0; changing one without the
 * other makes the declared metadata disagree with the path actually called.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQrySystemBusiLogListAbilityService")
public interface FscQrySystemBusiLogListAbilityService {

    /**
     * Sends to FSC_GROUP_DEV/1.0.0/, the qualified interface name, then qrySystemBusiLogList, with
     * the whole request object in the JSON body.
     */
    @PostMapping("qrySystemBusiLogList")
    FscQrySystemBusiLogListAbilityRspBO qrySystemBusiLogList(@RequestBody FscQrySystemBusiLogListAbilityReqBO reqBO);
}
