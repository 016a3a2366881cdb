/*
 * Remote contract with two POST endpoints on fsc-service for supplier-name modification tasks. One
 * takes a deal request and returns a deal response; the other takes a statistics request and
 * returns a statistics response. Both are sent as JSON through a Feign proxy.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskDealAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskDealAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskStatisticsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskStatisticsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share this prefix, so each one resolves to FSC_GROUP_DEV/1.0.0/ plus the qualified
 * interface name plus its own sub-path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscModifySupplierNameTaskAbilityService")
public interface FscModifySupplierNameTaskAbilityService {
    /**
     * Posted to the prefix plus /processBatchWithAutoCreate, with the deal request as the body and
     * the deal response decoded from the reply.
     */
    @PostMapping("processBatchWithAutoCreate")
    ModifySupplierNameTaskDealAbilityRspBO processBatchWithAutoCreate(@RequestBody ModifySupplierNameTaskDealAbilityReqBO modifySupplierNameTaskDealAbilityReqBO);

    /**
     * Posted to the prefix plus /countTaskStatusByBatchList, using the statistics request and
     * response pair rather than the deal pair above.
     */
    @PostMapping("countTaskStatusByBatchList")
    ModifySupplierNameTaskStatisticsAbilityRspBO countTaskStatusByBatchList(@RequestBody ModifySupplierNameTaskStatisticsAbilityReqBO modifySupplierNameTaskStatisticsAbilityReqBO);

}
