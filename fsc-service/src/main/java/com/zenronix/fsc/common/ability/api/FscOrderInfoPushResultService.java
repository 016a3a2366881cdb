/*
 * Declares a Feign client through which the result of an order push is handed to fsc-service for
 * processing. The result request object is posted as the body, and the service's reply is decoded
 * into the result response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushResultReqBo;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushResultRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
/**
 * The path embeds the full interface name, so moving or renaming this interface without updating
 * the path keeps the old URL.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInfoPushResultService")
public interface FscOrderInfoPushResultService {

    /**
     * 处理订单下推的回调结果
     */
    @PostMapping("dealResult")
    FscOrderInfoPushResultRspBo dealResult(@RequestBody FscOrderInfoPushResultReqBo fscOrderInfoPushResultReqBo);

}
