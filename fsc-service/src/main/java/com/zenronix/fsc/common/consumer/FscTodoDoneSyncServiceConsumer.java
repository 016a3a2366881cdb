package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscTodoDoneSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscTodoDoneSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscTodoDoneSyncServiceConsumer.class);

    @Autowired
    private FscTodoDoneSendAtomService fscTodoDoneSendAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.info("发送已办消费者入参：{}", proxyMessage.getContent());
            FscTodoDoneSendAtomServiceReqBo fscTodoSendAbilityServiceReqBo = JSON.parseObject(proxyMessage.getContent(), FscTodoDoneSendAtomServiceReqBo.class);
            FscTodoDoneSendAtomServiceRspBo fscTodoDoneSendAbilityServiceRspBo = fscTodoDoneSendAtomService.sendTodoDone(fscTodoSendAbilityServiceReqBo);
            // A code other than "0000" produces no log entry and still falls through to an
            // acknowledgement.
            if (("0000").equals(fscTodoDoneSendAbilityServiceRspBo.getRespCode())) {
                log.info("发送已办成功");
            }
        } catch (Exception e) {
            // The exception is dropped without logging, so a failed send leaves only the
            // entry-parameter log.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

}
