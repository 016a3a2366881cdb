package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryDetailPageListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryDetailPageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 已认领单编码查询详细 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangeQueryDetailPageListAbilityService")
public interface FscClaimChangeQueryDetailPageListAbilityService {

    /**
     * fsc-查询已认领单编码明细
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "getClaimChangeDetailPageList")
    FscClaimChangeQueryDetailPageListAbilityRspBO getClaimChangeDetailPageList(@RequestBody FscClaimChangeQueryDetailPageListAbilityReqBO reqBO);

}
