/*
 * Declares an OpenFeign client with one call that posts a pay-bill list request to fsc-service and
 * maps the reply into its response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryTreasurerPayBillListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryTreasurerPayBillListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group, version and interface name in the class-level mapping form the path prefix shared by
 * the method below.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryTreasurerPayBillListAbilityService")
public interface FscQryTreasurerPayBillListAbilityService {

    // The full path ends in /qryTreasurerPayBillList, and the request object becomes the POST
    // body.
    @PostMapping("qryTreasurerPayBillList")
    FscQryTreasurerPayBillListAbilityRspBO qryTreasurerPayBillList(@RequestBody FscQryTreasurerPayBillListAbilityReqBO reqBO);
}
