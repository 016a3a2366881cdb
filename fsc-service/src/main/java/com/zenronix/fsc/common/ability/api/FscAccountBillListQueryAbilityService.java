package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账期账单查询（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService")
public interface FscAccountBillListQueryAbilityService {

    /**
     * 账期账单查询（组合能力服务）
     *
     * @param accountBillListQueryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountBillList")
    FscAccountBillListQueryAbilityRspBO qryAccountBillList(@RequestBody FscAccountBillListQueryAbilityReqBO accountBillListQueryAbilityReqBO);

    /**
     * 佣金账期账单查询（组合能力服务）
     * 
     * @param accountBillListQueryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountBillListWelfare")
    FscAccountBillListQueryAbilityRspBO qryAccountBillListWelfare(@RequestBody FscAccountBillListQueryAbilityReqBO accountBillListQueryAbilityReqBO);

}
