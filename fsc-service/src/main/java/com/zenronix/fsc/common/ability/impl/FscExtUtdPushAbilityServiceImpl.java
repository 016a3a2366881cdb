/*
 * Handles UTD push requests in two ways. dealUtdPushProcessAndTask converts the ability request
 * into the business request by a JSON round trip and lets the business service create the process
 * and task. It then converts that reply back the same way. dealUtdPushSendMq forwards a
 * caller-supplied JSON string to the configured UTD sync topic and tag through a named proxy
 * producer. It throws unless the broker reports SEND_OK.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscExtUtdPushAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushSendMqAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushSendMqAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAbilityService")
public class FscExtUtdPushAbilityServiceImpl implements FscExtUtdPushAbilityService {

    @Autowired
    private FscExtUtdPushBusiService fscExtUtdPushBusiService;
    /**
     * Injected by bean name; the topic and tag below default to FSC_UTD_SYNC_TOPIC and the
     * wildcard "*".
     */
    @Resource(name = "fscUtdSyncMqServiceProvider")
    private ProxyMessageProducer fscUtdSyncMqServiceProvider;

    @Value("${FSC_UTD_SYNC_TOPIC:FSC_UTD_SYNC_TOPIC}")
    private String fscUtdSyncTopic;

    @Value("${FSC_UTD_SYNC_TAG:*}")
    private String fscUtdSyncTag;

    @Override
    @PostMapping("dealUtdPushProcessAndTask")
    public FscExtUtdCreateAbilityRspBO dealUtdPushProcessAndTask(@RequestBody FscExtUtdPushAbilityReqBO reqBo) {
        // The JSON round trip maps fields by their JSON names between the ability and busi BO
        // types; a field the target type lacks is silently dropped, in both directions.
        FscExtUtdPushCreateBusiRspBO rspBo = fscExtUtdPushBusiService.dealUtdPushCreateProcessAndTask(JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushCreateBusiReqBO.class));
        return JSON.parseObject(JSON.toJSONString(rspBo), FscExtUtdCreateAbilityRspBO.class);
    }

    @Override
    @PostMapping("dealUtdPushSendMq")
    public FscExtUtdPushSendMqAbilityRspBO dealUtdPushSendMq(@RequestBody FscExtUtdPushSendMqAbilityReqBO reqBo) {

        // A blank reqJson skips sending entirely and still returns an empty response, so callers
        // cannot tell a skipped push from a sent one.
        if (StringUtils.isNotBlank(reqBo.getReqJson())) {
            // Parsing and re-serializing means malformed JSON fails in parseObject before any
            // send, and the message body is fastjson's own rendering of the input.
            JSONObject content = JSON.parseObject(reqBo.getReqJson());
            ProxySendResult proxySendResult = fscUtdSyncMqServiceProvider.send(new ProxyMessage(fscUtdSyncTopic, fscUtdSyncTag, content.toJSONString()));
            // Any status other than "SEND_OK" becomes business exception "193305"; success returns
            // an empty response BO.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                throw new FscBusinessException("193305", "异步推送统一待办平台，发送MQ失败");
            }
        }

        return new FscExtUtdPushSendMqAbilityRspBO();
    }
}
