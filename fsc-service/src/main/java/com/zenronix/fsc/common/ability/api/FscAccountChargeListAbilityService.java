package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountChargeListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 【流程公共类】账期预存查询（组合能力服务）
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeListAbilityService")
public interface FscAccountChargeListAbilityService {

    /**
     * 【流程公共类】账期预存查询（组合能力服务）
     *
     * @param fscAccountChargeListAbilityReqBO
     * @return
     */
    @PostMapping("qryFscAccountChargeList")
    FscAccountChargeListAbilityRspBO qryFscAccountChargeList(@RequestBody FscAccountChargeListAbilityReqBO fscAccountChargeListAbilityReqBO);

}
