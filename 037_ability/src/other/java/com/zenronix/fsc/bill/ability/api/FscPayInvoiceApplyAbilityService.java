package com.zenronix.fsc.bill.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 支付开票申请
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService")
public interface FscPayInvoiceApplyAbilityService {
    /**
     * 支付开票申请
     */
    @PostMapping("dealPayInvoiceApply")
    public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO fscPayInvoiceApplyAbilityReqBO);

    /**
     * 支付开票申请（待办）
     */
    @PostMapping("dealPayInvoiceApplyTodo")
    JSONObject dealPayInvoiceApplyTodo(@RequestBody JSONObject paramIn);
}
