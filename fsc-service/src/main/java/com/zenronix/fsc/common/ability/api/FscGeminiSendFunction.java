/*
 * Remote contract through which callers post a send-message request to fsc-service over Spring
 * Cloud and receive one response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are written out again as the first two segments of the request
 * path, followed by the interface's fully qualified name; editing one place leaves the other
 * unchanged.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGeminiSendFunction")
public interface FscGeminiSendFunction {
    @PostMapping("sendMessage")
    FscGeminiSendFuncRspBo sendMessage(@RequestBody FscGeminiSendFuncReqBo fscGeminiSendFuncReqBo);

}
