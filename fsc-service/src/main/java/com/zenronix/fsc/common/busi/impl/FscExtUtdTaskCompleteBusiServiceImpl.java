/*
 * Completes a unified to-do task for a settlement order and records the result on the local task
 * row. The template configuration is resolved from the request's old data code. Its code and type,
 * together with the order id, locate the process record, and the process locates the open task.
 * The external unified to-do service is then called to complete that task. Only a missing
 * configuration throws; a missing process or task returns a success response carrying an
 * explanatory description. If the external call fails, it is written to the failure log and the
 * task is still marked completed, with sync state "3" instead of "2".
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCompletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCompletedRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdTaskCompleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCompleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;
import java.util.Locale;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description: 待办任务完成
 *
 */
@Service
public class FscExtUtdTaskCompleteBusiServiceImpl implements FscExtUtdTaskCompleteBusiService {

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;

    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;

    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;


    @Override
    public FscExtUtdTaskCompleteBusiRspBO dealOnTaskCompleted(FscExtUtdTaskCompleteBusiReqBO reqBo) {
        // 初始化响应对象
        FscExtUtdTaskCompleteBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdTaskCompleteBusiRspBO.class);
        // One timestamp is shared, so the completion time, sync time and update time written to
        // the task row are identical.
        Date now = new Date();

        // 1、查询模板配置
        FscUtdDataType dataType = FscUtdDataType.getInstance(reqBo.getDataCodeOld());
        FscExtUtdConfigPO fscExtUtdConfigPo = new FscExtUtdConfigPO();
        fscExtUtdConfigPo.setDataCode(dataType.getCode());
        fscExtUtdConfigPo.setDataType(dataType.getType());
        // The stored row's code and type, not the enum's, drive the process and task queries that
        // follow; a null result aborts with error code 193305.
        fscExtUtdConfigPo = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigPo);
        if (fscExtUtdConfigPo == null) {
            throw new FscBusinessException("193305", "通知待办短信模板配置表查询为空");
        }

        // 2、查询流程记录表
        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        fscExtUtdProcessPo.setDataCode(fscExtUtdConfigPo.getDataCode());
        fscExtUtdProcessPo.setDataType(fscExtUtdConfigPo.getDataType());
        // The order id serves as the process's only mark id, so each order maps to at most the
        // single process that getModelBy returns.
        fscExtUtdProcessPo.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessPo = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessPo);
        if (fscExtUtdProcessPo == null) {
            rspBo.setRespDesc("查询流程为空");
            return rspBo;
        }

        // 3、查询任务表
        FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
        fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
        fscExtUtdTaskPo.setDataCode(fscExtUtdConfigPo.getDataCode());
        fscExtUtdTaskPo.setDataType(fscExtUtdConfigPo.getDataType());
        // Filtering on the in-complete status means a task that is already completed is not found,
        // and a repeated call returns early with the "task empty" description.
        fscExtUtdTaskPo.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
        fscExtUtdTaskPo = fscExtUtdTaskMapper.getModelBy(fscExtUtdTaskPo);
        if (fscExtUtdTaskPo == null) {
            rspBo.setRespDesc("查询任务为空");
            return rspBo;
        }

        // 4、校验状态
        if (!FscConstants.UtdTaskStatus.IN_COMPLETE.getCode().equals(fscExtUtdTaskPo.getTaskStatus())) {
            rspBo.setRespDesc("任务对应状态[" + fscExtUtdTaskPo.getTaskStatus() + "]不是待办");
            return rspBo;
        }

        // 5、调用统一待办任务完成接口
        FscEsbUtdOnTaskCompletedReqBO completedReqBo = new FscEsbUtdOnTaskCompletedReqBO();
        // The task id must be non-null. The user name must also be non-null here, although later
        // lines tolerate a null user name. Upper-casing with Locale.ROOT keeps the result
        // independent of the server's default locale.
        completedReqBo.setTaskId(fscExtUtdTaskPo.getTaskId().toString());
        completedReqBo.setUserId(reqBo.getUserName().toUpperCase(Locale.ROOT));
        // The response is read below without a null check, so the external service must always
        // return an object.
        FscEsbUtdOnTaskCompletedRspBO completedRspBo = fscEsbUnifiedToDoExternalService.dealOnTaskCompleted(completedReqBo);

        // Sync state "2" is kept when the external call succeeds; step 6 swaps it for "3" on
        // failure.
        String syncState = "2";
        // 6、失败入异常日志
        if (FscRspUtil.isFailed(completedRspBo.getRespCode())) {
            // The failure log stores the order id plus the full request and response JSON, and
            // execution continues so the local task is still closed.
            writeFailLog(reqBo.getFscOrderId(), JSON.toJSONString(reqBo), JSON.toJSONString(completedRspBo));
            syncState = "3";
        }

        // 7、更新任务表
        FscExtUtdTaskPO fscExtUtdTaskUpdate = new FscExtUtdTaskPO();
        fscExtUtdTaskUpdate.setTaskId(fscExtUtdTaskPo.getTaskId());
        fscExtUtdTaskUpdate.setTaskStatus(FscConstants.UtdTaskStatus.COMPLETED.getCode());
        fscExtUtdTaskUpdate.setCompleteUserId(reqBo.getUserName());
        fscExtUtdTaskUpdate.setCompleteUserName(reqBo.getName());
        fscExtUtdTaskUpdate.setTaskCompleteTime(now);
        fscExtUtdTaskUpdate.setSyncState(syncState);
        fscExtUtdTaskUpdate.setSyncTime(now);
        fscExtUtdTaskUpdate.setFree1("待办已完成");
        // 后台操作信息
        fscExtUtdTaskUpdate.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdTaskUpdate.setUpdateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdTaskUpdate.setUpdateTime(now);
        fscExtUtdTaskMapper.updateById(fscExtUtdTaskUpdate);

        return rspBo;
    }

    /**
     * Each failure entry uses a fixed interface name, business type "6" and deal status "3". The
     * two separate new Date() calls mean the fail time and the deal time can differ slightly.
     */
    private void writeFailLog(Long objId, String reqJson, String rspJson) {
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        // 请求信息
        reqBo.setReqJson(reqJson);
        // 请求返回
        reqBo.setRspJson(rspJson);
        // 主键
        reqBo.setObjId(objId);
        // 接口名称
        reqBo.setIntfName("同步统一待办平台-任务完成");
        // 异常类型
        reqBo.setBusiType("6");
        // 同步失败描述
        reqBo.setBusiFailDesc("同步统一待办平台-任务完成-同步异常");
        // 同步失败时间
        reqBo.setBusiFailTime(new Date());
        // 同步处理状态
        reqBo.setDealStatus("3");
        // 同步处理结果描述
        reqBo.setDealResultDesc("同步异常");
        // 同步处理完成时间
        reqBo.setDealTime(new Date());
        fscExtSysLogBusiService.dealInsert(reqBo);
    }
}
