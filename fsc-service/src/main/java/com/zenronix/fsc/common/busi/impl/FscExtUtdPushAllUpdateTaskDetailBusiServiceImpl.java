/*
 * Loads the task rows whose ids are listed in the request, turns each into a TaskDetail and pushes
 * the whole batch to the unified to-do external service. Only when the response code is not
 * reported as failed does it pass the ids of the rows actually found to the mapper's updateByIds.
 * It then returns the response copied into the busi response type. If no rows are found, nothing
 * is pushed and nothing is updated.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailRspBO;
import com.zenronix.fsc.busibase.external.api.bo.TaskDetail;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateTaskDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskDetailBusiRspBO;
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
 * 任务详情列表全量推送
 */
@Service
public class FscExtUtdPushAllUpdateTaskDetailBusiServiceImpl implements FscExtUtdPushAllUpdateTaskDetailBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushAllUpdateTaskDetailBusiServiceImpl.class);

    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;
    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Override
    public FscEsbUtdUpdateTaskDetailBusiRspBO pushAllUpdateTaskDetail(FscEsbUtdUpdateTaskDetailBusiReqBO reqbo) {
        FscExtUtdTaskPO fscExtUtdTaskPO = new FscExtUtdTaskPO();
        // The requested ids are the only query criterion set here.
        fscExtUtdTaskPO.setTaskIds(reqbo.getTaskIds());
        List<FscExtUtdTaskPO> fscExtUtdTaskList = fscExtUtdTaskMapper.getList(fscExtUtdTaskPO);
        if (!CollectionUtils.isEmpty(fscExtUtdTaskList)) {
            List<TaskDetail> taskDetails = new ArrayList<>(fscExtUtdTaskList.size());
            // Collects ids from the returned rows, not from the request, so requested ids with no
            // row are left out of the later update.
            List<Long> taskIds = new ArrayList<>(fscExtUtdTaskList.size());
            for (FscExtUtdTaskPO extUtdTaskPO : fscExtUtdTaskList) {
                TaskDetail taskDetail = new TaskDetail();
                // Task and process ids are Long values sent as strings; a null in either throws
                // NullPointerException.
                taskDetail.setTaskId(extUtdTaskPO.getTaskId().toString());
                taskDetail.setTaskTitle(extUtdTaskPO.getTaskTitle());
                taskDetail.setDesktopViewUrlApproval(extUtdTaskPO.getDesktopViewUrlApproval());
                taskDetail.setMobileViewUrlApproval(extUtdTaskPO.getMobileViewUrlApproval());
                taskDetail.setProcessId(extUtdTaskPO.getProcessId().toString());
                taskDetail.setTaskDefinitionID(extUtdTaskPO.getTaskDefinitionId());
                taskDetail.setTaskDefinitionName(extUtdTaskPO.getTaskDefinitionName());
                taskDetails.add(taskDetail);
                taskIds.add(extUtdTaskPO.getTaskId());
            }
            FscEsbUtdUpdateTaskDetailReqBO updateTaskDetailReqBO = new FscEsbUtdUpdateTaskDetailReqBO();
            updateTaskDetailReqBO.setTaskDetails(taskDetails);
            log.debug("任务详情列表全量推送，入参：{}", JSON.toJSONString(updateTaskDetailReqBO));
            FscEsbUtdUpdateTaskDetailRspBO updateTaskDetailRspBO = fscEsbUnifiedToDoExternalService.pushAllUpdateTaskDetail(updateTaskDetailReqBO);
            log.debug("任务详情列表全量推送，出参：{}", JSON.toJSONString(updateTaskDetailRspBO));
            // On failure the exception is thrown before updateByIds, so this method leaves the
            // rows unchanged.
            if (FscRspUtil.isFailed(updateTaskDetailRspBO.getRespCode())) {
                throw new FscBusinessException(updateTaskDetailRspBO.getRespCode(), "任务详情列表全量推送服务异常");
            }
            // The query object is reused with its id list replaced: for request ids [1, 2, 3]
            // where only 1 and 3 exist, updateByIds receives [1, 3].
            fscExtUtdTaskPO.setTaskIds(taskIds);
            fscExtUtdTaskMapper.updateByIds(fscExtUtdTaskPO);
            // A JSON round trip copies same-named fields of the remote response into the busi
            // response.
            return JSON.parseObject(JSON.toJSONString(updateTaskDetailRspBO), FscEsbUtdUpdateTaskDetailBusiRspBO.class);
        }
        // Returned when no rows match; the remote service is not called.
        return new FscEsbUtdUpdateTaskDetailBusiRspBO();
    }
}
