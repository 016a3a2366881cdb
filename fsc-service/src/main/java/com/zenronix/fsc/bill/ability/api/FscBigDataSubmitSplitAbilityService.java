package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBigDataSubmitSplitAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBigDataSubmitSplitAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 大数据提交账单拆分ABILITY接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBigDataSubmitSplitAbilityService")
public interface FscBigDataSubmitSplitAbilityService {
    /**
     * 大数据提交账单拆分接口
     *
     * @param fscBigDataSubmitSplitAbilityReqBo 入参
     * @return 出参
     */
    @PostMapping("bigDataSplit")
    FscBigDataSubmitSplitAbilityRspBo bigDataSplit(@RequestBody FscBigDataSubmitSplitAbilityReqBo fscBigDataSubmitSplitAbilityReqBo);
}
