package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算代办、待办查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemWaitDoneDetailListQryAbilityService")
public interface FscMemWaitDoneDetailListQryAbilityService {

    /**
     * 结算代办、待办查询API
     *
     * @param reqBO
     * @return
     */
    @DocInterface(value = "结算代办查询API", generated = true)
    @PostMapping("qryWaitDoneDetailList")
    FscMemWaitDoneDetailListQryRspBO qryWaitDoneDetailList(@RequestBody FscMemWaitDoneDetailListQryReqBO reqBO);
}
