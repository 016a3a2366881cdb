package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDaYaoRefundScheduledTaskAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoRefundScheduledTaskAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *
 * 功能描述：
 *<大姚退款定时任务执行API>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoRefundScheduledTaskAbilityService")
public interface FscDaYaoRefundScheduledTaskAbilityService {

    /**
     * 路由： dealRefundScheduledTask
     * <p>
     * 说明： 大姚退款定时任务执行API
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @PostMapping(value = "dealRefundScheduledTask")
    FscDaYaoRefundScheduledTaskAbilityRspBo dealRefundScheduledTask(@RequestBody FscDaYaoRefundScheduledTaskAbilityReqBo reqBo);
}
