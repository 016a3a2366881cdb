/*
 * Declares a Feign client for one fsc-service operation. Injecting this interface gives a proxy
 * that turns each call into a POST to the group, version and interface-name prefix plus the method
 * path. The request object is sent as the body, and the reply is decoded into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSettlePlatformChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSettlePlatformChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算平台数据变更历史
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSettlePlatformChangeAbilityService")
public interface FscFinanceSettlePlatformChangeAbilityService {

    // The call blocks until the remote side answers. The caller receives only the decoded response
    // object, not the raw HTTP reply.
    @PostMapping("dealSettlePlatformChange")
    public FscFinanceSettlePlatformChangeAbilityRspBO dealSettlePlatformChange(@RequestBody FscFinanceSettlePlatformChangeAbilityReqBO reqVO);

}
