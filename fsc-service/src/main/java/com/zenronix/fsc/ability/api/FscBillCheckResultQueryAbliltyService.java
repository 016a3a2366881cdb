/*
 * Declares the getCheckImportResult call, which other services make through a Feign client bound
 * to fsc-service by name. The request BO is posted as the JSON body, and the reply body is read
 * back as FscCheckResultRspBO.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscCheckResultReqBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 对账导入结果查询
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillCheckResultQueryAbliltyService")
public interface FscBillCheckResultQueryAbliltyService {

    /**
     * Joined to the type path, this call posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillCheckResultQueryAbliltyService/getCheckImportResult.
     */
    @PostMapping("getCheckImportResult")
    FscCheckResultRspBO getCheckImportResult(@RequestBody FscCheckResultReqBO reqBO);
}
