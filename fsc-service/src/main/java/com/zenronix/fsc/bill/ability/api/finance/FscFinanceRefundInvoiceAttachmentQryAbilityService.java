package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRefundInvoiceAttachmentQryReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRefundInvoiceAttachmentQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询退款开票单附件信息表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceRefundInvoiceAttachmentQryAbilityService")
public interface FscFinanceRefundInvoiceAttachmentQryAbilityService {
    /**
     * 查询退款开票单附件信息表
     *
     * @param fscFinanceRefundInvoiceAttachmentQryReqBO
     * @return
     */
    @PostMapping("qryRefundInvoiceAttachment")
    FscFinanceRefundInvoiceAttachmentQryRspBO qryRefundInvoiceAttachment(@RequestBody FscFinanceRefundInvoiceAttachmentQryReqBO fscFinanceRefundInvoiceAttachmentQryReqBO);
}
