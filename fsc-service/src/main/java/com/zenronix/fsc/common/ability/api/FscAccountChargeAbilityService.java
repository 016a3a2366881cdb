package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeBatchAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算单预收信息（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeAbilityService")
public interface FscAccountChargeAbilityService {

    /**
     * 结算单预收信息（组合能力服务）
     *
     * @param fscAccountChargeAbilityReqBO
     * @return
     */
    @PostMapping("dealAccountCharge")
    FscAccountChargeAbilityRspBO dealAccountCharge(@RequestBody FscAccountChargeAbilityReqBO fscAccountChargeAbilityReqBO);

    /**
     * 结算单预收信息（组合能力批量服务）
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealAccountChargeBatch")
    FscAccountChargeAbilityRspBO dealAccountChargeBatch(@RequestBody FscAccountChargeBatchAbilityReqBO reqBO);

}
