package com.zenronix.fsc.pay.task.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.pay.busi.api.WaitDoneLogBusiService;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.task.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoCancelWaitDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoWaitAbilityReqBO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The bean is registered as dycFscTodoWaitDoneProviderService, a different name from the producer
 * bean injected below, so the two names don't clash.
 */
@Service("dycFscTodoWaitDoneProviderService")
public class DycFscTodoWaitDoneProvider {

    @Autowired
    private WaitDoneLogBusiService waitDoneLogBusiService;

    /**
     * Injected by bean name, so the producer bean must be registered as
     * dycFscTodoWaitDoneProvider; the field name plays no part in the lookup.
     */
    @Resource(name = "dycFscTodoWaitDoneProvider")
    private ProxyMessageProducer dycSaasTodoWaitDoneProvider;

    @Value(value = "${dyc.fsc.add.todo.wait.done.topic:TODO_ADD_WAIT_DONE_TOPIC}")
    private String addWaitTodoTopic;

    @Value(value = "${dyc.fsc.cancel.todo.wait.done.topic:TODO_CANCEL_WAIT_DONE_TOPIC}")
    private String cancelWaitTodoTopic;


    @Value(value = "${dyc.fsc.done.todo.wait.done.topic:TODO_ADD_ALREADY_DONE_TOPIC}")
    private String DoneWaitTodoTopic;

    public ProxySendResult dycFscAddTodoWaitDoneProvider(TodoWaitAbilityReqBO todoWaitAbilityReqBO) {

        // Every message is sent with tag "*", and the producer's send result is returned unchanged
        // so the caller can check it.
        return dycSaasTodoWaitDoneProvider.send(new ProxyMessage(addWaitTodoTopic, "*", JSONObject.toJSONString(todoWaitAbilityReqBO)));

    }

    public ProxySendResult dycFscCancelTodoWaitDoneProvider(TodoWaitAbilityReqBO todoWaitAbilityReqBO) {

        return dycSaasTodoWaitDoneProvider.send(new ProxyMessage(cancelWaitTodoTopic, "*", JSONObject.toJSONString(todoWaitAbilityReqBO)));

    }
    public ProxySendResult dycFscDoneTodoWaitDoneProvider(TodoWaitAbilityReqBO todoWaitAbilityReqBO) {

        // Only the topic differs from the add and cancel sends, so all three routes share one
        // producer.
        return dycSaasTodoWaitDoneProvider.send(new ProxyMessage(DoneWaitTodoTopic, "*", JSONObject.toJSONString(todoWaitAbilityReqBO)));

    }

    /**
     * CollectionUtils.isEmpty is true for a null or empty list, and then objId stays unset;
     * otherwise only the first entry's objId is recorded, even when the list holds several.
     */
    private void addDoneWaitDoneLog(TodoWaitAbilityReqBO todoWaitAbilityReqBO, String doneWaitTodoTopic, String addWaitTodoTag) {
        WaitDoneLogReqBO contractWaitDoneLogReqBO = new WaitDoneLogReqBO();
        List<TodoAddAlreadyDoneAbilityReqBO> doneList = todoWaitAbilityReqBO.getDoneList();
        if(!CollectionUtils.isEmpty(doneList)){
            TodoAddAlreadyDoneAbilityReqBO todoAddAlreadyDoneAbilityReqBO = doneList.get(0);
            // If objId can't be converted, Long.valueOf throws before addWaitDoneLog runs, so
            // nothing is stored.
            contractWaitDoneLogReqBO.setObjId(Long.valueOf(todoAddAlreadyDoneAbilityReqBO.getObjId()));
        }
        contractWaitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
        contractWaitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
        // The whole request is stored as JSON, so the log keeps every list entry even though only
        // the first one's id is copied out.
        contractWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
        contractWaitDoneLogReqBO.setWaitDoneStatus(1);
        // Type 3 marks a done entry; the add and cancel builders use 1 and 2, and all three set
        // status 1.
        contractWaitDoneLogReqBO.setWaitDoneType(3);
        contractWaitDoneLogReqBO.setMqTopic(doneWaitTodoTopic);
        contractWaitDoneLogReqBO.setMqTag(addWaitTodoTag);
        waitDoneLogBusiService.addWaitDoneLog(contractWaitDoneLogReqBO);
    }

    /**
     * Works like the done builder but also copies the first wait entry's title, and uses type 1
     * for an add.
     */
    private void addWaitDoneLog(TodoWaitAbilityReqBO todoWaitAbilityReqBO, String addWaitTodoTopic, String addWaitTodoTag) {
        WaitDoneLogReqBO contractWaitDoneLogReqBO = new WaitDoneLogReqBO();
        List<TodoAddWaitDoneAbilityReqBO> waitDoneList = todoWaitAbilityReqBO.getWaitDoneList();
        if(!CollectionUtils.isEmpty(waitDoneList)){
            TodoAddWaitDoneAbilityReqBO todoAddWaitDone = waitDoneList.get(0);
            contractWaitDoneLogReqBO.setObjId(Long.valueOf(todoAddWaitDone.getObjId()));
            contractWaitDoneLogReqBO.setTitle(todoAddWaitDone.getTitle());
        }
        contractWaitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
        contractWaitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
        contractWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
        contractWaitDoneLogReqBO.setWaitDoneStatus(1);
        contractWaitDoneLogReqBO.setWaitDoneType(1);
        contractWaitDoneLogReqBO.setMqTopic(addWaitTodoTopic);
        contractWaitDoneLogReqBO.setMqTag(addWaitTodoTag);
        waitDoneLogBusiService.addWaitDoneLog(contractWaitDoneLogReqBO);
    }

    /**
     * Reads the cancel list and writes type 2; this builder never sets a title.
     */
    private void addCancelWaitDoneLog(TodoWaitAbilityReqBO todoWaitAbilityReqBO, String cancelWaitTodoTopic, String addWaitTodoTag) {
        WaitDoneLogReqBO contractWaitDoneLogReqBO = new WaitDoneLogReqBO();
        List<TodoCancelWaitDoneAbilityReqBO> cancelList = todoWaitAbilityReqBO.getCancelList();
        if(!CollectionUtils.isEmpty(cancelList)){
            TodoCancelWaitDoneAbilityReqBO todoCancelWaitDoneAbilityReqBO = cancelList.get(0);
            contractWaitDoneLogReqBO.setObjId(Long.valueOf(todoCancelWaitDoneAbilityReqBO.getObjId()));
        }
        contractWaitDoneLogReqBO.setBusiCode(todoWaitAbilityReqBO.getBusiCode());
        contractWaitDoneLogReqBO.setBusiName(todoWaitAbilityReqBO.getBusiName());
        contractWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(todoWaitAbilityReqBO));
        contractWaitDoneLogReqBO.setWaitDoneStatus(1);
        contractWaitDoneLogReqBO.setWaitDoneType(2);
        contractWaitDoneLogReqBO.setMqTopic(cancelWaitTodoTopic);
        contractWaitDoneLogReqBO.setMqTag(addWaitTodoTag);
        waitDoneLogBusiService.addWaitDoneLog(contractWaitDoneLogReqBO);
    }


    public ProxySendResult dycFscAddTodoWaitDoneProvider(com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO todoWaitAbilityReqBO) {

        // JSON.toJSONString and the JSONObject.toJSONString used above are the same fastjson
        // static method, since JSONObject extends JSON.
        return dycSaasTodoWaitDoneProvider.send(new ProxyMessage(addWaitTodoTopic, "*", JSON.toJSONString(todoWaitAbilityReqBO)));

    }
}
