package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushYcPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送中台付款单  同步
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushYcPayBillAbilityService")
public interface FscPushYcPayBillAbilityService {

    /**
     * `付款单推送中台`
     * 服务名称：付款单推送中台
     * 服务描述：付款单推送中台
     *
     * @param fscPushYcPayBillAbilityReqBO
     */
    @PostMapping(value = "pushYcPayBill")
    FscPushYcPayBillAbilityRspBO pushYcPayBill(@RequestBody FscPushYcPayBillAbilityReqBO fscPushYcPayBillAbilityReqBO);
}
