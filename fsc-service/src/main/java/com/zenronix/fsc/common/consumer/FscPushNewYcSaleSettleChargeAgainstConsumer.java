/*
 * Handles a sales settle charge-against request. When the request lists refund ids, it first
 * pushes the charge-against through the sale service, then asks the refund sync service to sync
 * those same ids. Both calls sit in one try block, so if the push throws, the sync never runs. A
 * request with no refund ids does nothing after the debug log. Every path, including an exception,
 * returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushNewYcSaleSettleChargeAgainstAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcSaleSettleChargeAgainstAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 服务-推送新业财销售冲销数据
 */
public class FscPushNewYcSaleSettleChargeAgainstConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcSaleSettleChargeAgainstConsumer.class);

    @Autowired
    private FscPushNewYcSaleSettleChargeAgainstAbilityService fscPushNewYcSaleSettleChargeAgainstAbilityService;

    /**
     * Second collaborator; it is called only after a push, and only for the refund ids that were
     * pushed.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;


    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscPushNewYcSaleSettleChargeAgainstAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscPushNewYcSaleSettleChargeAgainstAbilityReqBO.class);
            if(log.isDebugEnabled()){
                log.debug("推送新业财销售结算冲销消费入参:{}",JSON.toJSONString(reqBO));
            }
            // CollectionUtils.isEmpty is true for both null and empty lists, so either case skips
            // the push and the sync.
            if(!CollectionUtils.isEmpty(reqBO.getRefundIds())){
                fscPushNewYcSaleSettleChargeAgainstAbilityService.pushNewYcSaleSettleChargeAgainst(reqBO);

                // 推送后同步退款单
                FscComRefundSyncAbilityReqBO fscComRefundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
                // The new sync request carries only the refund ids of the incoming request; no
                // other field is copied across.
                fscComRefundSyncAbilityReqBO.setRefundIds(reqBO.getRefundIds());
                fscComRefundSyncAbilityService.syncRefund(fscComRefundSyncAbilityReqBO);
            }
        } catch (Exception e) {
            // Concatenation logs only the exception's toString, with no stack trace.
            log.error("推送新业财销售结算冲销失败！"+e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
