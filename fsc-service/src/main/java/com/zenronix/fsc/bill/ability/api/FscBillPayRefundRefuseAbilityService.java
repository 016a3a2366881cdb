/*
 * Spring Cloud OpenFeign client that posts a refund-refusal request to the fsc-service application
 * and reads back its response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRefuseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRefuseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the literal path prefix on the mapping below. Nothing ties the
 * two together, so edit both.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundRefuseAbilityService")
public interface FscBillPayRefundRefuseAbilityService {

    /**
     * Resolves to POST on the class prefix followed by dealPayRefundRefuse. The argument is
     * serialized as the request body.
     */
    @PostMapping("dealPayRefundRefuse")
    FscBillPayRefundRefuseAbilityRspBO dealPayRefundRefuse(@RequestBody FscBillPayRefundRefuseAbilityReqBO billPayRefundRefuseAbilityReqBO);


}
