/*
 * Declares the Feign client contract for a paged query of related pay info served by
 * "fsc-service"; a call on the interface becomes an HTTP POST carrying the request BO as its body,
 * and the reply is read back into the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also appear as the prefix of the request mapping path below, so keep
 * them in step.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscRelPayInfoListByPageAbilityService")
public interface FscLianDongQryFscRelPayInfoListByPageAbilityService {
    // The final route is the class-level path followed by "/qryFscRelPayInfoListByPage".
    @PostMapping("qryFscRelPayInfoListByPage")
    public FscLianDongQryFscRelPayInfoListByPageAbilityRspBO qryFscRelPayInfoListByPage(@RequestBody FscLianDongQryFscRelPayInfoListByPageAbilityReqBO relPayInfoListByPageAbilityReqBO);
}
