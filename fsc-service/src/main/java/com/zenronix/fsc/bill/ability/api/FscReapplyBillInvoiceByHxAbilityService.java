package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceByHxAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceByHxAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述:
 * 重新申请账单发票
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceByHxAbilityService")
public interface FscReapplyBillInvoiceByHxAbilityService {
    /**
     * 功能描述:
     *      重新申请账单发票
     */
    @PostMapping("reapplyBillInvoiceByHx")
    FscReapplyBillInvoiceByHxAbilityRspBO reapplyBillInvoiceByHx(@RequestBody FscReapplyBillInvoiceByHxAbilityReqBO reqVo);
}
