/*
 * Declares two Feign operations on fsc-service for listing claims with status. One reuses the
 * plain list-page request and response types, and the other uses the renovate types shared with
 * the batch client. Both post their request as JSON under this interface's prefix, so each keeps a
 * distinct URL even where method names resemble those of other clients.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 系统名称： 财务核算-查询收款认领列表接口(查询全部数据)
 * 
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimInfoListPageWithStatusAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimInfoListPageWithStatusAbilityService {

    // Takes and returns the same types as the plain list-page client, but it is reached at a
    // different path, qryClaimInfoListWithStatus under this interface's prefix.
    @PostMapping(value = "qryClaimInfoListWithStatus")
    FscPayClaimInfoListPageAbilityRspBO qryClaimInfoListWithStatus(@RequestBody FscPayClaimInfoListPageAbilityReqBO reqBO);

    // Uses the renovate request and response pair, and its path matches the batch client's first
    // method except for the Batch suffix. Different interface prefixes keep the two URLs apart.
    @PostMapping(value = "qryClaimInfoListWithStatusRenOvate")
    FscPayClaimInfoListPageRenovateAbilityRspBO qryClaimInfoListWithStatusRenOvate(@RequestBody FscPayClaimInfoListPageRenovateAbilityReqBO reqBO);
}
