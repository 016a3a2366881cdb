package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayItemListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayItemListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询未付单明细FSC
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayItemListByPageAbilityService")
public interface FscLianDongQryRelPayItemListByPageAbilityService {
    /**
     * 查询未付单明细列表(单商品)能力
     */
    @PostMapping ("qryRelPayItemListByPage")
    public FscLianDongQryRelPayItemListByPageAbilityRspBO qryRelPayItemListByPage(@RequestBody FscLianDongQryRelPayItemListByPageAbilityReqBO fscLianDongQryRelPayItemListByPageAbilityReqBO);
}
