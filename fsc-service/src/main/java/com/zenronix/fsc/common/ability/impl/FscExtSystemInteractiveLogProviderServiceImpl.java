/*
 * Publishes external-system interaction log requests as messages. The request BO is serialized to
 * JSON with fastjson and sent through the named proxy producer to a topic and tag read from
 * configuration. The defaults are FSC_EXT_SYSTEM_INTERACTIVE_LOG_TOPIC and the tag "*".
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityRspBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscExtSystemInteractiveLogProviderServiceImpl implements FscExtSystemInteractiveLogProviderService {

    /**
     * Injected by bean name, so a producer bean named fscExtSystemInteractiveLogMqServiceProvider
     * must be registered.
     */
    @Resource(name = "fscExtSystemInteractiveLogMqServiceProvider")
    private ProxyMessageProducer fscExtSystemInteractiveLogMqServiceProvider;

    @Value("${FSC_EXT_SYSTEM_INTERACTIVE_LOG_TOPIC:FSC_EXT_SYSTEM_INTERACTIVE_LOG_TOPIC}")
    private String extSystemInteractiveLogTopic;

    @Value("${FSC_EXT_SYSTEM_INTERACTIVE_LOG_TAG:*}")
    private String extSystemInteractiveLogTag;

    @Override
    public FscDealExtSystemInteractiveLogAbilityRspBO sendExtSystemInteractiveLogMsg(FscDealExtSystemInteractiveLogAbilityReqBO reqBo) {
        FscDealExtSystemInteractiveLogAbilityRspBO rspBo = new FscDealExtSystemInteractiveLogAbilityRspBO();
        //发送外部系统交互日志消息
        fscExtSystemInteractiveLogMqServiceProvider.send(new ProxyMessage(extSystemInteractiveLogTopic, extSystemInteractiveLogTag, JSONObject.toJSONString(reqBo)));
        return rspBo;
    }
}
