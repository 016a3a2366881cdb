/*
 * Consumes invoicing messages from the MQ proxy. The JSON body is parsed into a
 * BkFscBillInvoiceImplAbilityReqBO, and the same request object is given each non-null, non-zero
 * order id in turn and passed to dealInvoiceImpl. When the response code is not "0000",
 * writeFailLog inserts a row through FscOrderFailLogUpdateBusiService. Every return in onMessage
 * is CONSUME_SUCCESS, so the broker never redelivers a message.
 */
package com.zenronix.fsc.bill.consumer.extension;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.extension.api.BkFscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 电商开票消息消费者
 */
public class BkFscEcomBillInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(BkFscEcomBillInvoiceServiceConsumer.class);

    @Autowired
    private BkFscBillInvoiceImplAbilityService bkFscBillInvoiceImplAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {

         // This sits outside the try, so nothing here is covered by the catch blocks below.
         if (log.isDebugEnabled()) {
             log.debug("电商开票消费者入参:{}", message.getContent());
         }

        /*所有情况都不走重试，失败的订单入开票异常表人工处理*/
        try {
            BkFscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = JSON.parseObject(message.getContent(), BkFscBillInvoiceImplAbilityReqBO.class);
            // A null or empty orderIds list is acknowledged without calling the invoice service.
            if (CollectionUtils.isEmpty(fscBillInvoiceImplAbilityReqBO.getOrderIds())) {
                /*不走重试*/
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            try {
                /*一对多时，循环执行多次时，有一条开票异常，后续开票不会执行，只能走人工处理*/
                for (Long orderId : fscBillInvoiceImplAbilityReqBO.getOrderIds()) {
                    // Null is tested first so that unboxing in 0 == orderId cannot throw; for
                    // example, orderIds [0, 12, null] invoices only 12.
                    if (null == orderId || 0 == orderId) {
                        continue;
                    }
                    /*每次循环开票，初始化开票单号*/
                    fscBillInvoiceImplAbilityReqBO.setOrderId(orderId);
                    // The request object is reused, so each call sees the orderId set just above,
                    // and every other field stays as parsed.
                    BkFscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = bkFscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
                    if (log.isDebugEnabled()) {
                        log.debug("电商开票消费者出参:{}", JSON.toJSONString(fscBillInvoiceImplAbilityRspBO));
                    }
                    // Only a non-"0000" code is recorded. If dealInvoiceImpl throws, control jumps
                    // to the inner catch, the remaining order ids are skipped and no fail-log row
                    // is written.
                    if (!"0000".equals(fscBillInvoiceImplAbilityRspBO.getRespCode())) {
                        writeFailLog(orderId, fscBillInvoiceImplAbilityRspBO);
                    }
                }
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            } catch (Exception e) {
                /*不走重试*/
                log.error("电商开票消费者失败，入参：{}", JSON.toJSONString(fscBillInvoiceImplAbilityReqBO));
                // Logs the whole request, which still holds the orderId of the failing iteration,
                // and acknowledges the message.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            // Reached when parsing or reading orderIds throws; the message is acknowledged without
            // any log entry.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Keys the entry by order id and tags it with the invoice-bill failure type. An exception
     * thrown here reaches the inner catch in onMessage and ends the loop.
     */
    private void writeFailLog(Long fscOrderId, BkFscBillInvoiceImplAbilityRspBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
