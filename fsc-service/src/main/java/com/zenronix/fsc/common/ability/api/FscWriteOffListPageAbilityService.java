/*
 * Declares an OpenFeign client for fsc-service whose single POST operation fetches a page of
 * write-off main records.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销主单列表查询接口
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffListPageAbilityService")
public interface FscWriteOffListPageAbilityService {
    /**
     * The request BO is sent as the JSON body to getWriteOffListPage, and the paged result is
     * decoded from the reply into the response BO.
     */
    @PostMapping("getWriteOffListPage")
    FscWriteOffListPageAbilityRspBO getWriteOffListPage(@RequestBody FscWriteOffListPageAbilityReqBO reqBO);
}
