package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 释放认领查询 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangeQueryInfoAbilityService")
public interface FscClaimChangeQueryInfoAbilityService {

    /**
     * fsc-获取变更认领关联的服务模式、供应商编码
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "getClaimChangeInfo")
    FscClaimChangeQueryInfoAbilityRspBO getClaimChangeInfo(@RequestBody FscClaimChangeQueryInfoAbilityReqBO reqBO);

}
