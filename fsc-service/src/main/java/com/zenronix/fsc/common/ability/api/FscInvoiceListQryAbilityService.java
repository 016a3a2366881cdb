package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscInvoiceListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscInvoiceListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 表体业务单列表查询接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscInvoiceListQryAbilityService")
public interface FscInvoiceListQryAbilityService {

    /**
     * 描述：表体费用明细列表查询
     *
     * @param bo
     * @return
     */
    @PostMapping(value = "qryInvoiceList")
    FscInvoiceListQryAbilityRspBO qryInvoiceList(@RequestBody FscInvoiceListQryAbilityReqBO bo);

    /**
     * 描述：提供给外部的费用明细列表查询
     *
     * @param bo
     * @return
     */
    @PostMapping(value = "qryInvoiceListByFscOrderIds")
    FscInvoiceListQryAbilityRspBO qryInvoiceListByFscOrderIds(@RequestBody FscInvoiceListQryAbilityReqBO bo);

}
