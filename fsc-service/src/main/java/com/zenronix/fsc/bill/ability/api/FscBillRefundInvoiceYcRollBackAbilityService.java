/*
 * Feign client that asks fsc-service to perform the Yc refund invoice rollback, using one POST
 * that carries the rollback request object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillRefundInvoiceYcRollBackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillRefundInvoiceYcRollBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These attribute values match the FSC_GROUP_DEV/1.0.0 prefix of the mapping below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillRefundInvoiceYcRollBackAbilityService")
public interface FscBillRefundInvoiceYcRollBackAbilityService {

    /**
     * The path equals the method name. Because the path is a literal string, renaming the method
     * in code does not rename the endpoint.
     */
    @PostMapping("dealYcRefundInvoiceRollBack")
    FscBillRefundInvoiceYcRollBackAbilityRspBO dealYcRefundInvoiceRollBack(@RequestBody FscBillRefundInvoiceYcRollBackAbilityReqBO requestBO);


}
