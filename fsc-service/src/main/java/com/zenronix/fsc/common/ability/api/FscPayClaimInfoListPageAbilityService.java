/*
 * Declares a Feign client with one operation that posts a claim-list query to fsc-service and
 * returns the page response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 系统名称： 财务核算-查询收款认领列表接口
 * 
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimInfoListPageAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimInfoListPageAbilityService {

    // The query object is sent as the JSON body of a POST. The URL is this interface's prefix
    // followed by qryClaimInfoList.
    @PostMapping(value = "qryClaimInfoList")
    FscPayClaimInfoListPageAbilityRspBO qryClaimInfoList(@RequestBody FscPayClaimInfoListPageAbilityReqBO reqBO);

}
