/*
 * Pushes process and task records to an external unified to-do service, driven by a sync-state
 * column on each row. Each entry point first claims rows by moving them from state "3" to "1" with
 * a conditional update. It then sends summary info for the claimed rows, and sends full details
 * for every id the service reports back as still to be queried, including ids outside the request,
 * which are loaded from the database and claimed on the spot. Finally every claimed id is moved
 * from "1" to "2" with a sync time. The claimed-id list is shared with the helper for extra ids,
 * which appends to it so those rows are closed out too.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.NumberUtil;

import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.ProcessDetail;
import com.zenronix.fsc.busibase.external.api.bo.ProcessInfo;
import com.zenronix.fsc.busibase.external.api.bo.TaskDetail;
import com.zenronix.fsc.busibase.external.api.bo.TaskInfo_v1;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushCompensateTaskBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateProcessBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateProcessBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateTaskBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateTaskBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 补偿通知待办信息
 */
@Service
public class FscExtUtdPushCompensateTaskBusiServiceImpl implements FscExtUtdPushCompensateTaskBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushCompensateTaskBusiServiceImpl.class);

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;
    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;
    /**
     * Read from the inValidCache property and false when unset; the value is copied onto every
     * ProcessInfo and TaskInfo_v1 sent.
     */
    @Value("${inValidCache:false}")
    private Boolean inValidCache;
    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;


    /**
     * A null or empty process list returns success with no database or service call. If an
     * external call throws, the method stops before the move to state "2".
     */
    @Override
    public FscExtUtdPushCompensateProcessBusiRspBO pushCompensateProcess(FscExtUtdPushCompensateProcessBusiReqBO reqBo) {
        List<FscExtUtdProcessPO> listProcess = reqBo.getListProcess();
        if (!CollectionUtils.isEmpty(listProcess)) {
            log.debug("开始同步流程数据");
            List<ProcessInfo> processPush = new ArrayList<>(listProcess.size());
            List<Long> updateProcessIds = new ArrayList<>();
            for (FscExtUtdProcessPO po : listProcess) {
                // Only a row still in state "3" is claimed; any count other than 1 means the row
                // did not match, and it is left out of both the push and the final update.
                int count = syncIngProcess(po, "3");
                if (count == 1) {
                    ProcessInfo processInfo = new ProcessInfo();
                    // getProcessId must be non-null here because toString is called on it.
                    processInfo.setProcessId(po.getProcessId().toString());
                    processInfo.setStatus(po.getProcessStatus());
                    processInfo.setInValidCache(inValidCache);
                    processPush.add(processInfo);
                    updateProcessIds.add(po.getProcessId());
                }
            }
            boolean pushFlag = true;
            if (!CollectionUtils.isEmpty(processPush)) {
                FscEsbUtdUpdateProcessInfoReqBO processInfoReqBo = new FscEsbUtdUpdateProcessInfoReqBO();
                processInfoReqBo.setProcessIds(processPush);
                // Only summary info is sent in this call; the response's tobeQueriedProcessIds
                // lists the ids whose details the service still needs.
                FscEsbUtdUpdateProcessInfoRspBO processInfoRspBo = fscEsbUnifiedToDoExternalService.pushAllUpdateProcessInfo(processInfoReqBo);
                List<String> resultProcessIds = processInfoRspBo.getTobeQueriedProcessIds();
                if (!CollectionUtils.isEmpty(resultProcessIds)) {
                    // 包含数据，继续发送消息
                    List<ProcessDetail> processDetails = new ArrayList<>(resultProcessIds.size());
                    // Returned ids are matched against the request list as strings, so a returned
                    // "42" picks the PO whose processId is 42L.
                    List<FscExtUtdProcessPO> pushProcessList = listProcess.stream().filter(i -> resultProcessIds.contains(i.getProcessId().toString())).collect(Collectors.toList());
                    // The details are built from the request POs themselves, with no further
                    // database read.
                    processDetails.addAll(initPushProcessData(pushProcessList));
                    // TOBE_QUERIED_PROCESS_IDS 中包含了其他未处理完成的数据，需要一起处理
                    processDetails.addAll(listOtherProcessDetails(resultProcessIds, updateProcessIds));
                    if (!CollectionUtils.isEmpty(processDetails)) {
                        FscEsbUtdUpdateProcessDetailReqBO updateProcessDetailReqBO = new FscEsbUtdUpdateProcessDetailReqBO();
                        updateProcessDetailReqBO.setProcessDetails(processDetails);
                        fscEsbUnifiedToDoExternalService.pushAllUpdateProcessDetail(updateProcessDetailReqBO);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(updateProcessIds)) {
                // Runs only after both pushes, so a row reaches state "2" only when no call before
                // it threw.
                int count = syncSuccessProcess(updateProcessIds);
                // Because the update is limited to the listed ids, a count above their number is
                // treated as an error. For example, with 3 claimed ids an update count of 4
                // throws, while 2 is accepted.
                if (count > updateProcessIds.size()) {
                    throw new FscBusinessException("198888", "更新流程数据异常");
                }
            }
        }
        return FscRspUtil.getSuccessRspBo(FscExtUtdPushCompensateProcessBusiRspBO.class);
    }

    /**
     * Builds one ProcessDetail per PO in list order, copying the descriptive fields as they are; a
     * null or empty list yields an empty list.
     */
    private List<ProcessDetail> initPushProcessData(List<FscExtUtdProcessPO> pushProcessList) {
        List<ProcessDetail> processDetails = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pushProcessList)) {
            for (FscExtUtdProcessPO processPo : pushProcessList) {
                ProcessDetail processDetail = new ProcessDetail();
                processDetail.setProcessId(processPo.getProcessId().toString());
                processDetail.setProcessName(processPo.getProcessName());
                processDetail.setProcessDesc(processPo.getProcessDesc());
                processDetail.setOnlyMark(processPo.getOnlyMark());
                processDetail.setOnlyMarkDesc(processPo.getOnlyMarkDesc());
                processDetail.setDesktopViewUrlReadonly(processPo.getDesktopViewUrlReadonly());
                processDetail.setStartUserId(processPo.getStartUserId());
                processDetail.setStartUserName(processPo.getStartUserName());
                processDetail.setProcessCreateTime(processPo.getProcessCreateTime());
                processDetail.setMobileServiceSupported(processPo.getMobileServiceSupported());
                processDetails.add(processDetail);
            }
        }
        return processDetails;
    }

    /**
     * Handles returned ids that this run did not claim. For example, with returned ["10", "11",
     * "abc", null] and claimed [10], null is dropped, "10" is excluded, and "abc" fails
     * NumberUtil.isLong, leaving [11] to look up. Duplicates collapse through distinct.
     */
    private List<ProcessDetail> listOtherProcessDetails(List<String> processIds, List<Long> updateProcessIds) {
        List<String> updateStrProcessIds = updateProcessIds.stream().map(String::valueOf).collect(Collectors.toList());
        List<Long> otherProcessIds = processIds.stream()
                .filter(Objects::nonNull)
                .filter(i -> !updateStrProcessIds.contains(i))
                .filter(NumberUtil::isLong)
                .map(Long::parseLong)
                .distinct()
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(otherProcessIds)) {
            FscExtUtdProcessPO fscExtUtdProcessQry = new FscExtUtdProcessPO();
            fscExtUtdProcessQry.setProcessIds(otherProcessIds);
            // The list is used for its size before the empty check, so getList must return a list
            // rather than null.
            List<FscExtUtdProcessPO> listProcess = fscExtUtdProcessMapper.getList(fscExtUtdProcessQry);
            List<FscExtUtdProcessPO> newPushProcess = new ArrayList<>(listProcess.size());
            if (!CollectionUtils.isEmpty(listProcess)) {
                for (FscExtUtdProcessPO process : listProcess) {
                    // The claim uses the state just read as the expected value, so it succeeds
                    // only if the row still holds that state when the update runs.
                    int count = syncIngProcess(process, process.getSyncState());
                    if (count == 1) {
                        newPushProcess.add(process);
                        updateProcessIds.add(process.getProcessId());
                    }
                }
            }
            // Only rows whose claim returned 1 get a detail; ids not found or not claimed are left
            // out.
            return initPushProcessData(newPushProcess);
        }
        return new ArrayList<>();
    }

    /**
     * Mirrors the process flow for tasks. Claimed tasks are split into completed and to-do lists
     * by status, both lists are sent in one request, details follow for the ids returned, and
     * claimed rows are then marked successful. A null or empty task list returns success at once.
     */
    @Override
    public FscExtUtdPushCompensateTaskBusiRspBO pushCompensateTask(FscExtUtdPushCompensateTaskBusiReqBO reqBo) {
        List<FscExtUtdTaskPO> listTask = reqBo.getListTask();
        if (!CollectionUtils.isEmpty(listTask)) {
            log.debug("开始同步任务数据");
            List<TaskInfo_v1> completedList = new ArrayList<>();
            List<TaskInfo_v1> todoList = new ArrayList<>();
            List<Long> updateTaskIds = new ArrayList<>();
            for (FscExtUtdTaskPO taskPo : listTask) {
                // The same "3" to "1" claim as for processes; unmatched rows are skipped.
                int count = syncIngTask(taskPo, "3");
                if (count == 1) {
                    updateTaskIds.add(taskPo.getTaskId());
                    TaskInfo_v1 taskInfo = new TaskInfo_v1();
                    taskInfo.setProcessId(taskPo.getProcessId().toString());
                    taskInfo.setTaskId(taskPo.getTaskId().toString());
                    // The related user is the completing user, whatever the task's status.
                    taskInfo.setRelatedUserId(taskPo.getCompleteUserId());
                    taskInfo.setInValidCache(inValidCache);
                    // A status other than completed or inComplete is still claimed and marked
                    // successful later, but it is in neither push list. A completed task is stamped
                    // with its completion time, an open one with its creation time.
                    if (FscConstants.UtdTaskStatus.COMPLETED.getCode().equals(taskPo.getTaskStatus())) {
                        taskInfo.setTimeStamp(taskPo.getTaskCompleteTime());
                        completedList.add(taskInfo);
                    } else if (FscConstants.UtdTaskStatus.IN_COMPLETE.getCode().equals(taskPo.getTaskStatus())) {
                        taskInfo.setTimeStamp(taskPo.getTaskCreateTime());
                        todoList.add(taskInfo);
                    }
                }
            }
            // The push happens whenever any row was claimed, even if both lists are empty because
            // no claimed task had either status.
            if (!CollectionUtils.isEmpty(updateTaskIds)) {
                FscEsbUtdUpdateTaskInfoReqBO utdUpdateTaskInfoReqBO = new FscEsbUtdUpdateTaskInfoReqBO();
                utdUpdateTaskInfoReqBO.setTodoList(todoList);
                utdUpdateTaskInfoReqBO.setCompletedList(completedList);
                FscEsbUtdUpdateTaskInfoRspBO updateTaskInfoRspBo = fscEsbUnifiedToDoExternalService.pushAllUpdateTaskInfo(utdUpdateTaskInfoReqBO);
                List<String> resultTaskIds = updateTaskInfoRspBo.getTobeQueriedTaskIds();
                if (!CollectionUtils.isEmpty(resultTaskIds)) {
                    // 包含数据，继续发送消息
                    List<TaskDetail> taskDetails = new ArrayList<>(resultTaskIds.size());
                    // Returned ids are matched to request tasks by the string form of taskId.
                    List<FscExtUtdTaskPO> pushTaskList = listTask.stream().filter(i -> resultTaskIds.contains(i.getTaskId().toString())).collect(Collectors.toList());
                    taskDetails.addAll(initPushTaskData(pushTaskList));
                    // TOBE_QUERIED_TASKS_IDS 中包含了其他未处理完成的数据，需要一起处理
                    taskDetails.addAll(listOtherTaskDetails(resultTaskIds, updateTaskIds));
                    if (!CollectionUtils.isEmpty(taskDetails)) {
                        FscEsbUtdUpdateTaskDetailReqBO taskDetailReqBO = new FscEsbUtdUpdateTaskDetailReqBO();
                        taskDetailReqBO.setTaskDetails(taskDetails);
                        fscEsbUnifiedToDoExternalService.pushAllUpdateTaskDetail(taskDetailReqBO);
                    }
                }
                // Unlike the process flow, this update sits inside the claimed-ids check, and runs
                // after both pushes. For example, with 5 claimed ids a count above 5 throws.
                int count = syncSuccessTask(updateTaskIds);
                if (count > updateTaskIds.size()) {
                    throw new FscBusinessException("198888", "更新流程数据异常");
                }
            }
        }
        return FscRspUtil.getSuccessRspBo(FscExtUtdPushCompensateTaskBusiRspBO.class);
    }

    /**
     * Returns details only for numeric, non-null, distinct returned ids that this run had not
     * already claimed. The list named otherProcessIds holds task ids.
     */
    private List<TaskDetail> listOtherTaskDetails(List<String> resultTaskIds, List<Long> updateTaskIds) {
        List<TaskDetail> taskDetails = new ArrayList<>(resultTaskIds.size());
        List<String> updateStrTaskIds = updateTaskIds.stream().map(String::valueOf).collect(Collectors.toList());
        List<Long> otherProcessIds = resultTaskIds.stream()
                .filter(Objects::nonNull)
                .filter(i -> !updateStrTaskIds.contains(i))
                .filter(NumberUtil::isLong)
                .map(Long::parseLong)
                .distinct()
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(otherProcessIds)) {
            FscExtUtdTaskPO fscExtUtdTaskQry = new FscExtUtdTaskPO();
            fscExtUtdTaskQry.setTaskIds(otherProcessIds);
            // getList must return a list rather than null, since its size is read before the empty
            // check.
            List<FscExtUtdTaskPO> listTask = fscExtUtdTaskMapper.getList(fscExtUtdTaskQry);
            List<FscExtUtdTaskPO> newPushTask = new ArrayList<>(listTask.size());
            if (!CollectionUtils.isEmpty(listTask)) {
                for (FscExtUtdTaskPO task : listTask) {
                    // The claim is conditional on the state just read, so a row that changed since
                    // the query is skipped.
                    int count = syncIngTask(task, task.getSyncState());
                    if (count == 1) {
                        newPushTask.add(task);
                        updateTaskIds.add(task.getTaskId());
                    }
                }
            }
            taskDetails.addAll(initPushTaskData(newPushTask));
        }
        return taskDetails;
    }

    /**
     * Builds one TaskDetail per task in list order; processId and taskId must be non-null because
     * toString is called on them.
     */
    private List<TaskDetail> initPushTaskData(List<FscExtUtdTaskPO> taskList) {
        List<TaskDetail> taskDetails = new ArrayList<>();
        if (!CollectionUtils.isEmpty(taskList)) {
            for (FscExtUtdTaskPO item : taskList) {
                TaskDetail taskDetail = new TaskDetail();
                taskDetail.setTaskId(item.getTaskId().toString());
                taskDetail.setTaskTitle(item.getTaskTitle());
                taskDetail.setDesktopViewUrlApproval(item.getDesktopViewUrlApproval());
                taskDetail.setMobileViewUrlApproval(item.getMobileViewUrlApproval());
                taskDetail.setProcessId(item.getProcessId().toString());
                taskDetail.setTaskDefinitionID(item.getTaskDefinitionId());
                taskDetail.setTaskDefinitionName(item.getTaskDefinitionName());
                taskDetails.add(taskDetail);
            }
        }
        return taskDetails;
    }

    /**
     * 更新同步状态为处理中
     */
    private int syncIngProcess(FscExtUtdProcessPO po, String syncState) {
        // Only the state is set; the where object limits the update to the given id and the
        // expected state, so the returned row count shows whether the claim matched.
        FscExtUtdProcessPO set = new FscExtUtdProcessPO();
        set.setSyncState("1");
        FscExtUtdProcessPO where = new FscExtUtdProcessPO();
        where.setProcessId(po.getProcessId());
        where.setSyncState(syncState);
        return fscExtUtdProcessMapper.updateBy(set, where);
    }

    /**
     * 更新同步状态为成功
     */
    private int syncSuccessProcess(List<Long> updateProcessIds) {
        // Only rows still in state "1" are moved, so a listed id whose state changed after the
        // claim is not overwritten.
        FscExtUtdProcessPO set = new FscExtUtdProcessPO();
        set.setSyncTime(new Date());
        set.setSyncState("2");
        FscExtUtdProcessPO where = new FscExtUtdProcessPO();
        where.setProcessIds(updateProcessIds);
        where.setSyncState("1");
        return fscExtUtdProcessMapper.updateBy(set, where);
    }

    /**
     * 更新同步状态为成功
     */
    private int syncSuccessTask(List<Long> updateTaskIds) {
        // Besides the state and time, a fixed completion note is written into free2.
        FscExtUtdTaskPO set = new FscExtUtdTaskPO();
        set.setSyncTime(new Date());
        set.setSyncState("2");
        set.setFree2("补偿推送结束");
        FscExtUtdTaskPO where = new FscExtUtdTaskPO();
        where.setTaskIds(updateTaskIds);
        where.setSyncState("1");
        return fscExtUtdTaskMapper.updateBy(set, where);
    }

    /**
     * 更新同步状态为处理中
     */
    private int syncIngTask(FscExtUtdTaskPO taskPo, String syncState) {
        // The task id and the expected state both go into the where object, so a count of 1 means
        // exactly this row was moved to "1".
        FscExtUtdTaskPO set = new FscExtUtdTaskPO();
        set.setSyncState("1");
        FscExtUtdTaskPO where = new FscExtUtdTaskPO();
        where.setTaskId(taskPo.getTaskId());
        where.setSyncState(syncState);
        return fscExtUtdTaskMapper.updateBy(set, where);
    }
}
