/*
 * Runs a full push update in a fixed four-step order after checking that the request, startTime
 * and endTime are present. It updates process info first, then process details for the process IDs
 * that step returns. Task info follows, then task details for the returned task IDs. The info
 * requests are built from the incoming BO by a JSON round trip and both receive the inValidCache
 * setting. The detail requests carry only the IDs from the info step before them. The info steps
 * succeed on respCode "0000" and the detail steps on a status equal to BaseResult.SUCCESS's code.
 * A failed step throws FscBusinessException at once, so no later step runs.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscExtUtdPushAllAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllToPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllToPushAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateProcessDetailBusiService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateProcessInfoBusiService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateTaskDetailBusiService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateTaskInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessDetailBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessInfoBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskDetailBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskInfoBusiRspBO;
import com.zenronix.fsc.constants.BaseResult;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllAbilityService")
public class FscExtUtdPushAllAbilityServiceImpl implements FscExtUtdPushAllAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushAllAbilityServiceImpl.class);

    @Autowired
    private FscExtUtdPushAllUpdateProcessInfoBusiService fscExtUtdPushAllUpdateProcessInfoBusiService;
    @Autowired
    private FscExtUtdPushAllUpdateProcessDetailBusiService fscExtUtdPushAllUpdateProcessDetailBusiService;
    @Autowired
    private FscExtUtdPushAllUpdateTaskInfoBusiService fscExtUtdPushAllUpdateTaskInfoBusiService;
    @Autowired
    private FscExtUtdPushAllUpdateTaskDetailBusiService fscExtUtdPushAllUpdateTaskDetailBusiService;

    /**
     * 缓存失效开关，透传给流程和任务信息的更新服务
     */
    @Value("${inValidCache:false}")
    private Boolean inValidCache;

    @Override
    @PostMapping("pushAllToPush")
    public FscEsbUtdPushAllToPushAbilityRspBO pushAllToPush(@RequestBody FscEsbUtdPushAllToPushAbilityReqBO reqBo) {
        // The guard avoids serializing the whole request to JSON when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("全量推送入参：{}", JSON.toJSONString(reqBo));
        }

        /**
         * 参数校验
         */
        parameterVerification(reqBo);

        /**
         * 更新流程信息
         */
        FscEsbUtdUpdateProcessInfoBusiReqBO processInfoBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscEsbUtdUpdateProcessInfoBusiReqBO.class);
        // The info request is built from the full incoming request, so startTime, endTime and any
        // other matching fields carry over by JSON name.
        processInfoBusiReqBO.setInValidCache(inValidCache);

        FscEsbUtdUpdateProcessInfoBusiRspBO updateProcessInfoBusiRspBO = fscExtUtdPushAllUpdateProcessInfoBusiService.pushAllUpdateProcessInfo(processInfoBusiReqBO);
        // The exception uses respCode as both its code and its message.
        if (!"0000".equals(updateProcessInfoBusiRspBO.getRespCode())) {
            // 失败
            throw new FscBusinessException(updateProcessInfoBusiRspBO.getRespCode(), updateProcessInfoBusiRspBO.getRespCode());
        }

        /**
         * 更新流程明细
         */
        if (!CollectionUtils.isEmpty(updateProcessInfoBusiRspBO.getProcessIds())) {
            // 按返回的流程ID全量更新流程明细
            FscEsbUtdUpdateProcessDetailBusiReqBO updateProcessDetailBusiReqBO = new FscEsbUtdUpdateProcessDetailBusiReqBO();
            // IDs are converted with Long.valueOf before being handed over; a null or empty ID
            // list skips the process detail step without error.
            updateProcessDetailBusiReqBO.setProcessIds(updateProcessInfoBusiRspBO.getProcessIds().stream().map(Long::valueOf).collect(Collectors.toList()));
            FscEsbUtdUpdateProcessDetailBusiRspBO updateProcessDetailBusiRspBO = fscExtUtdPushAllUpdateProcessDetailBusiService.pushAllUpdateProcessDetail(updateProcessDetailBusiReqBO);
            // Detail success is judged by status, while the thrown exception reuses respCode for
            // code and message.
            if (!BaseResult.SUCCESS.getCode().equals(updateProcessDetailBusiRspBO.getStatus())) {
                // 失败
                throw new FscBusinessException(updateProcessDetailBusiRspBO.getRespCode(), updateProcessDetailBusiRspBO.getRespCode());
            }
        }

        /**
         * 更新任务信息
         */
        FscEsbUtdUpdateTaskInfoBusiReqBO updateTaskInfoBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscEsbUtdUpdateTaskInfoBusiReqBO.class);
        // Task info is built again from the original request, not from the process step's results;
        // only ordering links the two.
        updateTaskInfoBusiReqBO.setInValidCache(inValidCache);

        FscEsbUtdUpdateTaskInfoBusiRspBO updateTaskInfoBusiRspBO = fscExtUtdPushAllUpdateTaskInfoBusiService.pushAllUpdateTaskInfo(updateTaskInfoBusiReqBO);
        if (!"0000".equals(updateTaskInfoBusiRspBO.getRespCode())) {
            // 失败
            throw new FscBusinessException(updateTaskInfoBusiRspBO.getRespCode(), updateTaskInfoBusiRspBO.getRespCode());
        }

        /**
         * 更新任务明细
         */
        if (!CollectionUtils.isEmpty(updateTaskInfoBusiRspBO.getTaskIds())) {
            // 按返回的任务ID全量更新任务明细
            FscEsbUtdUpdateTaskDetailBusiReqBO taskDetailBusiReqBO = new FscEsbUtdUpdateTaskDetailBusiReqBO();
            // The task detail request receives only these converted IDs; with no task IDs
            // returned, this step is skipped.
            taskDetailBusiReqBO.setTaskIds(updateTaskInfoBusiRspBO.getTaskIds().stream().map(Long::valueOf).collect(Collectors.toList()));
            FscEsbUtdUpdateTaskDetailBusiRspBO taskDetailBusiRspBO = fscExtUtdPushAllUpdateTaskDetailBusiService.pushAllUpdateTaskDetail(taskDetailBusiReqBO);
            if (!BaseResult.SUCCESS.getCode().equals(taskDetailBusiRspBO.getStatus())) {
                // 失败
                throw new FscBusinessException(taskDetailBusiRspBO.getRespCode(), taskDetailBusiRspBO.getRespCode());
            }
        }

        // A success response is returned only after every step that ran has passed its check.
        return FscRspUtil.getSuccessRspBo(FscEsbUtdPushAllToPushAbilityRspBO.class);
    }

    /**
     * Checks the request itself first, then startTime, then endTime, each with its own message;
     * pushAllToPush runs this before any update.
     */
    private void parameterVerification(FscEsbUtdPushAllToPushAbilityReqBO reqBo) {
        // 入参不能为空
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        // 开始时间不能为空
        ValUtil.isEmptyParam("开始时间[startTime]，不能为空").exception(reqBo.getStartTime());
        // 结束时间不能为空
        ValUtil.isEmptyParam("结束时间[endTime]，不能为空").exception(reqBo.getEndTime());

    }

}
