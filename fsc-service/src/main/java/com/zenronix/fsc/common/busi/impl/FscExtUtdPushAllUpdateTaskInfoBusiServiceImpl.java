package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.TaskInfo_v1;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateTaskInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 任务列表全量推送
 */
@Service
public class FscExtUtdPushAllUpdateTaskInfoBusiServiceImpl implements FscExtUtdPushAllUpdateTaskInfoBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushAllUpdateTaskInfoBusiServiceImpl.class);

    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;
    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Override
    public FscEsbUtdUpdateTaskInfoBusiRspBO pushAllUpdateTaskInfo(FscEsbUtdUpdateTaskInfoBusiReqBO reqBO) {
        FscExtUtdTaskPO fscExtUtdTaskPO = new FscExtUtdTaskPO();
        String type = "todo";
        if (StrUtil.isNotBlank(reqBO.getType())) {
            if (type.equals(reqBO.getType())) {
                fscExtUtdTaskPO.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
            }
        }
        // Time bounds pass through unchanged and may be null.
        fscExtUtdTaskPO.setCreateTimeStart(reqBO.getStartTime());
        fscExtUtdTaskPO.setCreateTimeEnd(reqBO.getEndTime());
        List<FscExtUtdTaskPO> fscExtUtdTaskList = fscExtUtdTaskMapper.getList(fscExtUtdTaskPO);
        if (!CollectionUtils.isEmpty(fscExtUtdTaskList)) {
            List<Long> taskIds = new ArrayList<>(fscExtUtdTaskList.size());
            // Unlike taskIds, these lists have no preset size, since how the rows divide between
            // them is known only after the loop.
            List<TaskInfo_v1> completedList = new ArrayList<>();
            List<TaskInfo_v1> todoList = new ArrayList<>();
            for (FscExtUtdTaskPO extUtdTaskPO : fscExtUtdTaskList) {
                TaskInfo_v1 taskInfo_v1 = new TaskInfo_v1();
                taskInfo_v1.setProcessId(extUtdTaskPO.getProcessId().toString());
                taskInfo_v1.setTaskId(extUtdTaskPO.getTaskId().toString());
                // The related user is the completing user for rows in either list.
                taskInfo_v1.setRelatedUserId(extUtdTaskPO.getCompleteUserId());
                taskInfo_v1.setInValidCache(reqBO.getInValidCache());
                // Status is matched against the stored task status codes. A completed task is
                // stamped with its completion time, a to-do task with its creation time.
                if(FscConstants.UtdTaskStatus.COMPLETED.getCode().equals(extUtdTaskPO.getTaskStatus())){
                    taskInfo_v1.setTimeStamp(extUtdTaskPO.getTaskCompleteTime());
                    completedList.add(taskInfo_v1);
                }else if(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode().equals(extUtdTaskPO.getTaskStatus())){
                    taskInfo_v1.setTimeStamp(extUtdTaskPO.getTaskCreateTime());
                    todoList.add(taskInfo_v1);
                }
                // Added for every row, including rows whose status matches neither code and so go
                // into no list. With three rows whose statuses are completed, in-complete and one
                // other, each list holds one entry and taskIds holds three.
                taskIds.add(extUtdTaskPO.getTaskId());
            }
            FscEsbUtdUpdateTaskInfoReqBO utdUpdateTaskInfoReqBO = new FscEsbUtdUpdateTaskInfoReqBO();
            // An empty group is left unset on the request instead of being set to an empty list.
            if(!CollectionUtils.isEmpty(completedList)){
                utdUpdateTaskInfoReqBO.setCompletedList(completedList);
            }
            if(!CollectionUtils.isEmpty(todoList)){
                utdUpdateTaskInfoReqBO.setTodoList(todoList);
            }
            log.debug("任务列表全量推送，入参：{}", JSON.toJSONString(utdUpdateTaskInfoReqBO));
            FscEsbUtdUpdateTaskInfoRspBO updateTaskInfoRspBO = fscEsbUnifiedToDoExternalService.pushAllUpdateTaskInfo(utdUpdateTaskInfoReqBO);
            log.debug("任务列表全量推送，出参：{}", JSON.toJSONString(updateTaskInfoRspBO));
            // A failed code throws FscBusinessException before updateByIds, so no ids are passed
            // for update.
            if (FscRspUtil.isFailed(updateTaskInfoRspBO.getRespCode())){
                throw new FscBusinessException(updateTaskInfoRspBO.getRespCode(),"任务列表全量推送服务异常");
            }
            // A fresh object carries only the ids, keeping the query's status and time fields out
            // of updateByIds.
            FscExtUtdTaskPO extUtdTaskPO=new FscExtUtdTaskPO();
            extUtdTaskPO.setTaskIds(taskIds);
            fscExtUtdTaskMapper.updateByIds(extUtdTaskPO);
            return JSON.parseObject(JSON.toJSONString(updateTaskInfoRspBO), FscEsbUtdUpdateTaskInfoBusiRspBO.class);
        }
        // If there are no rows, there is no remote call and an empty response is returned.
        return new FscEsbUtdUpdateTaskInfoBusiRspBO();
    }

}
