/*
 * Feign client for the refund write-relation operation on fsc-service. Each call posts one request
 * object and waits for the response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillRefundWriteRelationAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillRefundWriteRelationAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fsc-service names the remote application, not a URL, so routing depends on service discovery
 * resolving that name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillRefundWriteRelationAbilityService")
public interface FscBillRefundWriteRelationAbilityService {

    /**
     * The request body is the whole request object, and the parameter name never appears on the
     * wire.
     */
    @PostMapping("dealRefundWriteRelation")
    FscBillRefundWriteRelationAbilityRspBO dealRefundWriteRelation(@RequestBody FscBillRefundWriteRelationAbilityReqBO requestServiceBO);


}
