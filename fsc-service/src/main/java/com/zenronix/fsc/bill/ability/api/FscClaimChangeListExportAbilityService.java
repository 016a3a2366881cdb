package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscClaimChangeListExportAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangePageListAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 认领单列表导出 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangeListExportAbilityService")
public interface FscClaimChangeListExportAbilityService {

    /**
     * fsc-B单认领单列表导出
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "exportClaimChangeList")
    FscClaimChangeListExportAbilityRspBO exportClaimChangeList(@RequestBody FscClaimChangePageListAbilityReqBO reqBO);

}
