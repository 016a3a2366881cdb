package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRefundInvoiceAttachmentTempQryReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRefundInvoiceAttachmentTempQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询退款单附件信息临时表列表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceRefundInvoiceAttachmentTempQryAbilityService")
public interface FscFinanceRefundInvoiceAttachmentTempQryAbilityService {
    /**
     * 查询退款单附件信息临时表列表
     *
     * @param fscFinanceRefundInvoiceAttachmentTempQryReqBO
     * @return
     */
    @PostMapping("qryRefundInvoiceAttachmentTemp")
    FscFinanceRefundInvoiceAttachmentTempQryRspBO qryRefundInvoiceAttachmentTemp(@RequestBody FscFinanceRefundInvoiceAttachmentTempQryReqBO fscFinanceRefundInvoiceAttachmentTempQryReqBO);
}
