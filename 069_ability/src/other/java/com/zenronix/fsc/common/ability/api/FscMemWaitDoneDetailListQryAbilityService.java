package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 会员待办明细列表查询接口
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMemWaitDoneDetailListQryAbilityService")
public interface FscMemWaitDoneDetailListQryAbilityService {

    /**
     * 待办明细列表查询
     */
    @PostMapping("qryWaitDoneDetailList")
    FscMemWaitDoneDetailListQryRspBO qryWaitDoneDetailList (@RequestBody FscMemWaitDoneDetailListQryReqBO qryReqBO);
}
