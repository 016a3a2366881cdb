package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscReBillAbilityServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscReBillAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 红冲单ABILITY接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReBillAbilityService")
public interface FscReBillAbilityService {
    /**
     * 红冲单接口
     *
     * @param reqBo 入参
     * @return 出参
     */
    @PostMapping(value = "reBill")
    FscReBillAbilityServiceRspBo reBill(@RequestBody FscReBillAbilityServiceReqBo reqBo);
}
