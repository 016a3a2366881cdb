/*
 * Consumes queue messages that carry a batch pay-order request as JSON, and runs the batch
 * creation only after taking a cache lock keyed by rule id and model type. Concurrent messages for
 * the same rule and model therefore do not run the batch at the same time. The id, topic and tag
 * this consumer listens on are set on it by the bean method in FscBatchCreatePayOrderBillMqConfig.
 */
package com.zenronix.fsc.pay.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.pay.ability.api.FscBatchCreatePayOrderBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayOrderAbilityReqBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscBatchCreatePayOrderBillConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBatchCreatePayOrderBillConsumer.class);


    @Resource
    private FscBatchCreatePayOrderBillAbilityService fscBatchCreatePayOrderBillAbilityService;
    @Autowired
    private CacheClient cacheClient;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("---------------自动生成付款单消费开始---------------");
        FscBatchCreatePayOrderAbilityReqBO fscBatchCreatePayOrderAbilityReqBO;
        log.info("自动生成付款单消费入参{}",JSON.toJSONString(message.getContent()));
        //消息内容
        fscBatchCreatePayOrderAbilityReqBO = JSON.parseObject(message.getContent(),FscBatchCreatePayOrderAbilityReqBO.class);
        log.info("自动生成付款单消费出参{}",JSON.toJSONString(fscBatchCreatePayOrderAbilityReqBO));

        // The key is "createPayOrder", then the rule's relId (or 1 when relId is empty), then
        // modelType; e.g. relId 12 with modelType 2 gives "createPayOrder122", and an empty relId
        // with modelType 2 gives "createPayOrder12".
        String key="createPayOrder" +  (ObjectUtil.isEmpty(fscBatchCreatePayOrderAbilityReqBO.getFscAutoPaymentRuleBO().getRelId()) ? 1://获取规则id是否为空，为空则为默认规则传入1
                fscBatchCreatePayOrderAbilityReqBO.getFscAutoPaymentRuleBO().getRelId())+fscBatchCreatePayOrderAbilityReqBO.getModelType();//获取当前的规则id
        // setnx writes the key only when it is absent, so among concurrent consumers with the same
        // key just one gets 1 and holds the lock.
        Long nxResult = cacheClient.setnx(key,fscBatchCreatePayOrderAbilityReqBO.getFscAutoPaymentRuleBO().getRelId());//判断结果 0 已存在，1 不存在
        try {
            // The 600-second expiry stops the key from living forever if it is never deleted; it
            // is applied on every call, including when another consumer already holds the key.
            cacheClient.expire(key,600);
            // A consumer that lost the lock does no work and is acknowledged, so its message is
            // dropped rather than retried.
            if (nxResult == 1) {//判断结果 0 已存在，1 不存在
                //自动生成付款单
                fscBatchCreatePayOrderBillAbilityService.batchCreatePayOrder(fscBatchCreatePayOrderAbilityReqBO);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            log.error("自动生成付款单消费失败", e);
            // The finally block still runs before this return, so the lock is freed and the
            // redelivered message can take it again.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        finally {
            //释放锁，仅释放本次获取到的锁
            if (Long.valueOf(1L).equals(nxResult)) {
                // Deleting only when this call set the key keeps a consumer that lost the race
                // from removing the holder's lock.
                cacheClient.delete(key);
            }
        }
        // Success is returned only when the batch completes or is skipped; a failed batch is
        // redelivered.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
