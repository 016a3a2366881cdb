package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscClaimChangeCodeGetAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeCodeGetAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取认领单编码 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangeCodeGetAbilityService")
public interface FscClaimChangeCodeGetAbilityService {

    /**
     * fsc-获取认领单编码
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "getClaimChangeCode")
    FscClaimChangeCodeGetAbilityRspBO getClaimChangeCode(@RequestBody FscClaimChangeCodeGetAbilityReqBO reqBO);

}
