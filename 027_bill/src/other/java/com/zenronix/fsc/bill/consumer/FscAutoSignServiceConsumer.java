/*
 * Consumes invoice-sign messages: it parses each message's JSON content into a sign request and
 * passes it to dealOrderInvoiceSign. Any response code other than "0000" makes writeFailLog store
 * a fail-log record through the fail-log service. onMessage returns CONSUME_SUCCESS whether the
 * call succeeds, reports a failure or throws an Exception.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 自动签收费用中心接口服务消费者
 */
public class FscAutoSignServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscAutoSignServiceConsumer.class);

    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // A malformed payload throws here and falls into the catch, which logs the payload and
            // the error and returns success.
            FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = JSON.parseObject(message.getContent(), FscBillOrderInvoiceSignAbilityReqBO.class);
            if(log.isDebugEnabled()) {
                log.debug("自动签收消费者入参：{}", JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO));
            }
            // A null response makes getRespCode throw here, and the catch below handles it like
            // any other exception.
            FscBillOrderInvoiceSignAbilityRspBO rspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(fscBillOrderInvoiceSignAbilityReqBO);
            // The constant is written first, so a null response code counts as a failure instead
            // of throwing.
            if(!"0000".equals(rspBO.getRespCode())) {
                // The response code itself is passed as the fail description. For example, a
                // response with code "8888" stores "8888" in BusiFailDesc.
                writeFailLog(fscBillOrderInvoiceSignAbilityReqBO,rspBO.getRespCode());
            }
        }catch (Exception e) {
            // The raw content is logged, not the parsed object, so even a payload that could not
            // be parsed is kept. Exceptions from writeFailLog also end up here.
            log.error("自动签收消费异常，消息内容：{}", message.getContent(), e);
            //异常发生后捕获异常直接返回消费成功即可
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 失败记录
     */
    private void writeFailLog(FscBillOrderInvoiceSignAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The record is keyed by the request's order id, and the request body is not stored.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        // The time is taken when the record is written, not when the message was sent.
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        // This type marks the row as an invoice-sign failure among other fail types in the same
        // log.
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        // Exceptions from dealInsert propagate to onMessage's catch.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
