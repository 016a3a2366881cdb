package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询未付单列表FSC
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayNeedRelationListByPageAbilityService")
public interface FscLianDongQryRelPayNeedRelationListByPageAbilityService {
    /**
     * 查询未付单列表(单商品)能力
     */
    @PostMapping ("qryRelPayNeedRelationListByPage")
    public FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO qryRelPayNeedRelationListByPage(@RequestBody FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO fscLianDongQryRelPayNeedRelationListByPageAbilityReqBO);
}
