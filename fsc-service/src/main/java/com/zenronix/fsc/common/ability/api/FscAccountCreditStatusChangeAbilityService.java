package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountCreditStatusChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditStatusChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账期额度占用及释放（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreditStatusChangeAbilityService")
public interface FscAccountCreditStatusChangeAbilityService {

    /**
     * 账期额度占用及释放（组合能力服务）
     *
     * @param fscAccountCreditStatusChangeAbilityReqBO
     * @return
     */
    @PostMapping("dealCreditStatusChange")
    FscAccountCreditStatusChangeAbilityRspBO dealCreditStatusChange(@RequestBody FscAccountCreditStatusChangeAbilityReqBO fscAccountCreditStatusChangeAbilityReqBO);

}
