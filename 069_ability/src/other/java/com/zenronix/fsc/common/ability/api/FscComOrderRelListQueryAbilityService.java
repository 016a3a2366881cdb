/*
 * Declares a remote client with one call, qryRelOrderList, which posts its request object to the
 * fsc-service application and returns that service's reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderRelListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is a literal string made of the group, the version and the fully qualified
 * interface name. Renaming or moving the interface leaves the remote address unchanged unless the
 * string is edited as well.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRelListQueryAbilityService")
public interface FscComOrderRelListQueryAbilityService {

    /**
     * 关联单据查询
     *
     */
    @PostMapping("qryRelOrderList")
    FscComOrderRelListQueryAbilityRspBO qryRelOrderList(@RequestBody FscComOrderRelListQueryAbilityReqBO reqBO);
}
