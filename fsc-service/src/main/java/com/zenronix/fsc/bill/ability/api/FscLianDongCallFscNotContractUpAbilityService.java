/*
 * Groups three remote contract-processing calls to fsc-service that all take the same request type
 * and return the same response type. They differ only in the endpoint path each one posts to.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongCallFscNotContractUpAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCallFscNotContractUpAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group given here also form the first two segments of the mapping path, so a
 * change to one should be made in the other too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongCallFscNotContractUpAbilityService")
public interface FscLianDongCallFscNotContractUpAbilityService {
    /**
     * 合同处理定时任务
     */
    @PostMapping("dealCallFscNotContractUp")
    FscLianDongCallFscNotContractUpAbilityRspBo dealCallFscNotContractUp(@RequestBody FscLianDongCallFscNotContractUpAbilityReqBo reqBO);

    /**
     * 合同处理定时任务
     */
    @PostMapping("dealAutoTimeCallFscNotContractUp")
    FscLianDongCallFscNotContractUpAbilityRspBo dealAutoTimeCallFscNotContractUp(@RequestBody FscLianDongCallFscNotContractUpAbilityReqBo reqBO);

    /**
     * Posts to its own dealBySelfCallFscNotContractUp path; because all three methods share
     * request and response types, a caller can switch endpoints without changing the payload.
     */
    @PostMapping("dealBySelfCallFscNotContractUp")
    FscLianDongCallFscNotContractUpAbilityRspBo dealBySelfCallFscNotContractUp(@RequestBody FscLianDongCallFscNotContractUpAbilityReqBo reqBO);
}
