package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountCreditBalanceListPageQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditBalanceListPageQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询授信余额分页列表（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditBalanceListPageQryAbilityService")
public interface FscAccountCreditBalanceListPageQryAbilityService {

    /**
     * 查询授信余额分页列表（组合能力服务）
     *
     * @param accountCreditBalanceListPageQryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountCreditBalanceList")
    FscAccountCreditBalanceListPageQryAbilityRspBO qryAccountCreditBalanceList(@RequestBody FscAccountCreditBalanceListPageQryAbilityReqBO accountCreditBalanceListPageQryAbilityReqBO);

}
