/*
 * Declares a Feign client on the fsc-service name with one POST operation,
 * qryFscToBeSettlementList, sending the request object as the JSON body and decoding the reply
 * into the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscToBeSettlementListQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscToBeSettlementListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 待生成结算单列表查询
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscToBeSettlementListQryAbilityService")
public interface FscToBeSettlementListQryAbilityService {
    // A list query sent as POST, so all query input travels in the body rather than as URL
    // parameters, under the class-level prefix.
    @PostMapping(value = "qryFscToBeSettlementList")
    FscToBeSettlementListQryAbilityRspBO qryFscToBeSettlementList(@RequestBody FscToBeSettlementListQryAbilityReqBO reqBO);
}
