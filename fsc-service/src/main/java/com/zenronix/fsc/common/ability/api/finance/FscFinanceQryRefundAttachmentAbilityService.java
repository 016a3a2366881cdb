/*
 * Declares a Spring Cloud OpenFeign client that queries fsc-service for refund attachments through
 * one POST, sending the query request object as the body and returning the query response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundAttachmentReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundAttachmentRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询退票受理单附件
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQryRefundAttachmentAbilityService")
public interface FscFinanceQryRefundAttachmentAbilityService {
    /**
     * This lookup uses POST, so the query criteria travel in the body rather than in the URL; the
     * route ends in /qryRefundAttachment.
     */
    @PostMapping(value = "qryRefundAttachment")
    FscFinanceQryRefundAttachmentRspBO qryRefundAttachment(@RequestBody FscFinanceQryRefundAttachmentReqBO fscFinanceQryRefundAttachmentReqBO);
}
