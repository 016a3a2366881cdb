/*
 * Declares an OpenFeign client for fsc-service whose only operation posts to FSC_GROUP_DEV/1.0.0/,
 * then this interface's qualified name, then qryOrderRelationList.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderRelationListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelationListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询订单关系列表
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRelationListQueryAbilityService")
public interface FscComOrderRelationListQueryAbilityService {
    /**
     * The FscComOrderRelationListQueryAbilityReqBO is encoded as the request body and the reply is
     * decoded into FscComOrderRelationListQueryAbilityRspBO. The call blocks until the response or
     * an error arrives.
     */
    @PostMapping("qryOrderRelationList")
    FscComOrderRelationListQueryAbilityRspBO qryOrderRelationList(@RequestBody FscComOrderRelationListQueryAbilityReqBO fscComOrderRelationListQueryAbilityReqBO);
}
