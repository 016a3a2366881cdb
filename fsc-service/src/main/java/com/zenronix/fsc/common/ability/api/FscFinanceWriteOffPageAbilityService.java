package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinanceWriteOffAdjustPageReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceWriteOffAdjustPageRspBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceWriteOffPageReqBo;
import com.zenronix.fsc.common.ability.bo.FscFinanceWriteOffPageRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应收单核销及未核销调整列表查询
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceWriteOffPageAbilityService")
public interface FscFinanceWriteOffPageAbilityService {

    /**
     * 应收单核销列表查询
     *
     * @param fscFinanceWriteOffPageReqBo
     * @return
     */
    @PostMapping(value = "financeWriteOffQryPage")
    FscFinanceWriteOffPageRspBo financeWriteOffQryPage(@RequestBody FscFinanceWriteOffPageReqBo fscFinanceWriteOffPageReqBo);

    /**
     * 应收单未核销调整列表查询
     *
     * @param fscFinanceWriteOffAdjustPageReqBO
     * @return
     */
    @PostMapping(value = "financeWriteOffAdjustQryPage")
    FscFinanceWriteOffAdjustPageRspBO financeWriteOffAdjustQryPage(@RequestBody FscFinanceWriteOffAdjustPageReqBO fscFinanceWriteOffAdjustPageReqBO);

}
