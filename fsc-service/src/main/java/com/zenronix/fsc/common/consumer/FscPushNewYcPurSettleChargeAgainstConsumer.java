/*
 * Turns the JSON content of each message into a purchase settle charge-against request and pushes
 * it through dealPushPurSettleCharge. It then checks the response code that comes back. Only the
 * code "0000" counts as success, and any other code is logged together with the response
 * description. Exceptions from parsing or from the call are logged as well. onMessage returns
 * CONSUME_SUCCESS in every case, so the result of the push never changes the status reported for
 * the message.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-推送新业财采购结算冲销数据
 */
public class FscPushNewYcPurSettleChargeAgainstConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPurSettleChargeAgainstConsumer.class);

    @Autowired
    private FscPushNewYcPurSettleChargeAgainstAbilityService fscPushNewYcPurSettleChargeAgainstAbilityService;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscPushNewYcPurSettleChargeAgainstAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscPushNewYcPurSettleChargeAgainstAbilityReqBO.class);
            if(log.isDebugEnabled()){
                log.debug("推送新业财采购结算冲销消费入参:{}",JSON.toJSONString(reqBO));
            }
            FscPushNewYcPurSettleChargeAgainstAbilityRspBO rspBO = fscPushNewYcPurSettleChargeAgainstAbilityService.dealPushPurSettleCharge(reqBO);
            // The code is compared with the literal "0000". For example, a response code of "9999"
            // writes an error log with getRespDesc, and control then reaches the same success
            // return as a "0000" response.
            if(!rspBO.getRespCode().equals("0000")){
                log.error("推送新业财采购结算冲单失败："+rspBO.getRespDesc());
            }
        } catch (Exception e) {
            // Concatenating the exception into the string logs only its toString, not its stack
            // trace.
            log.error("推送新业财采购结算冲销失败！"+e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
