package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 付款单-付款回调
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public interface FscPayBillCallbackAbilityService {

/************************************* 集团付款单回调处理 begin  ******************************************/
    /**
     * 付款单-付款回调
     */
    @PostMapping("dealPayBillCallback")
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO reqBO);

/************************************* 集团付款单回调处理 end  ******************************************/

/************************************* 会议退款单回调处理 begin  ******************************************/

    @PostMapping("dealMemRefundCallback")
    public FscPayBillCallbackAbilityRspBO dealMemRefundCallback(@RequestBody FscPayBillCallbackAbilityReqBO reqBO);

/************************************* 会议退款单回调处理 end  ******************************************/
}
