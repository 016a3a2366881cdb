/*
 * Forwards to-do lifecycle events and full-sync batches to a remote unified to-do center over HTTP
 * POST, with one public method per remote endpoint. Each method stamps the configured system id
 * into the request and serializes it to JSON with fastjson. It then sends the JSON through doPost
 * to an endpoint URL injected from configuration and parses the reply into the matching response
 * type. Every method except the user-task query turns an empty reply into a fresh response object.
 * The only shared state is the injected URLs and system id, which are set at injection time, so
 * this class imposes no order between calls.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdFullPushEndRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdFullPushEndhReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdGetUserTasksUsingPostReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdGetUserTasksUsingPostRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompleteWithTaskReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompleteWithTaskRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCreatedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCreatedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessDeletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessDeletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCompletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCompletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithProcessReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithProcessRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreatedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreatedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskDeletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskDeletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskOwnerChangedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskOwnerChangedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskRevokedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskRevokedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdReadyToPushReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdReadyToPushRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 统一待办中心服务
 */
@Service
public class FscEsbUnifiedToDoExternalServiceImpl implements FscEsbUnifiedToDoExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscEsbUnifiedToDoExternalServiceImpl.class);

    /**
     * Each endpoint URL is resolved from a Spring placeholder key of the same name and falls back
     * to the built-in default when the key is unset. Renaming a key here silently ignores any
     * deployment that overrides the old name.
     */
    @Value("${FSC_ESB_UTD_PROCESS_CREATED_URL:http://10.157.95.82/OSN/api/onProcessCreated/v1}")
    private String FSC_ESB_UTD_PROCESS_CREATED_URL;

    @Value("${FSC_ESB_UTD_PROCESS_COMPLETED_URL:http://10.157.95.82/OSN/api/onProcessCompleted/v1}")
    private String FSC_ESB_UTD_PROCESS_COMPLETED_URL;

    @Value("${FSC_ESB_UTD_PROCESS_DELETED_URL:http://10.157.95.82/OSN/api/onProcessDeleted/v1}")
    private String FSC_ESB_UTD_PROCESS_DELETED_URL;

    @Value("${FSC_ESB_UTD_TASK_CREATED_URL:http://10.157.95.82/OSN/api/onTaskCreated/v1}")
    private String FSC_ESB_UTD_TASK_CREATED_URL;

    @Value("${FSC_ESB_UTD_TASK_COMPLETED_URL:http://10.157.95.82/OSN/api/onTaskCompleted/v1}")
    private String FSC_ESB_UTD_TASK_COMPLETED_URL;

    @Value("${FSC_ESB_UTD_TASK_REVOKED_URL:http://10.157.95.82/OSN/api/onTaskRevoked/v1}")
    private String FSC_ESB_UTD_TASK_REVOKED_URL;

    @Value("${FSC_ESB_UTD_TASK_DELETED_URL:http://10.157.95.82/OSN/api/onTaskDeleted/v1}")
    private String FSC_ESB_UTD_TASK_DELETED_URL;

    /**
     * FSC_ESB_UTD_OTOC_URL and the abbreviated fields after it follow the same
     * placeholder-with-default pattern. Only the key and the remote path differ.
     */
    @Value("${FSC_ESB_UTD_OTOC_URL:http://10.157.95.82/OSN/api/onTaskOwnerChanged/v1}")
    private String FSC_ESB_UTD_OTOC_URL;

    @Value("${FSC_ESB_UTD_OTCWP_URL:http://10.157.95.82/OSN/api/onTaskCreateWithProcess/v1}")
    private String FSC_ESB_UTD_OTCWP_URL;

    @Value("${FSC_ESB_UTD_OTCWLTC_URL:http://10.157.95.82/OSN/api/onTaskCreateWithLastTaskComplete/v1}")
    private String FSC_ESB_UTD_OTCWLTC_URL;

    @Value("${FSC_ESB_UTD_OTCWT_URL:http://10.157.95.82/OSN/api/onProcessCompleteWithTask/v1}")
    private String FSC_ESB_UTD_OTCWT_URL;

    @Value("${FSC_ESB_UTD_GUTUP_URL:http://10.157.95.82/OSN/api/getUserTasksUsingPOST/v1}")
    private String FSC_ESB_UTD_GUTUP_URL;

    @Value("${FSC_ESB_UTD_RTP_URL:http://10.157.95.82/OSN/api/pushAllReadyToPush/v1}")
    private String FSC_ESB_UTD_RTP_URL;

    @Value("${FSC_ESB_UTD_UPI_URL:http://10.157.95.82/OSN/api/pushAllUpdateProcessInfo/v1}")
    private String FSC_ESB_UTD_UPI_URL;

    @Value("${FSC_ESB_UTD_UPD_URL:http://10.157.95.82/OSN/api/pushAllUpdateProcessDetail/v1}")
    private String FSC_ESB_UTD_UPD_URL;

    @Value("${FSC_ESB_UTD_UTI_URL:http://10.157.95.82/OSN/api/pushAllUpdateTaskInfo/v1}")
    private String FSC_ESB_UTD_UTI_URL;

    @Value("${FSC_ESB_UTD_UTD_URL:http://10.157.95.82/OSN/api/pushAllUpdateTaskDetail/v1}")
    private String FSC_ESB_UTD_UTD_URL;

    @Value("${FSC_ESB_UTD_FPE_URL:http://10.157.95.82/OSN/api/pushAllFullPushEnd/v1}")
    private String FSC_ESB_UTD_FPE_URL;

    /**
     * Identifies this caller to the remote center. Every outgoing request carries it, either
     * through setSysId on the request object or as the positional arg0 value.
     */
    @Value("${FSC_ESB_UTD_SYS_ID:ZESP}")
    private String sysId;

    @Override
    public FscEsbUtdOnProcessCreatedRspBO dealOnProcessCreated(FscEsbUtdOnProcessCreatedReqBO reqBo) {
        // Mutates the caller's request object and overwrites any sysId the caller set, so the
        // caller sees the configured value after this call returns.
        reqBo.setSysId(sysId);
        // Round-trips the bean through fastjson to get a JSONObject built from its getters, then
        // serializes it again for the body. With fastjson's default features, null properties are
        // left out, so unset fields are absent from the request rather than sent as null.
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_PROCESS_CREATED_URL, reqJson.toJSONString(), "待办产生时增量服务");
        // StringUtils.isEmpty is true for both null and the empty string. In either case the
        // caller gets a new response object with default fields instead of null, so it can read
        // fields without a null check. That object carries no hint of why the reply was empty.
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnProcessCreatedRspBO();
        }
        // fastjson maps reply keys onto the response bean's properties and, by default, ignores
        // keys the bean lacks. A body that is not valid JSON makes fastjson throw, and this method
        // does not catch it, so the exception reaches the caller.
        return JSON.parseObject(rspJson, FscEsbUtdOnProcessCreatedRspBO.class);
    }

    /**
     * Uses the same stamp, round-trip, post and empty-reply handling as dealOnProcessCreated; only
     * the endpoint field, the log label and the response type change. The methods up to
     * dealOnTaskOwnerChanged repeat this shape.
     */
    @Override
    public FscEsbUtdOnProcessCompletedRspBO dealOnProcessCompleted(FscEsbUtdOnProcessCompletedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_PROCESS_COMPLETED_URL, reqJson.toJSONString(), "流程结束时增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnProcessCompletedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnProcessCompletedRspBO.class);
    }

    @Override
    public FscEsbUtdOnProcessDeletedRspBO dealOnProcessDeleted(FscEsbUtdOnProcessDeletedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_PROCESS_DELETED_URL, reqJson.toJSONString(), "流程删除时增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnProcessDeletedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnProcessDeletedRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskCreatedRspBO dealOnTaskCreated(FscEsbUtdOnTaskCreatedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        // The label passed to doPost is used only in debug logging, so it does not affect what is
        // sent.
        String rspJson = doPost(FSC_ESB_UTD_TASK_CREATED_URL, reqJson.toJSONString(), "待办完成时增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskCreatedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskCreatedRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskCompletedRspBO dealOnTaskCompleted(FscEsbUtdOnTaskCompletedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_TASK_COMPLETED_URL, reqJson.toJSONString(), "待办完成时增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskCompletedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskCompletedRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskRevokedRspBO dealOnTaskRevoked(FscEsbUtdOnTaskRevokedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_TASK_REVOKED_URL, reqJson.toJSONString(), "待办撤销时增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskRevokedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskRevokedRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskDeletedRspBO dealOnTaskDeleted(FscEsbUtdOnTaskDeletedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_TASK_DELETED_URL, reqJson.toJSONString(), "待办删除时增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskDeletedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskDeletedRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskOwnerChangedRspBO dealOnTaskOwnerChanged(FscEsbUtdOnTaskOwnerChangedReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        // The owner-change payload is whatever fields FscEsbUtdOnTaskOwnerChangedReqBO serializes.
        // This method adds nothing beyond sysId.
        String rspJson = doPost(FSC_ESB_UTD_OTOC_URL, reqJson.toJSONString(), "待办用户变更增量服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskOwnerChangedRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskOwnerChangedRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskCreateWithProcessRspBO dealOnTaskCreateWithProcess(FscEsbUtdOnTaskCreateWithProcessReqBO reqBo) {
        // Unlike the bean-based methods, this body is built by hand with positional keys, and the
        // request object's own sysId is neither set nor read. Only getSpatd travels to the remote
        // side, and other fields of reqBo are dropped.
        JSONObject reqJson = new JSONObject();
        reqJson.put("arg0", sysId);
        // Whatever getSpatd returns becomes the value of arg1. If it is a bean, fastjson nests its
        // serialized fields under that key.
        reqJson.put("arg1", reqBo.getSpatd());
        String rspJson = doPost(FSC_ESB_UTD_OTCWP_URL, reqJson.toJSONString(), "创建流程及待办任务服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskCreateWithProcessRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskCreateWithProcessRspBO.class);
    }

    @Override
    public FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO dealOnTaskCreateWithLastTaskComplete(FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO reqBo) {
        // The remote side reads arguments by the keys arg0 to arg3. Swapping any two puts, for
        // example taskId and userId, would send values under the wrong names with no local error.
        JSONObject reqJson = new JSONObject();
        reqJson.put("arg0", sysId);
        reqJson.put("arg1", reqBo.getTaskId());
        reqJson.put("arg2", reqBo.getUserId());
        // getTc is passed as arg3 as returned, with the same nesting behavior as arg1 in
        // dealOnTaskCreateWithProcess.
        reqJson.put("arg3", reqBo.getTc());
        String rspJson = doPost(FSC_ESB_UTD_OTCWLTC_URL, reqJson.toJSONString(), "上一条待办完成及创建待办任务服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO.class);
    }

    @Override
    public FscEsbUtdOnProcessCompleteWithTaskRspBO dealOnProcessCompleteWithTask(FscEsbUtdOnProcessCompleteWithTaskReqBO reqBo) {
        // Returns to the bean-based pattern, so all fields of the request object are sent along
        // with the stamped sysId.
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_OTCWT_URL, reqJson.toJSONString(), "待办及其流程结束服务");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdOnProcessCompleteWithTaskRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdOnProcessCompleteWithTaskRspBO.class);
    }

    @Override
    public FscEsbUtdGetUserTasksUsingPostRspBO getUserTasksUsingPost(FscEsbUtdGetUserTasksUsingPostReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_GUTUP_URL, reqJson.toJSONString(), "待办读取");
        // Unlike every other method here, there is no empty-reply check. A null or empty body goes
        // straight to fastjson, so callers get whatever the parser yields for it rather than a
        // fresh response object.
        return JSON.parseObject(rspJson, FscEsbUtdGetUserTasksUsingPostRspBO.class);
    }

    /**
     * This method and the following pushAll methods each hit one full-push endpoint. This class
     * keeps no record of which steps of a full push have run, so any sequencing between them
     * belongs to the caller.
     */
    @Override
    public FscEsbUtdReadyToPushRspBO pushAllReadyToPush(FscEsbUtdReadyToPushReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        // Besides describing the call for the debug log, this label notes that the reply is where
        // the push time window comes back. The caller reads it from the returned
        // FscEsbUtdReadyToPushRspBO.
        String rspJson = doPost(FSC_ESB_UTD_RTP_URL, reqJson.toJSONString(), "开始推送全量数据，查询全量接口推送时间段");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdReadyToPushRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdReadyToPushRspBO.class);
    }

    @Override
    public FscEsbUtdUpdateProcessInfoRspBO pushAllUpdateProcessInfo(FscEsbUtdUpdateProcessInfoReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        // The process list batch is whatever the request object holds; no splitting or size limit
        // is applied here.
        String rspJson = doPost(FSC_ESB_UTD_UPI_URL, reqJson.toJSONString(), "流程列表全量推送");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdUpdateProcessInfoRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdUpdateProcessInfoRspBO.class);
    }

    @Override
    public FscEsbUtdUpdateProcessDetailRspBO pushAllUpdateProcessDetail(FscEsbUtdUpdateProcessDetailReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_UPD_URL, reqJson.toJSONString(), "流程详情列表全量推送");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdUpdateProcessDetailRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdUpdateProcessDetailRspBO.class);
    }

    @Override
    public FscEsbUtdUpdateTaskInfoRspBO pushAllUpdateTaskInfo(FscEsbUtdUpdateTaskInfoReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        // Same single-shot behavior as the process pushes. One call is one POST with the whole
        // request object as the body.
        String rspJson = doPost(FSC_ESB_UTD_UTI_URL, reqJson.toJSONString(), "任务列表全量推送");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdUpdateTaskInfoRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdUpdateTaskInfoRspBO.class);
    }

    @Override
    public FscEsbUtdUpdateTaskDetailRspBO pushAllUpdateTaskDetail(FscEsbUtdUpdateTaskDetailReqBO reqBo) {
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_UTD_URL, reqJson.toJSONString(), "任务详情列表全量推送");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdUpdateTaskDetailRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdUpdateTaskDetailRspBO.class);
    }

    @Override
    public FscEsbUtdFullPushEndRspBO pushAllFullPushEnd(FscEsbUtdFullPushEndhReqBO reqBo) {
        // The closing call of a full push uses the same request handling as the batch pushes. The
        // class does not check that earlier push calls succeeded before sending it.
        reqBo.setSysId(sysId);
        JSONObject reqJson = JSON.parseObject(JSON.toJSONString(reqBo));
        String rspJson = doPost(FSC_ESB_UTD_FPE_URL, reqJson.toJSONString(), " 全量更新结束，覆盖上次完成时间");
        if (StringUtils.isEmpty(rspJson)) {
            return new FscEsbUtdFullPushEndRspBO();
        }
        return JSON.parseObject(rspJson, FscEsbUtdFullPushEndRspBO.class);
    }

    /**
     * Shared transport step for every public method: it logs at debug level, posts, and returns
     * the raw reply text. It adds no retry, timeout or error translation of its own, so whatever
     * SSLClient.doPostUtd does on failure is what the public methods see.
     */
    private String doPost(String serviceUrl, String reqJson, String msg) {
        // Request URL and body are written only when debug is on, so production logs at info level
        // never contain request payloads.
        if (log.isDebugEnabled()) {
            log.debug("统一待办中心-{}-请求地址:{}", msg, serviceUrl);
            log.debug("统一待办中心-{}-请求报文:{}", msg, reqJson);
        }
        // HTTP and TLS details live in SSLClient.doPostUtd. Its return value is passed back
        // unchanged, and the public methods are the ones that decide how to treat a null or empty
        // reply.
        String rspJson = SSLClient.doPostUtd(serviceUrl, reqJson);
        // The reply is logged before any parsing, so a body that later fails to parse still
        // appears in the debug log for diagnosis.
        if (log.isDebugEnabled()) {
            log.debug("统一待办中心-{}-响应报文:{}", msg, rspJson);
        }

        return rspJson;
    }
}
