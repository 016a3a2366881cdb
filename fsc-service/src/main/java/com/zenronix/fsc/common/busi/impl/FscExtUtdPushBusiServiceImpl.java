/*
 * Pushes the state of local process and task records to an external unified to-do service, then
 * records the result back into those records. Each public entry point loads rows through the
 * mappers and builds an ESB request from them plus the distinct approver accounts from the
 * task-user table. It then calls the external client and writes sync state "2" on a non-failed
 * response code, or "3" on a failed one, with a shared timestamp. The two combined entry points
 * first close an old process and then delegate to dealUtdPushCreateProcessAndTask for the new one.
 * The create paths raise FscBusinessException on missing rows or empty approver lists before
 * calling out, while the completion paths skip the call and report through respDesc or do nothing.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompleteWithTaskReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompleteWithTaskRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithProcessReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithProcessRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreatedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreatedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdProcessDetail;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdSeparateProcessAndTaskDetail;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdTaskDetail;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdTaskDetailWithApprover;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskUserInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.po.FscExtUtdTaskUserInfoPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no state beyond the four injected collaborators; every method builds fresh PO and BO
 * objects per call.
 */
@Service
public class FscExtUtdPushBusiServiceImpl implements FscExtUtdPushBusiService {

    /**
     * Used only for the debug traces in dealOnProcessCreateWithLastComplete.
     */
    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushBusiServiceImpl.class);

    /**
     * Process rows are read with getModelBy on a query object and written with updateById on a PO
     * that carries only the id and the changed fields.
     */
    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    /**
     * Task rows are looked up by taskId, sometimes narrowed by processId or by status and data
     * fields taken from the process.
     */
    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;

    /**
     * getList by taskId plus processId supplies the approver accounts sent with each created task.
     */
    @Autowired
    private FscExtUtdTaskUserInfoMapper fscExtUtdTaskUserInfoMapper;

    /**
     * Every outbound call goes through this client, and each of its responses is judged with
     * FscRspUtil.isFailed on the respCode.
     */
    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    /**
     * Pushes one new task of an existing process. Both the process (by processId) and the task (by
     * taskId within that process) must exist, or the method throws. The result is always a success
     * response, even when the external call fails; the outcome is kept only in the sync state of
     * the two rows.
     */
    @Override
    public FscExtUtdPushTaskCreateBusiRspBO dealOnTaskCreated(FscExtUtdPushTaskCreateBusiReqBO reqBo) {
        // 参数处理与校验
        // 调用对应接口
        // 更新外部接口数据
        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        // The query object carries only processId.
        fscExtUtdProcessPo.setProcessId(reqBo.getProcessId());
        fscExtUtdProcessPo = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessPo);
        // Missing process and missing task raise the same code and message, so the message alone
        // does not tell which lookup failed.
        if(fscExtUtdProcessPo == null) {
            throw new FscBusinessException("193305", "待办同步异常，查询流程、任务存在为空");
        }
        FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
        fscExtUtdTaskPo.setTaskId(reqBo.getTaskId());
        fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
        fscExtUtdTaskPo = fscExtUtdTaskMapper.getModelBy(fscExtUtdTaskPo);
        if(fscExtUtdTaskPo == null) {
            throw new FscBusinessException("193305", "待办同步异常，查询流程、任务存在为空");
        }

        // Any syncFlag other than exactly "1", including null, first marks both rows "0". The
        // final state written after the external call then replaces it, so "0" remains only if a
        // later step throws.
        if(!"1".equals(fscExtUtdProcessPo.getSyncFlag())) {
            // 流程未同步时先将流程与任务的同步状态置为"0"
            updateUtdDataCreateProcessAndTask(reqBo.getUserId(), reqBo.getUserName(), fscExtUtdProcessPo, fscExtUtdTaskPo, "0");
        }

        // Ids are sent as strings via toString, so the loaded rows must have non-null taskId and
        // processId.
        FscEsbUtdTaskDetail taskDetail = new FscEsbUtdTaskDetail();
        taskDetail.setTaskId(fscExtUtdTaskPo.getTaskId().toString());
        taskDetail.setTaskTitle(fscExtUtdTaskPo.getTaskTitle());
        taskDetail.setDesktopViewUrlApproval(fscExtUtdTaskPo.getDesktopViewUrlApproval());
        taskDetail.setMobileViewUrlApproval(fscExtUtdTaskPo.getMobileViewUrlApproval());
        taskDetail.setProcessId(fscExtUtdProcessPo.getProcessId().toString());
        taskDetail.setTaskDefinitionId(fscExtUtdTaskPo.getTaskDefinitionId());
        taskDetail.setTaskDefinitionName(fscExtUtdTaskPo.getTaskDefinitionName());
        FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoQry = new FscExtUtdTaskUserInfoPO();
        fscExtUtdTaskUserInfoQry.setTaskId(fscExtUtdTaskPo.getTaskId());
        fscExtUtdTaskUserInfoQry.setProcessId(fscExtUtdProcessPo.getProcessId());
        // Approvers are the users linked to exactly this task within this process.
        List<FscExtUtdTaskUserInfoPO> userInfoList = fscExtUtdTaskUserInfoMapper.getList(fscExtUtdTaskUserInfoQry);
        if(CollectionUtils.isEmpty(userInfoList)) {
            throw new FscBusinessException("193305", "待办同步异常，查询用户数据为空");
        }
        // distinct keeps first-seen order and is case-sensitive here, so [a, b, a] becomes [a, b],
        // while [a, A] stays as two entries.
        List<String> approveUserIds = userInfoList.stream().map(FscExtUtdTaskUserInfoPO::getCompleteUserAccount)
                .distinct().collect(Collectors.toList());
        FscEsbUtdOnTaskCreatedReqBO createdReqBo = new FscEsbUtdOnTaskCreatedReqBO();
        createdReqBo.setTaskDetail(taskDetail);
        createdReqBo.setApproveUserIds(approveUserIds);
        FscEsbUtdOnTaskCreatedRspBO createdRspBo = fscEsbUnifiedToDoExternalService.dealOnTaskCreated(createdReqBo);
        // The state starts as "2" and becomes "3" only when isFailed judges the returned respCode
        // a failure; every push method uses the same rule.
        String syncState = "2";
        if(FscRspUtil.isFailed(createdRspBo.getRespCode())) {
            syncState = "3";
        }
        // 更新数据
        updateUtdDataCreateProcessAndTask(reqBo.getUserId(), reqBo.getUserName(), fscExtUtdProcessPo, fscExtUtdTaskPo, syncState);
        // Callers cannot see an external failure from this return value; they have to read the
        // sync state on the rows.
        return FscRspUtil.getSuccessRspBo(FscExtUtdPushTaskCreateBusiRspBO.class);
    }

    /**
     * Creates a process and its first task together in the external service. Unlike
     * dealOnTaskCreated, it passes the external respCode and respDesc back to the caller, so a
     * failed push is visible in the response.
     */
    @Override
    public FscExtUtdPushCreateBusiRspBO dealUtdPushCreateProcessAndTask(FscExtUtdPushCreateBusiReqBO reqBo) {
        // 参数处理与校验
        // 调用对应接口
        // 更新外部接口数据

        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        fscExtUtdProcessPo.setProcessId(reqBo.getProcessId());
        // The query object carries syncFlag "1" besides processId. A null result throws, so a
        // process whose flag is not "1" cannot be created through this path.
        fscExtUtdProcessPo.setSyncFlag("1");
        fscExtUtdProcessPo = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessPo);
        if(fscExtUtdProcessPo == null) {
            throw new FscBusinessException("193305", "待办同步异常，查询流程为空");
        }

        FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
        fscExtUtdTaskPo.setTaskId(reqBo.getTaskId());
        fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
        // A null task is not rejected here; initPushDataCreateProcessAndTask throws for it before
        // any external call.
        fscExtUtdTaskPo = fscExtUtdTaskMapper.getModelBy(fscExtUtdTaskPo);

        FscEsbUtdSeparateProcessAndTaskDetail spatd = initPushDataCreateProcessAndTask(fscExtUtdProcessPo, fscExtUtdTaskPo);

        FscEsbUtdOnTaskCreateWithProcessReqBO utdOnTaskCreateWithProcessReqBo = new FscEsbUtdOnTaskCreateWithProcessReqBO();
        utdOnTaskCreateWithProcessReqBo.setSpatd(spatd);
        FscEsbUtdOnTaskCreateWithProcessRspBO utdOnTaskCreateWithProcessRspBo = fscEsbUnifiedToDoExternalService.dealOnTaskCreateWithProcess(utdOnTaskCreateWithProcessReqBo);

        String syncState = "2";
        if(FscRspUtil.isFailed(utdOnTaskCreateWithProcessRspBo.getRespCode())) {
            syncState = "3";
        }
        // 更新数据
        updateUtdDataCreateProcessAndTask(reqBo.getUserId(), reqBo.getUserName(), fscExtUtdProcessPo, fscExtUtdTaskPo, syncState);

        // Maps the external code and description onto this service's response type.
        return FscRspUtil.getRspBo(utdOnTaskCreateWithProcessRspBo.getRespCode(), utdOnTaskCreateWithProcessRspBo.getRespDesc(), FscExtUtdPushCreateBusiRspBO.class);
    }

    /**
     * Completes the old task and creates the new one in a single external call, then updates the
     * process and both tasks with one shared outcome. userName is required because it becomes the
     * completing user id sent out.
     */
    @Override
    public FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO dealUtdPushTaskCreateWithLastTaskComplete(FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO reqBo) {
        if(reqBo.getUserName() == null) {
            throw new FscBusinessException("193305", "待办同步异常，入参[userName]为空");
        }
        // 查询新旧任务
        FscExtUtdTaskPO fscExtUtdTaskNew = new FscExtUtdTaskPO();
        fscExtUtdTaskNew.setTaskId(reqBo.getTaskIdNew());
        // Both tasks are looked up by taskId alone, without a processId filter.
        fscExtUtdTaskNew = fscExtUtdTaskMapper.getModelBy(fscExtUtdTaskNew);
        if(fscExtUtdTaskNew == null) {
            throw new FscBusinessException("193305", "待办同步异常，根据待办任务ID查询任务为空");
        }

        FscExtUtdTaskPO fscExtUtdTaskOld = new FscExtUtdTaskPO();
        fscExtUtdTaskOld.setTaskId(reqBo.getTaskIdOld());
        fscExtUtdTaskOld = fscExtUtdTaskMapper.getModelBy(fscExtUtdTaskOld);
        if(fscExtUtdTaskOld == null) {
            throw new FscBusinessException("193305", "待办同步异常，根据历史待办ID查询待办为空");
        }

        FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO completeReqBo = new FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO();
        FscEsbUtdTaskDetailWithApprover tc = new FscEsbUtdTaskDetailWithApprover();
        FscEsbUtdTaskDetail taskDetail = new FscEsbUtdTaskDetail();
        taskDetail.setTaskId(fscExtUtdTaskNew.getTaskId().toString());
        taskDetail.setTaskTitle(fscExtUtdTaskNew.getTaskTitle());
        taskDetail.setDesktopViewUrlApproval(fscExtUtdTaskNew.getDesktopViewUrlApproval());
        taskDetail.setMobileViewUrlApproval(fscExtUtdTaskNew.getMobileViewUrlApproval());
        // The process id sent out comes from the new task row, not from the request.
        taskDetail.setProcessId(fscExtUtdTaskNew.getProcessId().toString());
        taskDetail.setTaskDefinitionId(fscExtUtdTaskNew.getTaskDefinitionId());
        taskDetail.setTaskDefinitionName(fscExtUtdTaskNew.getTaskDefinitionName());
        tc.setTaskDetail(taskDetail);
        // 根据任务ID和流程ID查询用户信息
        FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoQry = new FscExtUtdTaskUserInfoPO();
        fscExtUtdTaskUserInfoQry.setTaskId(fscExtUtdTaskNew.getTaskId());
        fscExtUtdTaskUserInfoQry.setProcessId(fscExtUtdTaskNew.getProcessId());
        List<FscExtUtdTaskUserInfoPO> userInfoList = fscExtUtdTaskUserInfoMapper.getList(fscExtUtdTaskUserInfoQry);
        if(CollectionUtils.isEmpty(userInfoList)) {
            throw new FscBusinessException("193305", "待办同步异常，查询用户信息为空");
        }
        // Accounts are upper-cased (default locale) before distinct, so case variants merge: [abc,
        // ABC, def] becomes [ABC, DEF]. The other push paths keep the original case.
        List<String> approveUserIds = userInfoList.stream().map(FscExtUtdTaskUserInfoPO::getCompleteUserAccount).map(String::toUpperCase)
                .distinct().collect(Collectors.toList());
        tc.setApproveUserIds(approveUserIds);

        // The old task id is taken from the request, the same value used for the lookup above.
        completeReqBo.setTaskId(reqBo.getTaskIdOld().toString());
        // Locale.ROOT makes the upper-casing independent of the server's default locale.
        completeReqBo.setUserId(reqBo.getUserName().toUpperCase(Locale.ROOT));
        completeReqBo.setTc(tc);
        FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO completeRspBo = fscEsbUnifiedToDoExternalService.dealOnTaskCreateWithLastTaskComplete(completeReqBo);
        String syncState = "2";
        if(FscRspUtil.isFailed(completeRspBo.getRespCode())) {
            syncState = "3";
        }
        // One Date is shared, so syncTime, updateTime and taskCompleteTime are identical across
        // all three updates.
        Date syncTime = new Date();
        FscExtUtdProcessPO fscExtUtdProcessUpdate = new FscExtUtdProcessPO();
        // The process row is keyed by reqBo.getProcessId, which is neither loaded nor checked in
        // this method.
        fscExtUtdProcessUpdate.setProcessId(reqBo.getProcessId());
        fscExtUtdProcessUpdate.setSyncState(syncState);
        fscExtUtdProcessUpdate.setSyncTime(syncTime);
        fscExtUtdProcessUpdate.setFree1("上一条待办完成及创建待办任务服务增量服务");
        // A null userId becomes an empty string; otherwise String.valueOf turns the number into
        // text.
        fscExtUtdProcessUpdate.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdProcessUpdate.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdProcessUpdate.setUpdateTime(syncTime);
        fscExtUtdProcessMapper.updateById(fscExtUtdProcessUpdate);

        // The old task is marked COMPLETED even when the external call failed; only syncState
        // records the failure. completeUserId keeps userName in its original case, and
        // completeUserName comes from getName.
        FscExtUtdTaskPO fscExtUtdTaskUpdateOld = new FscExtUtdTaskPO();
        fscExtUtdTaskUpdateOld.setTaskId(fscExtUtdTaskOld.getTaskId());
        fscExtUtdTaskUpdateOld.setSyncState(syncState);
        fscExtUtdTaskUpdateOld.setSyncTime(syncTime);
        fscExtUtdTaskUpdateOld.setTaskStatus(FscConstants.UtdTaskStatus.COMPLETED.getCode());
        fscExtUtdTaskUpdateOld.setCompleteUserId(reqBo.getUserName());
        fscExtUtdTaskUpdateOld.setCompleteUserName(reqBo.getName());
        fscExtUtdTaskUpdateOld.setTaskCompleteTime(syncTime);
        fscExtUtdTaskUpdateOld.setFree1("待办已完成");
        fscExtUtdTaskUpdateOld.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdTaskUpdateOld.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdTaskUpdateOld.setUpdateTime(syncTime);
        fscExtUtdTaskMapper.updateById(fscExtUtdTaskUpdateOld);

        // The new task receives only sync and audit fields; its task status is left as stored.
        FscExtUtdTaskPO fscExtUtdTaskUpdate = new FscExtUtdTaskPO();
        fscExtUtdTaskUpdate.setTaskId(fscExtUtdTaskNew.getTaskId());
        fscExtUtdTaskUpdate.setSyncState(syncState);
        fscExtUtdTaskUpdate.setSyncTime(syncTime);
        fscExtUtdTaskUpdate.setFree1("创建同步成功");
        fscExtUtdTaskUpdate.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdTaskUpdate.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdTaskUpdate.setUpdateTime(syncTime);
        fscExtUtdTaskMapper.updateById(fscExtUtdTaskUpdate);

        // Returns the external code and description, so a failed call surfaces to the caller.
        return FscRspUtil.getRspBo(completeRspBo.getRespCode(), completeRspBo.getRespDesc(), FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO.class);
    }


    /**
     * 结束旧流程并完成其未完成的待办
     */
    @Override
    public FscExtUtdPushProcessCompleteWithTaskBusiRspBO dealOnProcessCompleteWithTask(FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBo) {
        // 参数处理与校验
        // 调用对应接口
        // 更新外部接口数据
        // 更新待办融合数据
        FscExtUtdPushProcessCompleteWithTaskBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdPushProcessCompleteWithTaskBusiRspBO.class);
        // Never throws for missing data: the response code stays the success code from
        // getSuccessRspBo, and problems appear only in respDesc. The old process must match both
        // processIdOld and onlyMarkId, which is filled from fscOrderId.
        FscExtUtdProcessPO fscExtUtdProcessOld = new FscExtUtdProcessPO();
        fscExtUtdProcessOld.setProcessId(reqBo.getProcessIdOld());
        fscExtUtdProcessOld.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessOld = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessOld);

        if(fscExtUtdProcessOld != null) {
            FscExtUtdTaskPO fscExtUtdTaskOld = new FscExtUtdTaskPO();
            // The open task is found through the process's processId, dataCode and dataType with
            // status IN_COMPLETE. getModelBy yields a single PO, so at most one open task is
            // completed per call.
            fscExtUtdTaskOld.setProcessId(fscExtUtdProcessOld.getProcessId());
            fscExtUtdTaskOld.setDataCode(fscExtUtdProcessOld.getDataCode());
            fscExtUtdTaskOld.setDataType(fscExtUtdProcessOld.getDataType());
            fscExtUtdTaskOld.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
            fscExtUtdTaskOld = fscExtUtdTaskMapper.getModelBy(fscExtUtdTaskOld);
            if(fscExtUtdTaskOld != null) {
                FscEsbUtdOnProcessCompleteWithTaskReqBO completeWithTaskReqBo = new FscEsbUtdOnProcessCompleteWithTaskReqBO();
                completeWithTaskReqBo.setTaskId(fscExtUtdTaskOld.getTaskId().toString());
                // The external user id is upper-cased with Locale.ROOT, while the local
                // completeUserId below keeps the original case.
                completeWithTaskReqBo.setUserId(reqBo.getUserName().toUpperCase(Locale.ROOT));
                completeWithTaskReqBo.setProcessId(fscExtUtdProcessOld.getProcessId().toString());

                FscEsbUtdOnProcessCompleteWithTaskRspBO completeWithTaskRspBo = fscEsbUnifiedToDoExternalService.dealOnProcessCompleteWithTask(completeWithTaskReqBo);
                String syncState = "2";
                if(FscRspUtil.isFailed(completeWithTaskRspBo.getRespCode())) {
                    syncState = "3";
                }
                Date syncTime = new Date();
                FscExtUtdProcessPO fscExtUtdProcessUpdate = new FscExtUtdProcessPO();
                fscExtUtdProcessUpdate.setProcessId(fscExtUtdProcessOld.getProcessId());
                // The process is set to COMPLETED whatever the external outcome; syncState "2" or
                // "3" carries that outcome.
                fscExtUtdProcessUpdate.setProcessStatus(FscConstants.UtdProcessStatus.COMPLETED.getCode());
                fscExtUtdProcessUpdate.setSyncState(syncState);
                fscExtUtdProcessUpdate.setSyncTime(syncTime);
                fscExtUtdProcessUpdate.setFree1("流程结束");
                fscExtUtdProcessUpdate.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
                fscExtUtdProcessUpdate.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
                fscExtUtdProcessUpdate.setUpdateTime(syncTime);
                fscExtUtdProcessMapper.updateById(fscExtUtdProcessUpdate);

                // The old task shares syncTime with the process update, so its completion time
                // equals the sync time.
                FscExtUtdTaskPO fscExtUtdTaskUpdateOld = new FscExtUtdTaskPO();
                fscExtUtdTaskUpdateOld.setTaskId(fscExtUtdTaskOld.getTaskId());
                fscExtUtdTaskUpdateOld.setTaskStatus(FscConstants.UtdTaskStatus.COMPLETED.getCode());
                fscExtUtdTaskUpdateOld.setCompleteUserId(reqBo.getUserName());
                fscExtUtdTaskUpdateOld.setCompleteUserName(reqBo.getName());
                fscExtUtdTaskUpdateOld.setTaskCompleteTime(syncTime);
                fscExtUtdTaskUpdateOld.setSyncState(syncState);
                fscExtUtdTaskUpdateOld.setSyncTime(syncTime);
                fscExtUtdTaskUpdateOld.setFree1("待办已完成");
                fscExtUtdTaskUpdateOld.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
                fscExtUtdTaskUpdateOld.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
                fscExtUtdTaskUpdateOld.setUpdateTime(syncTime);
                fscExtUtdTaskMapper.updateById(fscExtUtdTaskUpdateOld);
                // On an external failure the description is prefixed, but the response code still
                // reads as success.
                if(FscRspUtil.isFailed(completeWithTaskRspBo.getRespCode())) {
                    rspBo.setRespDesc("调用待办中心服务异常：" + completeWithTaskRspBo.getRespDesc());
                }
            } else {
                // No open task was found: nothing is called or updated, and the process stays as
                // stored.
                rspBo.setRespDesc("任务查询为空");
            }
        } else {
            // No process matched the id and order id pair: nothing is called or updated.
            rspBo.setRespDesc("流程查询为空");
        }
        return rspBo;
    }

    /**
     * 待办完成及推送待办服务
     */
    @Override
    public FscExtUtdPushProcessCompleteWithTaskBusiRspBO dealOnProcessCreateWithLastComplete(FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBo) {
        // Closes the old process and its open task only when processIdOld is present. That result
        // is only logged and never changes the returned response, which always reflects the
        // creation of the new process.
        if(reqBo.getProcessIdOld() != null) {
            // The fastjson round trip copies same-named properties into a fresh request of the
            // same type; the four key fields are then set explicitly on the copy.
            FscExtUtdPushProcessCompleteWithTaskBusiReqBO completeWithTaskBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushProcessCompleteWithTaskBusiReqBO.class);
            completeWithTaskBusiReqBo.setProcessIdOld(reqBo.getProcessIdOld());
            completeWithTaskBusiReqBo.setFscOrderId(reqBo.getFscOrderId());
            completeWithTaskBusiReqBo.setName(reqBo.getName());
            completeWithTaskBusiReqBo.setUserName(reqBo.getUserName());
            FscExtUtdPushProcessCompleteWithTaskBusiRspBO completeWithTaskBusiRspBo = dealOnProcessCompleteWithTask(completeWithTaskBusiReqBo);
            log.debug("旧流程结束 入参：{}.出参：{}", JSON.toJSONString(completeWithTaskBusiReqBo), JSON.toJSONString(completeWithTaskBusiRspBo));
        }
        // Properties are copied by name into the create request. The new process and task ids are
        // then placed in processId and taskId, because the source carries them as processIdNew and
        // taskIdNew.
        FscExtUtdPushCreateBusiReqBO createBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushCreateBusiReqBO.class);
        createBusiReqBo.setProcessId(reqBo.getProcessIdNew());
        createBusiReqBo.setFscOrderId(reqBo.getFscOrderId());
        createBusiReqBo.setTaskId(reqBo.getTaskIdNew());
        // Any FscBusinessException from creation propagates unchanged, after the old process may
        // already have been completed.
        FscExtUtdPushCreateBusiRspBO createBusiRspBo = dealUtdPushCreateProcessAndTask(createBusiReqBo);
        log.debug("新流程创建 入参：{}.出参：{}", JSON.toJSONString(createBusiReqBo), JSON.toJSONString(createBusiRspBo));
        // The create result's code and description are repackaged as this method's response type.
        return FscRspUtil.getRspBo(createBusiRspBo.getRespCode(), createBusiRspBo.getRespDesc(), FscExtUtdPushProcessCompleteWithTaskBusiRspBO.class);
    }

    /**
     * 待办完成及推送流程服务
     */
    @Override
    public FscExtUtdPushProcessCompleteWithTaskBusiRspBO dealOnProcessCreateWithLastProcessComplete(FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBo) {

        // Closes only the old process through dealOnProcessCompleted, without completing or
        // updating any of its tasks, then creates the new process exactly as
        // dealOnProcessCreateWithLastComplete does. A missing old process is skipped silently, and
        // the close outcome is recorded only on the process row.
        if(reqBo.getProcessIdOld() != null) {
            FscExtUtdProcessPO fscExtUtdProcessOld = new FscExtUtdProcessPO();
            fscExtUtdProcessOld.setProcessId(reqBo.getProcessIdOld());
            fscExtUtdProcessOld.setOnlyMarkId(reqBo.getFscOrderId());
            fscExtUtdProcessOld = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessOld);

            if(fscExtUtdProcessOld != null) {
                FscEsbUtdOnProcessCompletedReqBO completeWithTaskReqBo = new FscEsbUtdOnProcessCompletedReqBO();
                completeWithTaskReqBo.setProcessId(fscExtUtdProcessOld.getProcessId().toString());
                FscEsbUtdOnProcessCompletedRspBO completeWithTaskRspBo = fscEsbUnifiedToDoExternalService.dealOnProcessCompleted(completeWithTaskReqBo);
                String syncState = "2";
                if(FscRspUtil.isFailed(completeWithTaskRspBo.getRespCode())) {
                    syncState = "3";
                }
                Date syncDate = new Date();
                FscExtUtdProcessPO fscExtUtdProcessUpdate = new FscExtUtdProcessPO();
                fscExtUtdProcessUpdate.setProcessId(fscExtUtdProcessOld.getProcessId());
                // The process is set to COMPLETED regardless of the external result; only
                // syncState differs between "2" and "3".
                fscExtUtdProcessUpdate.setProcessStatus(FscConstants.UtdProcessStatus.COMPLETED.getCode());
                fscExtUtdProcessUpdate.setSyncTime(syncDate);
                fscExtUtdProcessUpdate.setSyncState(syncState);
                fscExtUtdProcessUpdate.setFree1("流程结束");
                fscExtUtdProcessUpdate.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
                fscExtUtdProcessUpdate.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
                fscExtUtdProcessUpdate.setUpdateTime(syncDate);
                fscExtUtdProcessMapper.updateById(fscExtUtdProcessUpdate);
            }
        }
        // Same field mapping as the creation step in dealOnProcessCreateWithLastComplete: the new
        // ids go into processId and taskId.
        FscExtUtdPushCreateBusiReqBO createBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdPushCreateBusiReqBO.class);
        createBusiReqBo.setProcessId(reqBo.getProcessIdNew());
        createBusiReqBo.setFscOrderId(reqBo.getFscOrderId());
        createBusiReqBo.setTaskId(reqBo.getTaskIdNew());
        FscExtUtdPushCreateBusiRspBO createBusiRspBo = dealUtdPushCreateProcessAndTask(createBusiReqBo);
        return FscRspUtil.getRspBo(createBusiRspBo.getRespCode(), createBusiRspBo.getRespDesc(), FscExtUtdPushProcessCompleteWithTaskBusiRspBO.class);
    }


    /**
     * 更新本地流程与任务记录的同步状态
     */
    private void updateUtdDataCreateProcessAndTask(Long userId, String userName, FscExtUtdProcessPO fscExtUtdProcessPo, FscExtUtdTaskPO fscExtUtdTaskPo, String syncState) {
        // Writes the same syncState, timestamp and operator to the process row and the task row.
        // The free1 remark is the same fixed text whatever the syncState, so a value of "0" or "3"
        // still carries it.
        Date syncDate = new Date();
        FscExtUtdProcessPO fscExtUtdProcessUpdate = new FscExtUtdProcessPO();
        fscExtUtdProcessUpdate.setProcessId(fscExtUtdProcessPo.getProcessId());
        fscExtUtdProcessUpdate.setSyncState(syncState);
        fscExtUtdProcessUpdate.setSyncTime(syncDate);
        fscExtUtdProcessUpdate.setFree1("创建同步成功");
        // The operator id becomes an empty string when userId is null.
        fscExtUtdProcessUpdate.setUpdateOperId(Optional.ofNullable(userId).map(String::valueOf).orElse(""));
        fscExtUtdProcessUpdate.setUpdateOperName(Optional.ofNullable(userName).orElse(""));
        fscExtUtdProcessUpdate.setUpdateTime(syncDate);
        fscExtUtdProcessMapper.updateById(fscExtUtdProcessUpdate);

        FscExtUtdTaskPO fscExtUtdTaskUpdate = new FscExtUtdTaskPO();
        fscExtUtdTaskUpdate.setTaskId(fscExtUtdTaskPo.getTaskId());
        fscExtUtdTaskUpdate.setSyncState(syncState);
        fscExtUtdTaskUpdate.setSyncTime(syncDate);
        fscExtUtdTaskUpdate.setFree1("创建同步成功");
        fscExtUtdTaskUpdate.setUpdateOperId(Optional.ofNullable(userId).map(String::valueOf).orElse(""));
        fscExtUtdTaskUpdate.setUpdateOperName(Optional.ofNullable(userName).orElse(""));
        fscExtUtdTaskUpdate.setUpdateTime(syncDate);
        fscExtUtdTaskMapper.updateById(fscExtUtdTaskUpdate);

    }


    /**
     * 初始化调用待办中心服务流程-任务实体
     */
    private FscEsbUtdSeparateProcessAndTaskDetail initPushDataCreateProcessAndTask(FscExtUtdProcessPO fscExtUtdProcessPo, FscExtUtdTaskPO fscExtUtdTaskPo) {
        // The null check for the task lives here, so every caller gets it before the external
        // request is built.
        if(fscExtUtdTaskPo == null) {
            throw new FscBusinessException("193305", "待办同步异常，查询任务存在为空");
        }
        // 根据任务ID和流程ID获取用户信息
        FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoQry = new FscExtUtdTaskUserInfoPO();
        fscExtUtdTaskUserInfoQry.setTaskId(fscExtUtdTaskPo.getTaskId());
        fscExtUtdTaskUserInfoQry.setProcessId(fscExtUtdProcessPo.getProcessId());
        // Approvers are read for this task within this process; an empty or null list stops the
        // push.
        List<FscExtUtdTaskUserInfoPO> userInfoList = fscExtUtdTaskUserInfoMapper.getList(fscExtUtdTaskUserInfoQry);
        if(CollectionUtils.isEmpty(userInfoList)) {
            throw new FscBusinessException("193305", "待办同步异常，查询用户数据为空");
        }

        FscEsbUtdSeparateProcessAndTaskDetail sptd = new FscEsbUtdSeparateProcessAndTaskDetail();
        FscEsbUtdTaskDetailWithApprover taskDetailWithApprover = new FscEsbUtdTaskDetailWithApprover();
        FscEsbUtdTaskDetail taskDetail = new FscEsbUtdTaskDetail();
        taskDetail.setTaskId(fscExtUtdTaskPo.getTaskId().toString());
        taskDetail.setTaskTitle(fscExtUtdTaskPo.getTaskTitle());
        taskDetail.setDesktopViewUrlApproval(fscExtUtdTaskPo.getDesktopViewUrlApproval());
        taskDetail.setMobileViewUrlApproval(fscExtUtdTaskPo.getMobileViewUrlApproval());
        taskDetail.setProcessId(fscExtUtdProcessPo.getProcessId().toString());
        taskDetail.setTaskDefinitionId(fscExtUtdTaskPo.getTaskDefinitionId());
        taskDetail.setTaskDefinitionName(fscExtUtdTaskPo.getTaskDefinitionName());

        // Duplicates are dropped case-sensitively in first-seen order, as in dealOnTaskCreated.
        List<String> approveUserIds = userInfoList.stream().map(FscExtUtdTaskUserInfoPO::getCompleteUserAccount)
                .distinct().collect(Collectors.toList());

        taskDetailWithApprover.setTaskDetail(taskDetail);
        taskDetailWithApprover.setApproveUserIds(approveUserIds);
        FscEsbUtdProcessDetail processDetail = new FscEsbUtdProcessDetail();
        // The process id is sent as a string, matching the processId placed in the task detail
        // above.
        processDetail.setProcessId(fscExtUtdProcessPo.getProcessId().toString());
        processDetail.setProcessName(fscExtUtdProcessPo.getProcessName());
        processDetail.setProcessDesc(fscExtUtdProcessPo.getProcessDesc());
        // onlyMark receives the numeric onlyMarkId as a string, and onlyMarkDesc receives the
        // stored onlyMark text; a null onlyMarkId cannot be converted here.
        processDetail.setOnlyMark(fscExtUtdProcessPo.getOnlyMarkId().toString());
        processDetail.setOnlyMarkDesc(fscExtUtdProcessPo.getOnlyMark());
        processDetail.setDesktopViewUrlReadonly(fscExtUtdProcessPo.getDesktopViewUrlReadonly());
        processDetail.setMobileViewUrlReadonly(fscExtUtdProcessPo.getMobileViewUrlReadonly());
        processDetail.setStartUserId(fscExtUtdProcessPo.getStartUserId());
        processDetail.setStartUserName(fscExtUtdProcessPo.getStartUserName());
        // The flag is true only for the exact stored value "1"; null or any other value yields
        // false.
        processDetail.setMobileServiceSupported("1".equals(fscExtUtdProcessPo.getMobileServiceSupported()));
        processDetail.setProcessCreateTime(fscExtUtdProcessPo.getProcessCreateTime());

        // The process and task parts travel together in one object, which
        // dealUtdPushCreateProcessAndTask wraps in the create-with-process request.
        sptd.setTaskDetailWithApprover(taskDetailWithApprover);
        sptd.setProcessDetail(processDetail);
        return sptd;
    }

}
