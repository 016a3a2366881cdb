package com.zenronix.fsc.bill.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 预付款发票申请
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService")
public interface FscPayInvoiceApplyAbilityService {

    /**
     * 预付款发票申请处理
     */
    @PostMapping("dealPayInvoiceApply")
    FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO fscPayInvoiceApplyAbilityReqBO);

    /**
     * 预付款发票申请-待办处理
     */
    @PostMapping("dealPayInvoiceApplyTodo")
    JSONObject dealPayInvoiceApplyTodo(@RequestBody JSONObject reqJson);


}
