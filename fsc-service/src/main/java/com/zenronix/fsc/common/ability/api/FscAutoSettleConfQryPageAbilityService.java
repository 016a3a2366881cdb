package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfQryPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfQryPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 自动结算配置Service
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSettleConfQryPageAbilityService")
public interface FscAutoSettleConfQryPageAbilityService {
    /**
     * 自动结算配置查询
     */
    @PostMapping("autoSettleConfQryPage")
    FscAutoSettleConfQryPageAbilityRspBO autoSettleConfQryPage(@RequestBody FscAutoSettleConfQryPageAbilityReqBO reqBO);
}
