/*
 * Declares an OpenFeign client for fsc-service. Its one method posts to FSC_GROUP_DEV/1.0.0/, then
 * this interface's qualified name, then executeInvoicingTimeoutTask.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExecuteInvoicingTimeoutTaskReqBO;
import com.zenronix.fsc.common.ability.bo.FscExecuteInvoicingTimeoutTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 开票超时智能提醒任务
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExecuteInvoicingTimeoutTaskService")
public interface FscExecuteInvoicingTimeoutTaskService {

    /**
     * Posts a FscExecuteInvoicingTimeoutTaskReqBO as the body and waits for the reply, which is
     * decoded into FscExecuteInvoicingTimeoutTaskRspBO. The work itself runs on the server, not in
     * the calling process.
     */
    @PostMapping("executeInvoicingTimeoutTask")
    FscExecuteInvoicingTimeoutTaskRspBO executeInvoicingTimeoutTask(@RequestBody FscExecuteInvoicingTimeoutTaskReqBO reqBO);
}
