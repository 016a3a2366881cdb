package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountDealWelfareDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDealWelfareDeductAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 佣金抵扣服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDealWelfareDeductAbilityService")
public interface FscAccountDealWelfareDeductAbilityService {

    /**
     * 佣金抵扣服务
     *
     * @param fscAccountDealWelfareDeductAbilityReqBO
     * @return
     */
    @PostMapping("dealWelfareDeduct")
    FscAccountDealWelfareDeductAbilityRspBO dealWelfareDeduct(@RequestBody FscAccountDealWelfareDeductAbilityReqBO fscAccountDealWelfareDeductAbilityReqBO);

}
