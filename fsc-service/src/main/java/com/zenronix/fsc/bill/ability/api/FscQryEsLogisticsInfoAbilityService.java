/*
 * Declares an OpenFeign client for one POST query, qryEsLogisticsDataList, on fsc-service, and
 * annotates it with DocInterface metadata that describes the endpoint. The request path is built
 * from RequestMapping and PostMapping alone.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQryEsLogisticsInfoAbilityServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscQryEsLogisticsInfoAbilityServiceRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group FSC_GROUP_DEV and version 1.0.0 here are the same literals that open the
 * RequestMapping prefix below. That prefix also spells out this interface's fully qualified name.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryEsLogisticsInfoAbilityService")
public interface FscQryEsLogisticsInfoAbilityService {
    /**
     * 查询电商物流数据信息
     */
    @DocInterface(value = "查询电商物流数据信息",
            logic = {"入参合法性校验 ", "", ""},
            keyDataChanges = {"", "", ""},
            generated = true)
    @PostMapping(value = "qryEsLogisticsDataList")
    FscQryEsLogisticsInfoAbilityServiceRspBo qryEsLogisticsDataList(@RequestBody FscQryEsLogisticsInfoAbilityServiceReqBo reqBO);
}
