package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 账期授信信息查询（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService")
public interface FscAccountCreditInfoListQueryAbilityService {

    /**
     * 账期授信信息查询（组合能力服务）
     *
     * @param accountCreditInfoListQueryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountCreditInfoList")
    FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoList(
            @RequestBody FscAccountCreditInfoListQueryAbilityReqBO accountCreditInfoListQueryAbilityReqBO);

    /**
     * 佣金账期授信信息查询（组合能力服务）
     *
     * @param accountCreditInfoListQueryAbilityReqBO
     * @return
     */
    @PostMapping("qryAccountCreditInfoListWelfare")
    FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoListWelfare(
            @RequestBody FscAccountCreditInfoListQueryAbilityReqBO accountCreditInfoListQueryAbilityReqBO);
}
