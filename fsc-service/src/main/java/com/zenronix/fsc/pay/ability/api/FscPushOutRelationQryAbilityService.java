/*
 * Feign client for querying external push relations. Lookup criteria go in the POST body, and the
 * matches come back in the decoded response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPushOutRelationQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushOutRelationQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @program: fsc-pay
 * @description: 外部推送关系查询服务
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushOutRelationQryAbilityService")
public interface FscPushOutRelationQryAbilityService {


    /**
     * The full route is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushOutRelationQryAbilityService/pushOutRelationQry.
     * Non-success statuses reach the caller as Feign exceptions.
     */
    @PostMapping("pushOutRelationQry")
    FscPushOutRelationQryAbilityRspBO pushOutRelationQry(@RequestBody FscPushOutRelationQryAbilityReqBO fscPushOutRelationQryAbilityReqBO);
}
