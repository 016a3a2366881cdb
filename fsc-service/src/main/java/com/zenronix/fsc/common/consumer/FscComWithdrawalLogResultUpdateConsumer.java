/*
 * Consumes a smart-account withdrawal result message and applies it to the withdrawal log through
 * fscComWithdrawalLogResultUpdateAbilityService. A response code other than "0000" asks the broker
 * to redeliver the message. A "0000" response acknowledges it.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscComWithdrawalLogResultUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 智能账户提现结果消费者
 */
public class FscComWithdrawalLogResultUpdateConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscComWithdrawalLogResultUpdateConsumer.class);
    @Autowired
    private FscComWithdrawalLogResultUpdateAbilityService fscComWithdrawalLogResultUpdateAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message){
        try{
            log.info("获取智能账户提现结果消费者开始----------------------------------");
            // The message content is mapped directly onto the update request, so its field names
            // must match that type.
            FscComWithdrawalLogResultUpdateAbilityReqBO resultReqBO = JSON.parseObject(message.getContent(), FscComWithdrawalLogResultUpdateAbilityReqBO.class);
            log.info("获取智能账户提现结果入参:{}", JSON.toJSONString(resultReqBO));
            FscComWithdrawalLogResultUpdateAbilityRspBO rspBO = fscComWithdrawalLogResultUpdateAbilityService.withdrawalLogResultUpdate(resultReqBO);
            // Any code other than "0000" requests redelivery, for example a failure code. A null
            // respCode also fails the equals check and requests redelivery.
            if (!"0000".equals(rspBO.getRespCode())){
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }catch (Exception e){
            e.printStackTrace();
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }

    }

}
