/*
 * Declares a Spring Cloud OpenFeign client whose generated proxy turns a call carrying a batch
 * deal record request object into an HTTP POST to fsc-service and decodes the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path joins the TempServiceInfo group and version with this interface's full name.
 */
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetBatchDealRecordListService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscGetBatchDealRecordListService {

    @PostMapping(value = "getBatchDealRecordList")
    FscGetBatchDealRecordListRspBO getBatchDealRecordList(@RequestBody  FscGetBatchDealRecordListReqBO reqBO);
}
