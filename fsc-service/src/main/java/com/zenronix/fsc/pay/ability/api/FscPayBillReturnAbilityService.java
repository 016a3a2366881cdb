package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单-生成并付款
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillReturnAbilityService")
public interface FscPayBillReturnAbilityService {
    /**
     * 付款单-生成并付款
     */
    @PostMapping("dealPayBillCreateAndPay")
    public FscPayBillReqReturnRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillReqReturnReqBO reqBo);
}
