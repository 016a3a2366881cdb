/*
 * Groups two Feign operations on fsc-service that share the same request and response types. Each
 * posts that request object as JSON to its own path under this interface's prefix and returns the
 * same response type, so callers build one kind of request for both.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 系统名称： 财务核算-查询收款认领核心数据优化
 *
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimInfoListBatchAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimInfoListBatchAbilityService {

    // Posts to the prefix plus qryClaimInfoListWithStatusRenOvate, spelled exactly as shown, with
    // Batch appended. The path string and the method name must match the serving side character
    // for character.
    @PostMapping(value = "qryClaimInfoListWithStatusRenOvateBatch")
    FscPayClaimInfoListPageRenovateAbilityRspBO qryClaimInfoListWithStatusRenOvateBatch(@RequestBody FscPayClaimInfoListPageRenovateAbilityReqBO reqBO);

    // Shares its request and response types with the method above and differs only in path. Which
    // fields of the shared request it reads is up to the serving side.
    @PostMapping(value = "qryCustomerNoAndCustomerNameAll")
    FscPayClaimInfoListPageRenovateAbilityRspBO qryCustomerNoAndCustomerNameAll(@RequestBody FscPayClaimInfoListPageRenovateAbilityReqBO reqBO);
}
