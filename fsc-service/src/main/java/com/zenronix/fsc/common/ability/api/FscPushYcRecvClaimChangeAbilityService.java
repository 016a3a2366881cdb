package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送中台收款单认领从明细变更单 同步
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimChangeAbilityService")
public interface FscPushYcRecvClaimChangeAbilityService {

    /**
     * 推送中台收款单从明细变更（财务共享推送中台收款单从明细变更（批量)）
     * 服务名称：推送中台收款单从明细变更（财务共享推送中台收款单从明细变更（批量))
     * 服务描述：推送中台收款单从明细变更（财务共享推送中台收款单从明细变更（批量））
     *
     * @param fscPushYcRecvClaimChangeAbilityReqBO
     */
    @PostMapping(value = "pushYcRecvClaimChangeBatch")
    FscPushYcRecvClaimChangeAbilityRspBO pushYcRecvClaimChangeBatch(@RequestBody FscPushYcRecvClaimChangeAbilityReqBO fscPushYcRecvClaimChangeAbilityReqBO);


}
