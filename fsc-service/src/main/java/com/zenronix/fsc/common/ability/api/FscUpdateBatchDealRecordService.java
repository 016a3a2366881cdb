/*
 * Declares a Feign client that asks fsc-service to update batch deal records, posting the update
 * request object as the JSON body and returning the update response object the service sends back.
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
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUpdateBatchDealRecordService")
public interface FscUpdateBatchDealRecordService {

    /**
     * Posts to the client path plus /updateBatchDealRecord; errors from the remote side surface to
     * the caller as Feign exceptions rather than as a response object.
     */
    @PostMapping("updateBatchDealRecord")
    FscUpdateBatchDealRecordRspBO updateBatchDealRecord(@RequestBody FscUpdateBatchDealRecordReqBO fscUpdateBatchDealRecordReqBO);

}
