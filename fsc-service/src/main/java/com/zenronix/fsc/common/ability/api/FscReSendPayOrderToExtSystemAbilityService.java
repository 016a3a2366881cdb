package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscReSendPayOrderToExtSystemReqBO;
import com.zenronix.fsc.common.ability.bo.FscReSendPayOrderToExtSystemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 重新请求单据同步外部系统的能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscReSendPayOrderToExtSystemAbilityService")
public interface FscReSendPayOrderToExtSystemAbilityService {

    /**
     * 重新请求单据同步外部系统的能力服务
     *
     * @param reqBO
     * @return
     */
    @PostMapping("reSendPayOrderToExtSystem")
    FscReSendPayOrderToExtSystemRspBO reSendPayOrderToExtSystem(@RequestBody FscReSendPayOrderToExtSystemReqBO reqBO);

}
