/*
 * Handles a queue message reporting a failed invoice. It parses the content into a rollback
 * request and asks the busi service to roll back the settlement order. It then waits and refreshes
 * three search-index views of that order: its order list, mailing and invoice data. The rollback
 * sits in a try whose errors are logged and swallowed, while the refresh sits in finally, so the
 * refresh runs after both outcomes. The order id, tenant id and tenant name from the message are
 * the only values passed on to the refresh.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceFailToRollBackOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscInvoiceFailToRollBackOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscInvoiceFailToRollBackOrderConsumer.class);

    @Autowired
    private FscBillInvoiceFailToRollBackOrderBusiService fscBillInvoiceFailToRollBackOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Resource
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Resource
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("守正开票申请消费者开始-------------------------------");
        // Parsing happens outside the try, so malformed content throws out of onMessage before the
        // rollback or the search-index refresh runs.
        FscBillInvoiceFailToRollBackOrderBusiReqBO bo = JSON.parseObject(message.getContent(), FscBillInvoiceFailToRollBackOrderBusiReqBO.class);
        log.info("守正开票申请消费者转换入参:{}", JSON.toJSONString(bo));
        try {
            fscBillInvoiceFailToRollBackOrderBusiService.invoiceFailToRollBackOrder(bo);
        } catch (Exception e) {
            // Errors are logged with the order id but not rethrown, so a failed rollback is still
            // reported as consumed below.
            log.error("守正开票失败回退订单异常, fscOrderId:{}", bo.getFscOrderId(), e);
        } finally {
            // The pause before the refresh runs even when the rollback failed, so the three index
            // syncs below always follow an attempted rollback.
            try {
                // Holds the consumer thread for five seconds on each message that parsed.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // An interrupt only prints the trace; the refresh still runs and the thread's
                // interrupt flag stays cleared.
                e.printStackTrace();
            }
            log.info("刷新es了---------------{}",bo.getFscOrderId());
            // An exception from any sync propagates out of the finally block, so onMessage then
            // ends by throwing instead of reporting success.
            sendMq(bo.getFscOrderId(), bo.getSysTenantId(), bo.getSysTenantName());
        }
        // Reached after a rollback failure as well, as long as parsing and every sync completed.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 发送mq推送电子发票信息到es
     *
     * @param fscOrderId
     */
    private void sendMq(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        //发送mq推送es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        // The three syncs run in sequence with no handling of their own, so a failure here skips
        // the mail and invoice syncs.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //发送邮寄信息到es
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscBillMailListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);

        //发送发票信息到es
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        // The invoice sync is the last step, and each of the three requests carries the same order
        // id and tenant pair.
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
