/*
 * Accepts a reapply request over HTTP, makes sure fscOrderIds is filled, serialises the request to
 * JSON and publishes it as one message on a configurable topic and tag. No invoice work happens in
 * this call. The response only reports whether the send was accepted, and echoes the tenant id and
 * name.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceByHxAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceByHxAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceByHxAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import javax.annotation.Resource;
import java.util.Collections;

/**
 * 航信重新申请账单发票：发送消息，由 FscReapplyBillInvoiceByHxConsumer 红冲原蓝票并重新提交税控开票
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceByHxAbilityService")
public class FscReapplyBillInvoiceByHxAbilityServiceImpl implements FscReapplyBillInvoiceByHxAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscReapplyBillInvoiceByHxAbilityServiceImpl.class);

    @Resource(name = "fscReapplyBillInvoiceByHxProvider")
    private ProxyMessageProducer fscReapplyBillInvoiceByHxProvider;

    /**
     * Topic and tag fall back to their own property names when the properties are unset.
     */
    @Value("${REAPPLY_BILL_INVOICE_BY_HX_TOPIC:REAPPLY_BILL_INVOICE_BY_HX_TOPIC}")
    private String reapplyBillInvoiceByHxTopic;

    @Value("${REAPPLY_BILL_INVOICE_BY_HX_TAG:REAPPLY_BILL_INVOICE_BY_HX_TAG}")
    private String reapplyBillInvoiceByHxTag;

    @Override
    @PostMapping("reapplyBillInvoiceByHx")
    public FscReapplyBillInvoiceByHxAbilityRspBO reapplyBillInvoiceByHx(@RequestBody FscReapplyBillInvoiceByHxAbilityReqBO reqVo) {
        // A non-empty fscOrderIds wins, and fscOrderId is then ignored. Only when the list is null
        // or empty is the single id required, and it is wrapped as a one-element list so the
        // payload always carries the list. For example, {fscOrderId:5} is sent with fscOrderIds
        // [5].
        if (CollectionUtils.isEmpty(reqVo.getFscOrderIds())) {
            if (reqVo.getFscOrderId() == null) {
                throw new FscBusinessException("191000", "入参[fscOrderId]和[fscOrderIds]不能同时为空！");
            }
            reqVo.setFscOrderIds(Collections.singletonList(reqVo.getFscOrderId()));
        }
        // Serialised after normalisation, so the payload includes the filled fscOrderIds.
        String content = JSON.toJSONString(reqVo);
        log.info("重新申请账单发票发送消息:{}", content);
        ProxySendResult sendResult = fscReapplyBillInvoiceByHxProvider.send(new ProxyMessage(reapplyBillInvoiceByHxTopic, reapplyBillInvoiceByHxTag, content));
        FscReapplyBillInvoiceByHxAbilityRspBO rspBO = new FscReapplyBillInvoiceByHxAbilityRspBO();
        rspBO.setSysTenantId(reqVo.getSysTenantId());
        rspBO.setSysTenantName(reqVo.getSysTenantName());
        // A null send result is treated as success. Only a non-null result whose status differs
        // from SEND_OK gives 190000, with the serialised result in the description.
        if (sendResult != null && !"SEND_OK".equals(sendResult.getStatus())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("发送重新申请开票消息失败：" + JSON.toJSONString(sendResult));
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
