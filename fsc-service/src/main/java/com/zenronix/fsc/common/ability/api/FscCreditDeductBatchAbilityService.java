/*
 * Declares an OpenFeign client for fsc-service with a single POST operation,
 * dealAccountDeductBatch. It maps a FscCreditDeductBatchAbilityReqBO request body to a
 * FscCreditDeductBatchAbilityRspBO reply under the interface's versioned prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCreditDeductBatchAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductBatchAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version, group and invoke type here match the versioned path and the Feign client declared
 * just below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductBatchAbilityService")
public interface FscCreditDeductBatchAbilityService {

    /**
     * 定义：STV入账完成后刷新扣减金额批量中心服务
     */
    @PostMapping("dealAccountDeductBatch")
    FscCreditDeductBatchAbilityRspBO dealAccountDeductBatch(@RequestBody FscCreditDeductBatchAbilityReqBO reqBO);
}
