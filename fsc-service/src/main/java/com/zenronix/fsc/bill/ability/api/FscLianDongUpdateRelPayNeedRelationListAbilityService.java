package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateRelPayNeedRelationListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateRelPayNeedRelationListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 更新未付单
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateRelPayNeedRelationListAbilityService")
public interface FscLianDongUpdateRelPayNeedRelationListAbilityService {
    /**
     * 更新未付单
     */
    @PostMapping ("updateRelPayNeedRelationList")
    public FscLianDongUpdateRelPayNeedRelationListAbilityRspBO updateRelPayNeedRelationList(@RequestBody FscLianDongUpdateRelPayNeedRelationListAbilityReqBO fscLianDongUpdateRelPayNeedRelationListAbilityReqBO);
}
