package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSyncSendTodoAbilityServiceImpl implements FscSyncSendTodoAbilityService {

    @Resource(name = "fscSyncSendTodoServiceProvider")
    private ProxyMessageProducer fscSyncSendTodoServiceProvider;

    @Value(value = "${FSC_SYNC_SEND_TODO_TOPIC:FSC_SYNC_SEND_TODO_TOPIC}")
    private String topic;

    @Value(value = "${FSC_SYNC_SEND_TODO_TAG:FSC_SYNC_SEND_TODO_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public void syncSendTodo(FscSyncSendTodoAbilityReqBO reqBO) {
        // The request is serialised unchanged as the message body. If send throws, the exception
        // propagates and the fail-log step is skipped.
        ProxySendResult proxySendResult = fscSyncSendTodoServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(reqBO)));
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            //写异常
            writeFailLog(reqBO, JSONObject.toJSONString(proxySendResult));
        }
    }


    /**
     * Builds one fail-log record typed FSC_ORDER_SYNC_ES, with the order id as objId and the
     * serialised send result as the failure description. dealInsert then stores it.
     */
    private void writeFailLog(FscSyncSendTodoAbilityReqBO reqBO, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
