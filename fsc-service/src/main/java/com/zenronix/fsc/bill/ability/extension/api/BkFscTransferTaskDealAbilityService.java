/*
 * Declares one POST operation on fsc-service through OpenFeign. It takes a
 * BkFscTransferTaskDealAbilityReqBO request body and returns the decoded
 * BkFscTransferTaskDealAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscTransferTaskDealAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscTransferTaskDealAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscTransferTaskDealAbilityService")
public interface BkFscTransferTaskDealAbilityService {
    /**
     * Bound to FSC_GROUP_DEV/1.0.0/, then the fully qualified interface name, then
     * /dealTransferTaskCurrentStage. The server must expose that exact path for POST, or the
     * proxy's request matches no handler.
     */
    @PostMapping("dealTransferTaskCurrentStage")
    BkFscTransferTaskDealAbilityRspBO dealTransferTaskCurrentStage(@RequestBody BkFscTransferTaskDealAbilityReqBO reqBO);
}
