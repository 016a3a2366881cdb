/*
 * Declares a Feign client for querying order relations: a paged request identifying an order by
 * id, external number or order number is posted as the body to fsc-service, and matches return in
 * the relation response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderRelationQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderRelationQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "fsc-service",path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderRelationQryAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderRelationQryAbilityService {
    // The final segment of the endpoint URL; renaming it breaks calls to the deployed service.
    @PostMapping("orderRelationQry")
    FscOrderRelationQryAbilityRspBO orderRelationQry(@RequestBody FscOrderRelationQryAbilityReqBO reqBO);
}
