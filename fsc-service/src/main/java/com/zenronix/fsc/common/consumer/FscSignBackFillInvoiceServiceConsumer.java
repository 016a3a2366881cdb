/*
 * Back-fills invoice numbers onto a payable order from each message, records failures for later
 * handling, and sends each order id the response returns to the ES sync service. A non-"0000"
 * response writes a fail log entry carrying the response description; an exception in the main
 * path writes one without a description, provided the request was parsed. writeFailLog and sendMq
 * each wrap one service call in a freshly built request.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscSignBackFillInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscSignBackFillInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSignBackFillInvoiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class FscSignBackFillInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSignBackFillInvoiceServiceConsumer.class);

    @Autowired
    private FscSignBackFillInvoiceBusiService fscSignBackFillInvoiceBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Declared outside the try so the catch can tell whether parsing got far enough to know
        // the order id.
        FscSignBackFillInvoiceBusiReqBO reqBO = null;
        try {
            reqBO = JSON.parseObject(message.getContent(), FscSignBackFillInvoiceBusiReqBO.class);

            if (log.isDebugEnabled()) {
                log.debug("异步回填应付单发票号入参:{}", JSON.toJSONString(reqBO));
            }

            // A null response throws at the code check and goes to the catch path; if writeFailLog
            // throws inside the try, the catch attempts a second insert with a null description.
            FscSignBackFillInvoiceBusiRspBO rspBO = fscSignBackFillInvoiceBusiService.dealSignBackFillInvoice(reqBO);
            // Any code other than "0000", including a null code, is treated as a failure.
            if (!"0000".equals(rspBO.getRespCode())) {

                // 入任务
                writeFailLog(reqBO.getFscOrderId(),rspBO);

            }

            // 发送Mq同步es
            if(!CollectionUtils.isEmpty(rspBO.getFscOrderIds())) {
                // The resync still runs after a failed back-fill for whatever order ids the
                // response returns; if one send throws, the remaining ids are still sent.
                for (Long orderId : rspBO.getFscOrderIds()) {
                    try {
                        sendMq(orderId);
                    } catch (Exception e) {
                        // The exception is passed as the last argument, so its stack trace is kept
                        // in the log.
                        log.error("同步es失败，单据ID:" + orderId, e);
                    }
                }
            }

        }catch (Exception e){
            log.error("异步回填应付单发票号失败！", e);
            // The message is acknowledged even on error, so it is not redelivered; a fail log
            // entry is written when the request could be parsed.
            if (null != reqBO) {
                // This insert has no guard of its own, so an exception from it leaves onMessage.
                writeFailLog(reqBO.getFscOrderId(), null);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds a fail log insert typed as a sign back-fill failure; with rspBO null the description
     * stays unset, which is how the exception path records its entries.
     */
    private void writeFailLog(Long fscOrderId,FscRspBaseBO rspBO){
        // 入任务
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // 单据ID
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        // 异常描述
        if (null != rspBO){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        // 单据类型
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_SIGN_BACK_FILL_INVOICE_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * One order id per request, so a list of n ids makes n separate calls to the sync service.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
