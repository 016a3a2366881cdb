package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealInvoiceRejectAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealInvoiceRejectAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 处理发票驳回
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealInvoiceRejectAbilityService")
public interface BkFscDealInvoiceRejectAbilityService {
    /**
     * 处理NC发票的驳回消息
     * @param fscDealInvoiceRejectAbilityReqBO
     * @return
     */
    @PostMapping("dealInvoiceReject")
    BkFscDealInvoiceRejectAbilityRspBO dealInvoiceReject(@RequestBody BkFscDealInvoiceRejectAbilityReqBO fscDealInvoiceRejectAbilityReqBO);

}
