package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongTransFeeQryListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongTransFeeQryListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询调拨费详情接口
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongTransFeeQryListByPageAbilityService")
public interface FscLianDongTransFeeQryListByPageAbilityService {
    /**
     * 查询调拨费详情接口能力
     */
    @PostMapping ("qryFscTransFee")
    public FscLianDongTransFeeQryListByPageAbilityRspBO qryFscTransFee(@RequestBody FscLianDongTransFeeQryListByPageAbilityReqBO fscLianDongTransFeeQryListByPageAbilityReqBO);
}
