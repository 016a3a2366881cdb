package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscInvoicePoolAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscInvoicePoolAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncXYCInfoReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncXYCInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @描述:  待开票服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscInvoicePoolAbilityService")
public interface FscInvoicePoolAbilityService {

    /**
     * fsc待开票列表查询
     *
     * @param fscInvoicePoolAbilityReqBO
     * @return
     */
    @PostMapping(value = "getList")
    FscInvoicePoolAbilityRspBO getList(@RequestBody FscInvoicePoolAbilityReqBO fscInvoicePoolAbilityReqBO);

    /**
     * 描述：商城同步信鹰系下的往来户信息列表给FSC
     * @param fscSyncXYCInfoReqBO
     * @return
     */
    @PostMapping(value = "syncXYCInfoList")
    FscSyncXYCInfoRspBO syncXYCInfoList(@RequestBody FscSyncXYCInfoReqBO fscSyncXYCInfoReqBO);

}
