/*
 * Declares an OpenFeign client for fsc-service with one POST operation that queries the list of
 * write-off information records.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销信息查询接口
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffInfoListQueryAbilityService")
public interface FscWriteOffInfoListQueryAbilityService {
    /**
     * Posts the query BO as the body to writeOffInfoListQuery under the prefix; the prefix and
     * group must stay in step with TempServiceInfo for the path to match.
     */
    @PostMapping("writeOffInfoListQuery")
    FscWriteOffInfoListQueryAbilityRspBO writeOffInfoListQuery(@RequestBody FscWriteOffInfoListQueryAbilityReqBO reqBO);
}
