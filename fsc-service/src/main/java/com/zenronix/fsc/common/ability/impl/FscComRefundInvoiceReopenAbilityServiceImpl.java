/*
 * Takes a refund id and publishes a change message carrying only that id to a configured
 * message-queue topic and tag. Any send status other than SEND_OK is written to a failure log for
 * a later resend. The caller gets the same empty response whether the send worked or not, so a
 * failed send shows up only in that log. If send throws, the exception goes to the caller and no
 * log is written.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComRefundInvoiceReopenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceReopenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceReopenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscComRefundInvoiceReopenAbilityServiceImpl implements FscComRefundInvoiceReopenAbilityService {


    @Resource(name = "fscRefundInvoiceChangeMqServiceProvider")
    private ProxyMessageProducer fscRefundInvoiceChangeMqServiceProvider;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * The topic and tag come from properties, and each falls back to its own literal name when the
     * property is not set.
     */
    @Value("${FSC_REFUND_INVOICE_CHANGE_TOPIC:FSC_REFUND_INVOICE_CHANGE_TOPIC}")
    private String fscRefundInvoiceChangeTopic;

    @Value("${FSC_REFUND_INVOICE_CHANGE_TAG:FSC_REFUND_INVOICE_CHANGE_TAG}")
    private String fscRefundInvoiceChangeTag;

    @Override
    public FscComRefundInvoiceReopenAbilityRspBO sendMsg(FscComRefundInvoiceReopenAbilityReqBO reqBO) {
        if(reqBO.getRefundId() == null){
            throw new UocProBusinessException("8888","入参refundId不能为空！");
        }
        FscBillOrderRefundInvoiceChangeAbilityReqBO abilityReqBO = new FscBillOrderRefundInvoiceChangeAbilityReqBO();
        abilityReqBO.setRefundId(reqBO.getRefundId());
        // The message body is the change request serialized to JSON, with only refundId filled in.
        ProxySendResult proxySendResult = fscRefundInvoiceChangeMqServiceProvider.send(new ProxyMessage(fscRefundInvoiceChangeTopic, fscRefundInvoiceChangeTag, JSONObject.toJSONString(abilityReqBO)));
        // Success is judged only by the exact status text SEND_OK. For anything else, the whole
        // send result is serialized and stored as the failure description.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO.getRefundId(), JSONObject.toJSONString(proxySendResult));
        }
        return new FscComRefundInvoiceReopenAbilityRspBO();
    }

    /**
     * 记录日志，用于重发
     */
    private void writeFailLog(Long refundId, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The refund id and this busi type together identify the entry, so a resend can find which
        // refund's message failed.
        fscOrderFailLogUpdateBusiReqBO.setObjId(refundId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc("发送同步消息失败" + errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_REFUND_INVOICE_CHANGE_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
