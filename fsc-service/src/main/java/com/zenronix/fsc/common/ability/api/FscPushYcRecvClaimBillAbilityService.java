package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送中台收款单认领 同步
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService")
public interface FscPushYcRecvClaimBillAbilityService {

    /**
     * 统一认领（财务共享推送中台统一认领（单次））
     * 服务名称：统一认领（财务共享推送中台统一认领（单次））
     * 服务描述：统一认领（财务共享推送中台统一认领（单次））
     *
     * @param recvClaimBillAbilityReqBO
     */
    @PostMapping(value = "pushYcRecvClaimBill")
    FscPushYcRecvClaimBillAbilityRspBO pushYcRecvClaimBill(@RequestBody FscPushYcRecvClaimBillAbilityReqBO recvClaimBillAbilityReqBO);

    /**
     * 统一认领（财务共享推送中台统一认领（批量）（认领））
     * 服务名称：统一认领（财务共享推送中台统一认领（认领））
     * 服务描述：统一认领（财务共享推送中台统一认领（认领））
     *
     * @param recvClaimBillAbilityReqBO
     */
    @PostMapping(value = "pushYcRecvClaimBillBatch")
    FscPushYcRecvClaimBillAbilityRspBO pushYcRecvClaimBillBatch(@RequestBody FscPushYcRecvClaimBillAbilityReqBO recvClaimBillAbilityReqBO);

    /**
     * 统一认领(批量)
     * 服务名称：统一认领(批量)
     * 服务描述：统一认领(批量)
     *
     * @param recvClaimBillAbilityReqBO
     */
    @PostMapping(value = "pushYcRecvClaimBillBatchCopy")
    FscPushYcRecvClaimBillAbilityRspBO pushYcRecvClaimBillBatchCopy(@RequestBody FscPushYcRecvClaimBillAbilityReqBO recvClaimBillAbilityReqBO);
}
