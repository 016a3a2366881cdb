/*
 * Feign client whose single method posts a batch service-bill request to fsc-service. The path
 * prefix is built from the group, the version and this interface's full name.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayServiceBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayServiceBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 一后台费用订单合并付款单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBatchCreatePayServiceBillAbilityService")
public interface FscBatchCreatePayServiceBillAbilityService {
    /**
     * The Feign encoder serializes the request BO as the POST body. If the group or version in the
     * path prefix changes, the receiving side must expose the same route, or the POST will not
     * reach a handler.
     */
    @PostMapping("batchCreatePayServiceBill")
    FscBatchCreatePayServiceBillAbilityRspBO batchCreatePayServiceBill(@RequestBody FscBatchCreatePayServiceBillAbilityReqBO fscBatchCreatePayServiceBillAbilityReqBO);
}
