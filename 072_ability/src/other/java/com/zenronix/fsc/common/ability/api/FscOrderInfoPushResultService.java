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
 * @description:  结果处理服务(API)
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInfoPushResultService")
public interface FscOrderInfoPushResultService {
    /**
     * 处理入口
     *
     * @param reqBo
     * @return
     */
    @PostMapping("dealResult")
    FscOrderInfoPushResultRspBo dealResult(@RequestBody FscOrderInfoPushResultReqBo reqBo);
}
