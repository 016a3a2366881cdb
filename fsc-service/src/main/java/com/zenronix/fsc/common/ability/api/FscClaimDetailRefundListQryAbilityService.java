/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one query
 * operation, qryClaimDetailRefundList. It posts its request object as the body and returns the
 * decoded response object, under a prefix made of group, version and this interface's full name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimDetailRefundListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailRefundListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询理赔明细前端查看时弹出退款查询列表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailRefundListQryAbilityService")
public interface FscClaimDetailRefundListQryAbilityService {

    // Resolves to the prefix followed by qryClaimDetailRefundList. Because this is a POST, the
    // query criteria travel in the body rather than as URL parameters, so every criterion has to
    // be a field of the request type.
    @PostMapping(value = "qryClaimDetailRefundList")
    FscClaimDetailRefundListQryAbilityRspBO qryClaimDetailRefundList(@RequestBody FscClaimDetailRefundListQryAbilityReqBO fscClaimDetailRefundListQryAbilityReqBO);
}
