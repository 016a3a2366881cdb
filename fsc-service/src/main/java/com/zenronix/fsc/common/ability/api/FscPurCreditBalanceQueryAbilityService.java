/*
 * Remote query for the PurCreditBalance figures held by fsc-service; OpenFeign turns the single
 * method into an HTTP POST whose body is the request object and whose reply becomes the response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPurCreditBalanceQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPurCreditBalanceQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPurCreditBalanceQueryAbilityService")
public interface FscPurCreditBalanceQueryAbilityService {
    // The endpoint is the group, version and qualified interface name prefix followed by
    // qryPurCreditBalance.
    @PostMapping("qryPurCreditBalance")
    FscPurCreditBalanceQueryAbilityRspBO qryPurCreditBalance(@RequestBody FscPurCreditBalanceQueryAbilityReqBO reqBo);
}
