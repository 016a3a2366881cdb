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
 * 变更认领查询列表导出 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangePageListExportAbilityService")
public interface FscClaimChangePageListExportAbilityService {

    /**
     * fsc--集团付款--变更认领查询导出
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "getListExport")
    FscClaimChangeListExportAbilityRspBO getListExport(@RequestBody FscClaimChangePageListAbilityReqBO reqBO);

}
