/*
 * Declares an OpenFeign client for fsc-service with one POST operation at FSC_GROUP_DEV/1.0.0/,
 * then this interface's qualified name, then qryAdjustInvoiceList.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComAdjustInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询调票列表
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAdjustInvoiceListQueryAbilityService")
public interface FscComAdjustInvoiceListQueryAbilityService {
    /**
     * The reply reuses FscComInvoiceListQueryAbilityRspBO, the same response type that
     * getComInvoiceListPageQueryByDataBase returns, so code that reads one result can read the
     * other. The parameter name repeats its type name.
     */
    @PostMapping("qryAdjustInvoiceList")
    FscComInvoiceListQueryAbilityRspBO qryAdjustInvoiceList(@RequestBody FscComAdjustInvoiceListQueryAbilityReqBO FscComAdjustInvoiceListQueryAbilityReqBO);
}
