/*
 * Declares a Spring Cloud OpenFeign client: the proxy Spring builds posts an
 * FscUpdateBatchDealRecordReqBO as a JSON body to the service registered as fsc-service and
 * decodes the reply as an FscUpdateBatchDealRecordRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUpdateBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscUpdateBatchDealRecordRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 更新单据处理批次表服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUpdateBatchDealRecordService")
public interface FscUpdateBatchDealRecordService {
    /**
     * Resolved path is FSC_GROUP_DEV/1.0.0/, the interface's qualified name, then
     * updateBatchDealRecord, so moving or renaming the interface changes the URL.
     */
    @PostMapping("updateBatchDealRecord")
    FscUpdateBatchDealRecordRspBO updateBatchDealRecord(@RequestBody FscUpdateBatchDealRecordReqBO reqBO);


}
