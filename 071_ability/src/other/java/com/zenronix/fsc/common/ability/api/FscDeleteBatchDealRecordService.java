/*
 * Declares a Feign client whose one call sends a batch-record delete request to the remote
 * fsc-service over Spring Cloud and returns the service's response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 批量处理记录删除
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDeleteBatchDealRecordService")
public interface FscDeleteBatchDealRecordService {

    // Feign adds this relative path to the client path, so the POST goes to
    // FSC_GROUP_DEV/1.0.0/<interface name>/deleteBatchDealRecord, with the request object as the
    // body.
    @PostMapping("deleteBatchDealRecord")
    FscDeleteBatchDealRecordRspBO deleteBatchDealRecord(@RequestBody FscDeleteBatchDealRecordReqBO reqBO);
}
