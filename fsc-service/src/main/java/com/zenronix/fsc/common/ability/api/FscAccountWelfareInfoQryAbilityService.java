/*
 * Declares an OpenFeign client that queries welfare account information from fsc-service. One POST
 * method sends the request object as the body and decodes the reply into the welfare info response
 * type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountWelfareInfoQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountWelfareInfoQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 福利账户信息查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountWelfareInfoQryAbilityService")
public interface FscAccountWelfareInfoQryAbilityService {

    /**
     * The path is the interface prefix followed by qryAccountWelfareInfo. Like the reconciliation
     * page query, its request and response types are named without the Ability part.
     */
    @PostMapping("qryAccountWelfareInfo")
    FscAccountWelfareInfoQryRspBO qryAccountWelfareInfo(@RequestBody FscAccountWelfareInfoQryReqBO fscAccountWelfareInfoQryReqBO);

}
