/*
 * Declares a Feign client that fetches claim confirmation details from fsc-service. It posts the
 * query object as JSON and returns the detail response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 系统名称： 财务核算-查询收款认领确认详情接口
 * 
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimDetailsQueryAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimDetailsQueryAbilityService {

    // The query parameters go in the POST body instead of the URL. The endpoint is this
    // interface's prefix plus queryRecvClaimDetail.
    @PostMapping(value = "queryRecvClaimDetail")
    FscPayClaimDetailsQueryAbilityRspBO queryRecvClaimDetail(@RequestBody FscPayClaimDetailsQueryAbilityReqBO reqBO);
}
