/*
 * Feign client for fsc-service with one POST query. Its mapping prefix repeats the group and
 * version given to TempServiceInfo, followed by the interface's fully qualified name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQryClaimDetailAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQryClaimDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询认领明细能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryClaimDetailAbilityService")
public interface FscQryClaimDetailAbilityService {

    /**
     * The full path ends in FscQryClaimDetailAbilityService/qryFscClaimDetail. The request BO is
     * the whole input and the response BO is the whole output.
     */
    @PostMapping("qryFscClaimDetail")
    FscQryClaimDetailAbilityRspBO qryFscClaimDetail(@RequestBody FscQryClaimDetailAbilityReqBO fscQryClaimDetailAbilityReqBO);
}
