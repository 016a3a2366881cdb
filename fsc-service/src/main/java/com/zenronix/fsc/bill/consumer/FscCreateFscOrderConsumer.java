/*
 * Consumes auto-create settlement order messages and passes each one to autoCreateOrder under a
 * cache lock. The lock key is built from the rule's relId and the model, and setnx decides the
 * single holder. Only the holder does the work and deletes the key in finally. The key also gets
 * an expiry of 600. Exceptions inside the try return RECONSUME_LATER, and every other completed
 * path returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillAutoCreateOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoCreateOrderAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 自动生成结算单服务消费者
 */
public class FscCreateFscOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscCreateFscOrderConsumer.class);

    @Autowired
    private FscBillAutoCreateOrderAbilityService fscBillAutoCreateOrderAbilityService;
    @Autowired
    private CacheClient cacheClient;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("---------------自动生成结算单消费开始---------------");
        log.info("自动生成结算单消费入参{}", JSON.toJSONString(message.getContent()));
        FscBillAutoCreateOrderAbilityReqBO fscBillAutoCreateOrderAbilityReqBO = JSON.parseObject(message.getContent(), FscBillAutoCreateOrderAbilityReqBO.class);
        log.info("自动生成结算单消费入参{}", JSON.toJSONString(fscBillAutoCreateOrderAbilityReqBO));
        // The key is "createOrder" + relId + model, joined without a separator. An empty relId
        // becomes 1, so relId 42 with model 2 gives "createOrder422", and an empty relId with
        // model 2 gives "createOrder12". A null rule BO throws here, before the try.
        String key = "createOrder" + (ObjectUtil.isEmpty(fscBillAutoCreateOrderAbilityReqBO.getFscAutoPaymentRuleBO().getRelId()) ? 1 : fscBillAutoCreateOrderAbilityReqBO.getFscAutoPaymentRuleBO().getRelId()) + fscBillAutoCreateOrderAbilityReqBO.getModel();
        // 防重锁，只有拿到锁的消费者才处理
        Long nxResult = cacheClient.setnx(key, fscBillAutoCreateOrderAbilityReqBO.getFscAutoPaymentRuleBO().getRelId());
        try {
            // The expiry keeps the lock from outliving a holder that never reaches finally.
            // Consumers that did not win the lock also run this call.
            cacheClient.expire(key, 600);
            // Unboxing throws if setnx returned null. That is caught below and the message is
            // consumed again later.
            if (nxResult == 1) {
                fscBillAutoCreateOrderAbilityService.autoCreateOrder(fscBillAutoCreateOrderAbilityReqBO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ProxyConsumerStatus.RECONSUME_LATER;
        } finally {
            // The null check avoids unboxing a null. Only the lock holder deletes the key, so
            // another consumer's lock is left alone.
            if (nxResult != null && nxResult == 1) {
                cacheClient.delete(key);
            }
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
