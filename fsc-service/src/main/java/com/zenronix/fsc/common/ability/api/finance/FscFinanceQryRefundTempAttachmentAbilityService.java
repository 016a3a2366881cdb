/*
 * Declares a Spring Cloud OpenFeign client with one POST lookup to fsc-service. Its Javadoc
 * matches the attachment query client's, but the two use different request and response types and
 * different routes, so they are not interchangeable.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundTempAttachmentReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundTempAttachmentRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询退票受理单附件

 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQryRefundTempAttachmentAbilityService")
public interface FscFinanceQryRefundTempAttachmentAbilityService {
    /**
     * The route suffix is qryRefundTempAttachment under this interface's own prefix, which keeps
     * it apart from /qryRefundAttachment in the other attachment client.
     */
    @PostMapping(value = "qryRefundTempAttachment")
    FscFinanceQryRefundTempAttachmentRspBO qryRefundTempAttachment(@RequestBody FscFinanceQryRefundTempAttachmentReqBO fscFinanceQryRefundTempAttachmentReqBO);
}
