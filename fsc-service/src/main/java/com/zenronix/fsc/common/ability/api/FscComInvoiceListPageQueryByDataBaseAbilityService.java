/*
 * Declares an OpenFeign client for fsc-service. Its single method posts to FSC_GROUP_DEV/1.0.0/,
 * then this interface's qualified name, then getComInvoiceListPageQueryByDataBase.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 从数据库分页查询发票列表
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryByDataBaseAbilityService")
public interface FscComInvoiceListPageQueryByDataBaseAbilityService {
    /**
     * Takes a FscComInvoiceListQueryAbilityReqBO and returns a FscComInvoiceListQueryAbilityRspBO,
     * the same response type that qryAdjustInvoiceList returns. Both objects travel as the encoded
     * POST body and the decoded reply.
     */
    @PostMapping("getComInvoiceListPageQueryByDataBase")
    FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQueryByDataBase(@RequestBody FscComInvoiceListQueryAbilityReqBO fscComInvoiceListQueryAbilityReqBO);
}
