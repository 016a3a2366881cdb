/*
 * Declares an OpenFeign client for fsc-service with two POST operations, queryConfBatch and
 * queryAccountInfo. Both take the same request BO type and return the same response BO type, and
 * they differ only in the path they call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfBatchQueryAbilityService")
public interface FscMerchantConfBatchQueryAbilityService {

    /**
     * Called as POST <prefix>/queryConfBatch, where the prefix is the class-level RequestMapping
     * value.
     */
    @PostMapping("queryConfBatch")
    FscMerchantConfBatchQueryAbilityRspBO queryConfBatch(@RequestBody FscMerchantConfBatchQueryAbilityReqBO reqBO);

    /**
     * It has the same signature types as queryConfBatch, so the two calls are told apart only by
     * the queryAccountInfo path segment, not by their Java types.
     */
    @PostMapping("queryAccountInfo")
    FscMerchantConfBatchQueryAbilityRspBO queryAccountInfo(@RequestBody FscMerchantConfBatchQueryAbilityReqBO reqBO);

}
