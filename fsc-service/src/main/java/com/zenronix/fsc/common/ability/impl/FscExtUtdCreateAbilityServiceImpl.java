/*
 * Receives unified to-do requests over HTTP, records them through the business services and, when
 * required, queues a message for delivery to the unified to-do platform. Most endpoints follow one
 * sequence: validate the request, copy it into a business request by a JSON round-trip, call a
 * business service, throw FscBusinessException when its response code reports failure, then build
 * a push payload from the request plus the ids the service returned and hand it to sendMq with a
 * service type code. The message step runs only when the service answers syncFlag "1", except in
 * the two endpoints that replace an old process, which always send, and in dealOnTaskCompleted,
 * which never sends. Because each message follows a successful business call, a failed send raises
 * an error after that call has already returned. All messages share one topic and one tag read
 * from configuration.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastProcessCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastProcessCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateLastTaskCompleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdCreateBusiService;
import com.zenronix.fsc.common.busi.api.FscExtUtdTaskCompleteBusiService;
import com.zenronix.fsc.common.busi.api.FscExtUtdTaskCreateBusiService;
import com.zenronix.fsc.common.busi.api.FscExtUtdTaskCreateLastTaskCompleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateSendMqBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCompleteBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateLastTaskCompleteBusiRspBO;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.constants.FscUtdServiceType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskUserInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增统一待办服务接口 实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService")
public class FscExtUtdCreateAbilityServiceImpl implements FscExtUtdCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdCreateAbilityServiceImpl.class);

    /**
     * Business service that creates a process with its task; used by dealUtdCreateProcessAndTask
     * and by both endpoints that create a process to replace an old one.
     */
    @Autowired
    private FscExtUtdCreateBusiService fscExtUtdCreateBusiService;

    /**
     * Producer bean selected by name; it is called only inside sendMq, so every message this class
     * publishes passes through that method and its status check.
     */
    @Resource(name = "fscUtdSyncMqServiceProvider")
    private ProxyMessageProducer fscUtdSyncMqServiceProvider;

    /**
     * Topic for every message; when the FSC_UTD_SYNC_TOPIC property is absent, the placeholder
     * default makes the topic the literal string FSC_UTD_SYNC_TOPIC.
     */
    @Value("${FSC_UTD_SYNC_TOPIC:FSC_UTD_SYNC_TOPIC}")
    private String fscUtdSyncTopic;

    /**
     * Tag for every message; it is "*" unless FSC_UTD_SYNC_TAG is configured.
     */
    @Value("${FSC_UTD_SYNC_TAG:*}")
    private String fscUtdSyncTag;

    /**
     * Used only to look up the existing process of an order when a replacement process is created.
     */
    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;

    /**
     * Used only to resolve the configuration row for the old data code, which must exist before
     * the old process can be looked up.
     */
    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;

    @Autowired
    private FscExtUtdTaskUserInfoMapper fscExtUtdTaskUserInfoMapper;

    /**
     * Performs the business call behind dealOnTaskCreateWithLastTaskComplete.
     */
    @Autowired
    private FscExtUtdTaskCreateLastTaskCompleteBusiService fscExtUtdTaskCreateLastTaskCompleteBusiService;

    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    /**
     * Performs the business call behind dealOnTaskCompleted, the endpoint that publishes no
     * message itself.
     */
    @Autowired
    private FscExtUtdTaskCompleteBusiService fscExtUtdTaskCompleteBusiService;

    /**
     * Backs both single-task endpoints; each calls a different method on it.
     */
    @Autowired
    private FscExtUtdTaskCreateBusiService fscExtUtdTaskCreateBusiService;

    /**
     * description: 处理单任务新建情况
     */
    @PostMapping("dealUtdCreateTask")
    public FscExtUtdTaskCreateAbilityRspBO dealUtdCreateTask(@RequestBody FscExtUtdTaskCreateAbilityReqBO reqBo) {

        // 参数校验
        ValUtil.isEmptyParam("入参[roleOrgId]不能为空").exception(reqBo.getRoleOrgId());
        ValUtil.isEmptyParam("入参[dataCode]不能为空").exception(reqBo.getDataCode());
        // The enum lookup result is validated like a parameter, so a dataCode that
        // FscUtdDataType.getInstance does not resolve stops the request with the "类型未知" message
        // before any business call.
        ValUtil.isEmptyParam("入参[dataCode]类型未知").exception(FscUtdDataType.getInstance(reqBo.getDataCode()));
        ValUtil.isEmptyParam("入参[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("入参[userName]不能为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[name]不能为空").exception(reqBo.getName());

        // 请求BO转换
        FscExtUtdTaskCreateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdTaskCreateBusiReqBO.class);
        // 通知待办
        FscExtUtdTaskCreateBusiRspBO busiRspBo = fscExtUtdTaskCreateBusiService.dealUtdCreateTask(busiReqBo);

        // 判断服务处理情况
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            // Reached only when the business service reports failure; the exception carries that
            // service's own response code, and no message is sent for a write that did not
            // succeed.
            log.error("待办新增任务异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "待办新增任务异常");
        }

        // 判断是否需要同步统一待办平台（1同步）
        if ("1".equals(busiRspBo.getSyncFlag())) {
            // 发送MQ
            FscExtUtdPushTaskCreateBusiReqBO sendMqBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushTaskCreateBusiReqBO.class);
            // The push payload starts as a copy of the request, then takes processId, taskId and
            // fscOrderId from the business response, so the message carries the ids the service
            // reported rather than anything the caller sent under the same property names.
            sendMqBusiReqBo.setProcessId(busiRspBo.getProcessId());
            sendMqBusiReqBo.setTaskId(busiRspBo.getTaskId());
            sendMqBusiReqBo.setFscOrderId(busiRspBo.getFscOrderId());
            // The service type code travels beside the serialized payload in sendMq and is the
            // only field that tells this single-task case apart from the other message kinds.
            sendMq(JSON.toJSONString(sendMqBusiReqBo), FscUtdServiceType.ADD_TASK_CREATED.getCode());

            // Both the sync and non-sync paths return an empty response object; failures reach the
            // caller only as exceptions, from the check above or from sendMq.
            return new FscExtUtdTaskCreateAbilityRspBO();
        } else {
            // A syncFlag other than "1", including null, lands here: the business service has
            // already handled the task, but no message is published.
            log.error("新增待办任务，未发送MQ");
        }

        return new FscExtUtdTaskCreateAbilityRspBO();
    }

    /**
     * description: 处理单任务创建（重新提交为填报人审批）
     */
    @PostMapping("dealUtdResubmitApprovalCreateTask")
    public FscExtUtdTaskCreateAbilityRspBO dealUtdResubmitApprovalCreateTask(@RequestBody FscExtUtdTaskCreateAbilityReqBO reqBo) {

        // 参数校验
        ValUtil.isEmptyParam("入参[roleOrgId]不能为空").exception(reqBo.getRoleOrgId());
        ValUtil.isEmptyParam("入参[dataCode]不能为空").exception(reqBo.getDataCode());
        ValUtil.isEmptyParam("入参[dataCode]类型未知").exception(FscUtdDataType.getInstance(reqBo.getDataCode()));
        ValUtil.isEmptyParam("入参[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("入参[userName]不能为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[name]不能为空").exception(reqBo.getName());

        // 请求BO转换
        FscExtUtdTaskCreateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdTaskCreateBusiReqBO.class);
        // 通知待办
        FscExtUtdTaskCreateBusiRspBO busiRspBo = fscExtUtdTaskCreateBusiService.dealUtdResubmitApprovalCreateTask(busiReqBo);

        // 判断服务处理情况
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            log.error("待办新增任务异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "待办新增任务异常");
        }

        // 判断是否需要同步统一待办平台（1同步）
        if ("1".equals(busiRspBo.getSyncFlag())) {

            // When the business service answers addFlag "1", the message uses the
            // process-with-task payload and ADD_TASK_CREATE_WITH_PROCESS; any other value,
            // including null, sends only the task, exactly as dealUtdCreateTask does.
            if ("1".equals(busiRspBo.getAddFlag())) { // 新增了流程，同步流程及待办

                // 发送MQ
                FscExtUtdPushCreateBusiReqBO sendMqBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushCreateBusiReqBO.class);
                sendMqBusiReqBo.setProcessId(busiRspBo.getProcessId());
                sendMqBusiReqBo.setTaskId(busiRspBo.getTaskId());
                sendMqBusiReqBo.setFscOrderId(busiRspBo.getFscOrderId());
                sendMq(JSON.toJSONString(sendMqBusiReqBo), FscUtdServiceType.ADD_TASK_CREATE_WITH_PROCESS.getCode());

            } else { // 只同步待办

                // 发送MQ
                FscExtUtdPushTaskCreateBusiReqBO sendMqBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushTaskCreateBusiReqBO.class);
                sendMqBusiReqBo.setProcessId(busiRspBo.getProcessId());
                sendMqBusiReqBo.setTaskId(busiRspBo.getTaskId());
                sendMqBusiReqBo.setFscOrderId(busiRspBo.getFscOrderId());
                sendMq(JSON.toJSONString(sendMqBusiReqBo), FscUtdServiceType.ADD_TASK_CREATED.getCode());
            }
        } else {
            log.error("新增待办任务，未发送MQ");
        }

        return new FscExtUtdTaskCreateAbilityRspBO();
    }

    /**
     * description: 新增待办流程及任务
     */
    @Override
    @PostMapping("dealUtdCreateProcessAndTask")
    public FscExtUtdCreateAbilityRspBO dealUtdCreateProcessAndTask(@RequestBody FscExtUtdCreateAbilityReqBO reqBo) {

        // 入参验证
        parameterVerification(reqBo);

        // 请求转换
        FscExtUtdCreateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdCreateBusiReqBO.class);
        // The business service decides whether this data type is synced, through the syncFlag in
        // its response; parameterVerification only checks presence, so an unknown dataCode is not
        // rejected before this call as it is in the single-task endpoints.
        FscExtUtdCreateBusiRspBO busiRspBo = fscExtUtdCreateBusiService.dealUtdCreateProcessAndTask(busiReqBo);
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            log.error("待办数据新增异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "待办数据新增异常");
        }

        // 判断是否需要同步统一待办平台（1同步）
        if ("1".equals(busiRspBo.getSyncFlag())) {
            // 发送MQ
            FscExtUtdCreateSendMqBusiReqBO sendMqBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdCreateSendMqBusiReqBO.class);
            sendMqBusiReqBo.setProcessId(busiRspBo.getProcessId());
            sendMqBusiReqBo.setTaskId(busiRspBo.getTaskId());
            sendMqBusiReqBo.setFscOrderId(busiRspBo.getFscOrderId());
            // Here the process-and-task payload type is paired with ADD_TASK_CREATE_WITH_PROCESS,
            // the same code the resubmit endpoint uses when a process was added.
            sendMq(JSON.toJSONString(sendMqBusiReqBo), FscUtdServiceType.ADD_TASK_CREATE_WITH_PROCESS.getCode());
        } else {
            log.error("待办未启用，不发送MQ");
        }

        // Unlike the other create endpoints, the response is built from the business response by a
        // JSON round-trip, so properties with matching names, such as the response code and any
        // returned ids the ability response declares, reach the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBo), FscExtUtdCreateAbilityRspBO.class);
    }

    /**
     * description: 上一条待办完成并创建新待办任务
     */
    @PostMapping("dealOnTaskCreateWithLastTaskComplete")
    public FscExtUtdTaskCreateLastTaskCompleteAbilityRspBO dealOnTaskCreateWithLastTaskComplete(@RequestBody FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO reqBo) {

        // 参数校验
        parameterVerificationTcwltc(reqBo);

        // 转换请求对象
        FscExtUtdTaskCreateLastTaskCompleteBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdTaskCreateLastTaskCompleteBusiReqBO.class);
        // 新增待办任务
        FscExtUtdTaskCreateLastTaskCompleteBusiRspBO busiRspBo = fscExtUtdTaskCreateLastTaskCompleteBusiService.dealOnTaskCreateWithLastTaskComplete(busiReqBo);
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            log.error("上一条待办完成及创建待办任务服务增量服务异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "上一条待办完成及创建待办任务服务增量服务异常");
        }

        // 判断是否需要同步统一待办平台（1同步）
        if ("1".equals(busiRspBo.getSyncFlag())) {
            // 发送MQ
            FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO completeBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO.class);
            // The payload carries the process id and both the old and the new task id as reported
            // by the business service.
            completeBusiReqBo.setProcessId(busiRspBo.getProcessId());
            completeBusiReqBo.setTaskIdNew(busiRspBo.getTaskIdNew());
            completeBusiReqBo.setTaskIdOld(busiRspBo.getTaskIdOld());
            // fscOrderId is taken from the request here, whereas the other create endpoints take
            // it from the business response.
            completeBusiReqBo.setFscOrderId(reqBo.getFscOrderId());

            sendMq(JSON.toJSONString(completeBusiReqBo), FscUtdServiceType.ADD_TASK_CREATE_WITH_LAST_TASK_COMPLETE.getCode());
        } else {
            log.error("待办未启用，不发送MQ");
        }

        return new FscExtUtdTaskCreateLastTaskCompleteAbilityRspBO();
    }

    /**
     * description: 创建新流程前整体完成上一条流程
     */
    @PostMapping("dealOnProcessCreateWithLastComplete")
    public FscExtUtdProcessCreateLastCompleteAbilityRspBO dealOnProcessCreateWithLastComplete(@RequestBody FscExtUtdProcessCreateLastCompleteAbilityReqBO reqBo) {
        // 参数验证
        ValUtil.isEmptyParam("入参为空").exception(reqBo);
        ValUtil.isEmptyParam("入参[userName]为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[fscOrderId]为空").exception(reqBo.getFscOrderId());
        // dataCodeOld is checked with isBlankParam rather than isEmptyParam, then resolved to an
        // enum; a code that yields no enum stops the request, with the code quoted in the message.
        ValUtil.isBlankParam("入参[dataCodeOld]为空").exception(reqBo.getDataCodeOld());
        FscUtdDataType dataTypeOld = FscUtdDataType.getInstance(reqBo.getDataCodeOld());
        ValUtil.isEmptyParam("通知待办编码[" + reqBo.getDataCodeOld() + "]错误，获取枚举为空").exception(dataTypeOld);
        // 查询配置
        FscExtUtdConfigPO fscExtUtdConfigOld = new FscExtUtdConfigPO();
        // The configuration row is looked up by the enum's type and code, not by the raw request
        // string; a missing row aborts with code 193305 before anything is created.
        fscExtUtdConfigOld.setDataType(dataTypeOld.getType());
        fscExtUtdConfigOld.setDataCode(dataTypeOld.getCode());
        fscExtUtdConfigOld = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigOld);
        if (fscExtUtdConfigOld == null) {
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }

        // 查询旧流程
        FscExtUtdProcessPO fscExtUtdProcessOld = new FscExtUtdProcessPO();
        // The old process is matched by the order id, stored as onlyMarkId, together with the
        // configured type and code; a null result is tolerated further down.
        fscExtUtdProcessOld.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessOld.setDataType(fscExtUtdConfigOld.getDataType());
        fscExtUtdProcessOld.setDataCode(fscExtUtdConfigOld.getDataCode());
        fscExtUtdProcessOld = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessOld);

        // 新增新待办流程
        FscExtUtdCreateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdCreateBusiReqBO.class);
        // The new process is created under dataCodeNew; the old data code serves only to find the
        // configuration and the old process.
        busiReqBo.setDataCode(reqBo.getDataCodeNew());
        busiReqBo.setFscOrderId(reqBo.getFscOrderId());
        busiReqBo.setRoleOrgId(reqBo.getRoleOrgId());
        // 调用新增待办任务
        FscExtUtdCreateBusiRspBO busiRspBo = fscExtUtdCreateBusiService.dealUtdCreateProcessAndTask(busiReqBo);
        // If creation fails, the request ends here and no message about the old process is sent.
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            log.error("待办数据新增异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "待办数据新增异常");
        }

        // 创建MQ发送报文
        FscExtUtdPushProcessCompleteWithTaskBusiReqBO sendMqBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushProcessCompleteWithTaskBusiReqBO.class);
        // The new task and process ids come from the create response, so one message carries both
        // the new process and, when found, the old one.
        sendMqBusiReqBo.setTaskIdNew(busiRspBo.getTaskId());
        sendMqBusiReqBo.setProcessIdNew(busiRspBo.getProcessId());
        sendMqBusiReqBo.setFscOrderId(busiReqBo.getFscOrderId());
        if (fscExtUtdProcessOld != null) {
            sendMqBusiReqBo.setProcessIdOld(fscExtUtdProcessOld.getProcessId());
        } else {
            log.error("根据配置项查询旧流程为空。配置信息：{}", JSON.toJSONString(fscExtUtdConfigOld));
        }

        // The message goes out even when no old process was found; processIdOld is then absent
        // from the payload. A failed create call has already stopped the request before this point.
        sendMq(JSON.toJSONString(sendMqBusiReqBo), FscUtdServiceType.ADD_PROCESS_CREATE_WITH_LAST_COMPLETE.getCode());

        return new FscExtUtdProcessCreateLastCompleteAbilityRspBO();
    }

    /**
     * description: 创建新流程并完成上一条流程
     */
    @PostMapping("dealOnProcessCreateWithLastProcessComplete")
    public FscExtUtdProcessCreateLastProcessCompleteAbilityRspBO dealOnProcessCreateWithLastProcessComplete(@RequestBody FscExtUtdProcessCreateLastProcessCompleteAbilityReqBO reqBo) {
        // 参数验证
        ValUtil.isEmptyParam("入参为空").exception(reqBo);
        // Same checks, lookups and creation as dealOnProcessCreateWithLastComplete; apart from the
        // response type, the two endpoints differ only in the service type code passed to sendMq.
        ValUtil.isEmptyParam("入参[userName]为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[fscOrderId]为空").exception(reqBo.getFscOrderId());
        ValUtil.isBlankParam("入参[dataCodeOld]为空").exception(reqBo.getDataCodeOld());
        FscUtdDataType dataTypeOld = FscUtdDataType.getInstance(reqBo.getDataCodeOld());
        ValUtil.isEmptyParam("通知待办编码[" + reqBo.getDataCodeOld() + "]错误，获取枚举为空").exception(dataTypeOld);
        // 查询配置
        FscExtUtdConfigPO fscExtUtdConfigOld = new FscExtUtdConfigPO();
        fscExtUtdConfigOld.setDataType(dataTypeOld.getType());
        fscExtUtdConfigOld.setDataCode(dataTypeOld.getCode());
        fscExtUtdConfigOld = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigOld);
        if (fscExtUtdConfigOld == null) {
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }

        // 查询旧流程
        FscExtUtdProcessPO fscExtUtdProcessOld = new FscExtUtdProcessPO();
        fscExtUtdProcessOld.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessOld.setDataType(fscExtUtdConfigOld.getDataType());
        fscExtUtdProcessOld.setDataCode(fscExtUtdConfigOld.getDataCode());
        fscExtUtdProcessOld = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessOld);

        // 新增新待办流程
        FscExtUtdCreateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdCreateBusiReqBO.class);
        busiReqBo.setDataCode(reqBo.getDataCodeNew());
        busiReqBo.setFscOrderId(reqBo.getFscOrderId());
        busiReqBo.setRoleOrgId(reqBo.getRoleOrgId());
        // 调用新增待办任务
        FscExtUtdCreateBusiRspBO busiRspBo = fscExtUtdCreateBusiService.dealUtdCreateProcessAndTask(busiReqBo);
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            log.error("待办数据新增异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "待办数据新增异常");
        }

        // 创建MQ发送报文
        FscExtUtdPushProcessCompleteWithTaskBusiReqBO sendMqBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushProcessCompleteWithTaskBusiReqBO.class);
        sendMqBusiReqBo.setTaskIdNew(busiRspBo.getTaskId());
        sendMqBusiReqBo.setProcessIdNew(busiRspBo.getProcessId());
        sendMqBusiReqBo.setFscOrderId(busiReqBo.getFscOrderId());
        if (fscExtUtdProcessOld != null) {
            sendMqBusiReqBo.setProcessIdOld(fscExtUtdProcessOld.getProcessId());
        } else {
            log.error("根据配置项查询旧流程为空。配置信息：{}", JSON.toJSONString(fscExtUtdConfigOld));
        }

        // As in the preceding endpoint, the message is sent without a syncFlag check once creation
        // succeeds, whether or not an old process was found.
        sendMq(JSON.toJSONString(sendMqBusiReqBo), FscUtdServiceType.ADD_PROCESS_CREATE_WITH_LAST_PROCESS_COMPLETE.getCode());

        return new FscExtUtdProcessCreateLastProcessCompleteAbilityRspBO();
    }

    /**
     * description: 整体流程完成
     */
    @Override
    @PostMapping("dealOnProcessCompleteWithTask")
    public FscExtUtdProcessCompleteWithTaskAbilityRspBO dealOnProcessCompleteWithTask(@RequestBody FscExtUtdProcessCompleteWithTaskAbilityReqBO reqBo) {
        // 参数验证
        ValUtil.isEmptyParam("入参为空").exception(reqBo);
        ValUtil.isEmptyParam("入参[userName]为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[fscOrderId]为空").exception(reqBo.getFscOrderId());
        // No business service is called here: after these checks the request itself, unchanged,
        // becomes the message payload, so processIdOld must come from the caller rather than from
        // a lookup.
        ValUtil.isEmptyParam("入参[processIdOld]为空").exception(reqBo.getProcessIdOld());

        // 发送MQ
        sendMq(JSON.toJSONString(reqBo), FscUtdServiceType.ADD_PROCESS_COMPLETE_WITH_TASK.getCode());

        // The intermediate Object cast lets this compile whatever getSuccessRspBo declares as its
        // return type; the actual object type is checked only at run time.
        return (FscExtUtdProcessCompleteWithTaskAbilityRspBO) (Object) FscRspUtil.getSuccessRspBo(FscExtUtdProcessCompleteWithTaskAbilityRspBO.class);
    }

    /**
     * description: 待办任务完成
     */
    @Override
    @PostMapping("dealOnTaskCompleted")
    public FscExtUtdTaskCompleteAbilityRspBO dealOnTaskCompleted(@RequestBody FscExtUtdTaskCompleteAbilityReqBO reqBo) {
        // This endpoint publishes no message; after the checks its outcome depends entirely on the
        // business service result.
        ValUtil.isEmptyParam("入参为空").exception(reqBo);
        ValUtil.isEmptyParam("入参[userName]为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[fscOrderId]为空").exception(reqBo.getFscOrderId());
        ValUtil.isBlankParam("入参[dataCodeOld]为空").exception(reqBo.getDataCodeOld());
        // The resolved enum is only validated, never passed on; the business request is copied
        // from the raw request, so the service receives dataCodeOld as the caller wrote it.
        ValUtil.isEmptyParam("通知待办编码[" + reqBo.getDataCodeOld() + "]错误，获取枚举为空").exception(FscUtdDataType.getInstance(reqBo.getDataCodeOld()));
        // 请求转换
        FscExtUtdTaskCompleteBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdTaskCompleteBusiReqBO.class);
        FscExtUtdTaskCompleteBusiRspBO busiRspBo = fscExtUtdTaskCompleteBusiService.dealOnTaskCompleted(busiReqBo);

        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            log.error("待办完成时增量服务异常：{}", busiRspBo.getRespDesc());
            throw new FscBusinessException(busiRspBo.getRespCode(), "待办完成时增量服务异常");
        }

        // The business response is copied by property name into the ability response, so its
        // response code and description reach the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBo), FscExtUtdTaskCompleteAbilityRspBO.class);
    }

    /**
     * description: 上一条待办完成及创建待办任务服务 验参
     */
    private void parameterVerificationTcwltc(FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO reqBo) {
        // 入参验证
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        // Checks presence only: neither data code is resolved against FscUtdDataType here, and the
        // null check on reqBo above keeps these getter calls from running on a null request.
        ValUtil.isEmptyParam("入参[roleOrgId]不能为空").exception(reqBo.getRoleOrgId());
        ValUtil.isEmptyParam("入参[dataCodeOld]不能为空").exception(reqBo.getDataCodeOld());
        ValUtil.isEmptyParam("入参[dataCodeNew]不能为空").exception(reqBo.getDataCodeNew());
        ValUtil.isEmptyParam("入参[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("入参[userName]不能为空").exception(reqBo.getUserName());
    }

    /**
     * description: 入参验证
     */
    private void parameterVerification(FscExtUtdCreateAbilityReqBO reqBo) {
        // 入参验证
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        // Unlike the single-task endpoints, dataCode is only checked for presence here and is not
        // resolved to an FscUtdDataType.
        ValUtil.isEmptyParam("入参[roleOrgId]不能为空").exception(reqBo.getRoleOrgId());
        ValUtil.isEmptyParam("入参[dataCode]不能为空").exception(reqBo.getDataCode());
        ValUtil.isEmptyParam("入参[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("入参[userName]不能为空").exception(reqBo.getUserName());
        ValUtil.isEmptyParam("入参[name]不能为空").exception(reqBo.getName());
    }

    /**
     * description: 消息发送服务
     */
    private void sendMq(String reqJson, String serviceType) {

        // 封装MQ报文
        JSONObject content = new JSONObject();
        // The payload is stored as a string value, so the published body nests it as escaped text,
        // for example {"utdServiceType":"<code>","utdParams":"{\"taskId\":...}"}; a consumer has
        // to parse utdParams a second time.
        content.put("utdServiceType", serviceType);
        content.put("utdParams", reqJson);

        // MQ发送
        ProxySendResult proxySendResult = fscUtdSyncMqServiceProvider.send(new ProxyMessage(fscUtdSyncTopic, fscUtdSyncTag, content.toJSONString()));

        // 判断MQ发送获得结果
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            // Any status other than SEND_OK fails the request with code 193305; by then the
            // business service call has already returned, so the caller gets an error for a
            // request whose business step went through.
            throw new FscBusinessException("193305", "异步推送统一待办平台，发送MQ失败");
        }
    }
}
