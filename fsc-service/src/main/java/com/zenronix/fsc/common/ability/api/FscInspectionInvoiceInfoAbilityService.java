package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscInspectionInvoiceInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscInspectionInvoiceInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 质检发票信息记录表查询接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscInspectionInvoiceInfoAbilityService")
public interface FscInspectionInvoiceInfoAbilityService {

    /**
     * 质检发票信息记录表查询接口
     *
     * @param fscInspectionInvoiceInfoAbilityReqBO
     * @return
     */
    @PostMapping(value = "queryInspectionInvoiceInfo")
    FscInspectionInvoiceInfoAbilityRspBO queryInspectionInvoiceInfo(@RequestBody FscInspectionInvoiceInfoAbilityReqBO fscInspectionInvoiceInfoAbilityReqBO);

}
