/*
 * Remote contract for recording batch operation records: Spring Cloud OpenFeign builds a proxy
 * that sends the request object as a POST body to fsc-service and returns the decoded reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign adds the method mapping to this path, so each call posts to
 * .../FscAddBatchDealRecordService/addBatchDealRecord, and the group and version segments must
 * match the serving side's route.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes =ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(name = "fsc-service",path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAddBatchDealRecordService")
public interface FscAddBatchDealRecordService {
    /**
     * 记录操作记录
     * @param reqBO
     * @return
     */

    @PostMapping(value = "addBatchDealRecord")
    FscAddBatchDealRecordRspBO addBatchDealRecord(@RequestBody FscAddBatchDealRecordReqBO reqBO);
}
