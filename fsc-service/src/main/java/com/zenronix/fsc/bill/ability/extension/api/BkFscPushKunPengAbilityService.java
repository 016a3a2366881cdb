/*
 * Calls fsc-service over HTTP through a Feign-generated proxy. Its one operation posts a
 * BkFscPushKunPengAbilityReqBO and returns the decoded BkFscPushKunPengAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscPushKunPengAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscPushKunPengAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here, FSC_GROUP_DEV and 1.0.0, are repeated as the first two
 * segments of the request path below, so changing one leaves the two disagreeing.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscPushKunPengAbilityService")
public interface BkFscPushKunPengAbilityService {
    @PostMapping("pushKP")
    BkFscPushKunPengAbilityRspBO pushKP(@RequestBody BkFscPushKunPengAbilityReqBO reqBo);
}
