/*
 * Declares an OpenFeign client whose one call posts a batch-cancel request to fsc-service and
 * returns the response object read from the reply body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimBatchCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimBatchCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The call is routed by service name, and its URL is the group/version/interface-name prefix plus
 * recvClaimBatchCancel, so renaming the interface changes the remote path.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimBatchCancelAbilityService")
public interface FscRecvClaimBatchCancelAbilityService {

    /**
     * 应收理赔单批量取消
     */
    @PostMapping("recvClaimBatchCancel")
    FscRecvClaimBatchCancelAbilityRspBO recvClaimBatchCancel(@RequestBody FscRecvClaimBatchCancelAbilityReqBO reqBO);

}
