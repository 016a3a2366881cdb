/*
 * Receives queue messages that wrap a service-type code and a parameter payload, and pushes
 * process and task changes to a unified to-do platform. onMessage maps the code to an
 * FscUtdServiceType and routes six of the constants to private handlers; the other constants are
 * logged as errors and acknowledged. Each handler parses the payload again into its own request
 * object and calls the matching FscExtUtdPushBusiService method. On a failed response or an
 * exception it hands the request and outcome to writeFailLog, which stores a failure record
 * through FscExtSysLogBusiService instead of asking for redelivery.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO;
import com.zenronix.fsc.constants.FscUtdServiceType;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 流程及任务增量同步统一待办平台 接口消费者
 */
public class FscExtUtdSyncConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscExtUtdSyncConsumer.class);
    /**
     * Both services are filled by Spring field injection, so the consumer must be created as a
     * Spring bean; if it is built with new, they stay null.
     */
    @Autowired
    private FscExtUtdPushBusiService fscExtUtdPushBusiService;
    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        if (log.isDebugEnabled()) {
            log.debug("流程及任务增量同步统一待办平台接口MQ服务消费，入参:{}", message.getContent());
        }
        JSONObject content = JSON.parseObject(message.getContent(), JSONObject.class);
        String utdServiceType = content.getString("utdServiceType");
        // fastjson's getString returns a nested object as its JSON text, so utdParams may arrive
        // either as an object or as a JSON string; {"utdParams":{"fscOrderId":1}} gives reqJson
        // {"fscOrderId":1}, which the chosen handler parses again.
        String reqJson = content.getString("utdParams");
        FscUtdServiceType serviceType = FscUtdServiceType.getInstance(utdServiceType);
        // If serviceType is null, requireNonNull throws NullPointerException, and since the switch
        // is outside any try it propagates out of onMessage rather than returning a status.
        switch (Objects.requireNonNull(serviceType)) {
            // Six constants have no handler: they are logged at error level and break to
            // CONSUME_SUCCESS, so such messages are acknowledged without being processed and
            // without a failure record.
            case ADD_PROCESS_CREATED:
                log.error("未处理类型：{}", serviceType);
                break;
            case ADD_PROCESS_COMPLETED:
                log.error("未处理类型：{}", serviceType);
                break;
            case ADD_PROCESS_DELETED:
                log.error("未处理类型：{}", serviceType);
                break;
            case ADD_TASK_CREATED:
                return dealOnTaskCreated(reqJson);
            case ADD_TASK_COMPLETED:
                log.error("未处理类型：{}", serviceType);
                break;
            case ADD_TASK_DELETED:
                log.error("未处理类型：{}", serviceType);
                break;
            case ADD_TASK_OWNER_CHANGED:
                log.error("未处理类型：{}", serviceType);
                break;
            case ADD_TASK_CREATE_WITH_PROCESS:
                return dealUtdPushCreateProcessAndTask(reqJson);
            case ADD_TASK_CREATE_WITH_LAST_TASK_COMPLETE:
                return dealOnTaskCreateWithLastTaskComplete(reqJson);
            case ADD_PROCESS_COMPLETE_WITH_TASK:
                return dealOnProcessCompleteWithTask(reqJson);
            case ADD_PROCESS_CREATE_WITH_LAST_COMPLETE:
                return dealOnProcessCreateWithLastComplete(reqJson);
            case ADD_PROCESS_CREATE_WITH_LAST_PROCESS_COMPLETE:
                return dealOnProcessCreateWithLastProcessComplete(reqJson);
            // Any constant not named above gets the same log-and-acknowledge treatment.
            default:
                log.error("未处理类型：{}", serviceType);
                break;
        }
        // Reached only through the break branches, because every routed case returns its handler's
        // status directly.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Every handler follows the same contract. The outcome is always CONSUME_SUCCESS, so nothing
     * is redelivered. A failed response code writes a failure log record. An exception is logged
     * with its stack trace and also writes a failure log record.
     */
    private ProxyConsumerStatus dealOnProcessCompleteWithTask(String reqJson) {
        // Parsing sits outside the try, so a malformed payload throws out of onMessage with no
        // failure record; a null reqBo reaching the catch is handled by its null check.
        FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBo = JSON.parseObject(reqJson, FscExtUtdPushProcessCompleteWithTaskBusiReqBO.class);
        try {
            FscExtUtdPushProcessCompleteWithTaskBusiRspBO rspBo = fscExtUtdPushBusiService.dealOnProcessCompleteWithTask(reqBo);
            // The guard avoids serializing the response to JSON when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("流程及任务增量同步统一待办平台接口MQ服务消费处理--待办及其流程结束服务，出参:{}", JSON.toJSONString(rspBo));
            }
            // Whether a response failed is decided by FscRspUtil.isFailed; the raw payload and the
            // serialized response become the record, keyed by the order id. A null response throws
            // NullPointerException here and is handled by the catch.
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(reqBo.getFscOrderId(), reqJson, JSON.toJSONString(rspBo), "待办及其流程结束服务");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // The exception is passed to the logger with the request, and a failure record is written.
            log.error("流程及任务增量同步统一待办平台接口MQ服务消费--待办及其流程结束服务--处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            // e.toString() keeps only the exception class and message, and the stack trace goes
            // only to the error log above. An exception thrown by this writeFailLog call is not
            // caught and leaves onMessage.
            writeFailLog(reqBo == null ? null : reqBo.getFscOrderId(), reqJson, e.toString(), "待办及其流程结束服务");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Handles ADD_TASK_CREATED by passing an FscExtUtdPushTaskCreateBusiReqBO to
     * dealOnTaskCreated; failures are recorded under the label 待办任务创建.
     */
    private ProxyConsumerStatus dealOnTaskCreated(String reqJson) {
        FscExtUtdPushTaskCreateBusiReqBO reqBo = JSON.parseObject(reqJson, FscExtUtdPushTaskCreateBusiReqBO.class);
        try {
            FscExtUtdPushTaskCreateBusiRspBO rspBo = fscExtUtdPushBusiService.dealOnTaskCreated(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("流程及任务增量同步统一待办平台接口MQ服务消费处理--待办任务创建，出参:{}", JSON.toJSONString(rspBo));
            }
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(reqBo.getFscOrderId(), reqJson, JSON.toJSONString(rspBo), "待办任务创建");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("流程及任务增量同步统一待办平台接口MQ服务消费--待办任务创建--处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            writeFailLog(reqBo == null ? null : reqBo.getFscOrderId(), reqJson, e.toString(), "待办任务创建");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Handles ADD_PROCESS_CREATE_WITH_LAST_PROCESS_COMPLETE and reuses the request type of
     * dealOnProcessCompleteWithTask, so the payload must fit
     * FscExtUtdPushProcessCompleteWithTaskBusiReqBO even though a different service method is
     * called.
     */
    private ProxyConsumerStatus dealOnProcessCreateWithLastProcessComplete(String reqJson) {
        FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBo = JSON.parseObject(reqJson, FscExtUtdPushProcessCompleteWithTaskBusiReqBO.class);
        try {
            FscExtUtdPushProcessCompleteWithTaskBusiRspBO rspBo = fscExtUtdPushBusiService.dealOnProcessCreateWithLastProcessComplete(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("流程及任务增量同步统一待办平台接口MQ服务消费处理--上一条流程完成及创建新的流程待办，出参:{}", JSON.toJSONString(rspBo));
            }
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(reqBo.getFscOrderId(), reqJson, JSON.toJSONString(rspBo), "上一条流程完成及创建新的流程待办");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("流程及任务增量同步统一待办平台接口MQ服务消费--上一条流程完成及创建新的流程待办--处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            writeFailLog(reqBo == null ? null : reqBo.getFscOrderId(), reqJson, e.toString(), "上一条流程完成及创建新的流程待办");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Handles ADD_PROCESS_CREATE_WITH_LAST_COMPLETE with the same request type as the two process
     * handlers above; only the service method and the failure label differ from
     * dealOnProcessCreateWithLastProcessComplete.
     */
    private ProxyConsumerStatus dealOnProcessCreateWithLastComplete(String reqJson) {
        FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBo = JSON.parseObject(reqJson, FscExtUtdPushProcessCompleteWithTaskBusiReqBO.class);
        try {
            FscExtUtdPushProcessCompleteWithTaskBusiRspBO rspBo = fscExtUtdPushBusiService.dealOnProcessCreateWithLastComplete(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("流程及任务增量同步统一待办平台接口MQ服务消费处理--上一条流程待办完成及创建新的流程待办，出参:{}", JSON.toJSONString(rspBo));
            }
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(reqBo.getFscOrderId(), reqJson, JSON.toJSONString(rspBo), "上一条流程待办完成及创建新的流程待办");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("流程及任务增量同步统一待办平台接口MQ服务消费--上一条流程待办完成及创建新的流程待办--处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            writeFailLog(reqBo == null ? null : reqBo.getFscOrderId(), reqJson, e.toString(), "上一条流程待办完成及创建新的流程待办");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Handles ADD_TASK_CREATE_WITH_LAST_TASK_COMPLETE; the service method it calls is
     * dealUtdPushTaskCreateWithLastTaskComplete, whose name differs from this handler's.
     */
    private ProxyConsumerStatus dealOnTaskCreateWithLastTaskComplete(String reqJson) {
        FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO reqBo = JSON.parseObject(reqJson, FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO.class);
        try {
            FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO rspBo = fscExtUtdPushBusiService.dealUtdPushTaskCreateWithLastTaskComplete(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("流程及任务增量同步统一待办平台接口MQ服务消费处理--上一条待办完成及创建待办任务服务增量服务，出参:{}", JSON.toJSONString(rspBo));
            }
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(reqBo.getFscOrderId(), reqJson, JSON.toJSONString(rspBo), "上一条待办完成及创建待办任务服务增量服务");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("流程及任务增量同步统一待办平台接口MQ服务消费--上一条待办完成及创建待办任务服务增量服务--处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            writeFailLog(reqBo == null ? null : reqBo.getFscOrderId(), reqJson, e.toString(), "上一条待办完成及创建待办任务服务增量服务");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Handles ADD_TASK_CREATE_WITH_PROCESS by passing an FscExtUtdPushCreateBusiReqBO to
     * dealUtdPushCreateProcessAndTask.
     */
    private ProxyConsumerStatus dealUtdPushCreateProcessAndTask(String reqJson) {
        FscExtUtdPushCreateBusiReqBO reqBo = JSON.parseObject(reqJson, FscExtUtdPushCreateBusiReqBO.class);
        try {
            FscExtUtdPushCreateBusiRspBO rspBo = fscExtUtdPushBusiService.dealUtdPushCreateProcessAndTask(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("流程及任务增量同步统一待办平台接口MQ服务消费处理--创建流程及待办任务服务，出参:{}", JSON.toJSONString(rspBo));
            }
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(reqBo.getFscOrderId(), reqJson, JSON.toJSONString(rspBo), "创建流程及待办任务服务");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("流程及任务增量同步统一待办平台接口MQ服务消费--创建流程及待办任务服务--处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            writeFailLog(reqBo == null ? null : reqBo.getFscOrderId(), reqJson, e.toString(), "创建流程及待办任务服务");
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds one failure record from a handler's outcome: objId is the order id or null, and
     * rspJson is either the serialized response or the exception's toString. The label msg feeds
     * three text fields; for msg 待办任务创建, intfName becomes 同步统一待办平台--待办任务创建, busiFailDesc becomes
     * 同步统一待办平台--待办任务创建--MQ消费异常, and dealResultDesc becomes 待办任务创建--MQ消费异常.
     */
    private void writeFailLog(Long objId, String reqJson, String rspJson, String msg) {
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        reqBo.setReqJson(reqJson);
        reqBo.setRspJson(rspJson);
        reqBo.setObjId(objId);
        reqBo.setIntfName("同步统一待办平台--" + msg);
        // busiType "6" and dealStatus "3" are the same for every record written here, whatever the
        // handler or kind of failure.
        reqBo.setBusiType("6");
        reqBo.setBusiFailDesc("同步统一待办平台--" + msg + "--MQ消费异常");
        // Failure time and deal time come from two separate new Date() calls, so they can differ
        // by a few milliseconds.
        reqBo.setBusiFailTime(new Date());
        reqBo.setDealStatus("3");
        reqBo.setDealResultDesc(msg + "--MQ消费异常");
        reqBo.setDealTime(new Date());
        // An exception thrown from dealInsert propagates into the calling handler's catch block,
        // where it is logged and a failure record is attempted again.
        fscExtSysLogBusiService.dealInsert(reqBo);
    }
}
