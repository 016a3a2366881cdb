/*
 * Declares an OpenFeign client for fsc-service with one POST operation, qryContract. It sends a
 * FscDataReconciliationInfoByContractAbilityReqBO as the request body and returns the matching
 * response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDataReconciliationInfoByContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDataReconciliationInfoByContractAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix uses this interface's own name, FscDataReconciliationInfoAbilityService, not the
 * ByContract names that the BOs carry.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDataReconciliationInfoAbilityService")
public interface FscDataReconciliationInfoAbilityService {

    /**
     * 定义：数据纠错查询结算单中心服务
     */
    @PostMapping("qryContract")
    FscDataReconciliationInfoByContractAbilityRspBO qryContract(@RequestBody FscDataReconciliationInfoByContractAbilityReqBO reqBO);
}
