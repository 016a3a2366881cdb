/*
 * Completes a batch of workflow tasks in parallel. The request's process instance ids are first
 * checked against their stored workflow data: all must share one bill type and all must be in the
 * in-audit status, or a BusinessException stops the batch before any task starts. Each id then
 * becomes a task on a fixed thread pool, each calling WFFinishTaskBusiService with the shared flow
 * id, comment and user. A latch counted down once per task makes the caller wait until every task
 * has ended, whether it succeeded or failed.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.WFFinishTaskBatchBusiService;
import com.zenronix.fsc.settle.busi.api.WFFinishTaskBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FinishTaskBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FinishTaskBusiRspBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.enums.WFStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 批量完成任务业务 服务实现
 */
@Service("wFFinishTaskBatchBusiServiceImpl")
@Deprecated
public class WFFinishTaskBatchBusiServiceImpl implements WFFinishTaskBatchBusiService {
    private static final Logger logger = LoggerFactory.getLogger(WFFinishTaskBatchBusiService.class);
    /**
     * required = false lets the context start without this bean, leaving the field null.
     */
    @Autowired(required = false)
    private WFFinishTaskBusiService wfFinishTaskBusiService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Override
    public FinishTaskBusiRspBO updatefinishTaskBatchBusi(FinishTaskBusiReqBO reqBO) {
        //完成任务入参：reqBO:
//        @Param List<procInstId>：流程实例id集合
//        @Param seqFlowId：审批流id
//        @Param comment：备注
//        @Param userId:操作人id
        if (logger.isDebugEnabled()) logger.debug("批量完成任务业务服务入参：" + reqBO);
        List<String> procInstIdList = reqBO.getProcInstIdList();
        if (null == procInstIdList || procInstIdList.isEmpty()) {
            throw new BusinessException("0001", "请勾选！");
        }

        List<String> statusList = new ArrayList<>();
        List<String> billTypeList = new ArrayList<>();
        // Ids without a workflow row are not reported; only rows found are checked, so a batch
        // where no id matches fails on the bill type check.
        List<WorkFlowDataInfo> WorkFlowDataList = workFlowDataMapper.selectByProcInstId(procInstIdList);
        if (null != WorkFlowDataList && !WorkFlowDataList.isEmpty()) {
            for (WorkFlowDataInfo workFlowDataInfo : WorkFlowDataList) {
                statusList.add(workFlowDataInfo.getStatus());
                billTypeList.add(workFlowDataInfo.getBillType());
            }
        }

        if (null == billTypeList || billTypeList.isEmpty()) {
            throw new BusinessException("0001", "单据类型不能为空");
        } else {
            // Every bill type is compared with the first; e.g. types A, A, B fail on the third
            // with code 18000.
            String billTypeOne=billTypeList.get(0);
            for (String billType : billTypeList) {
                if(!billTypeOne.equals(billType)){
                    throw new BusinessException("18000", "必须为同一类型的单据才可进行多选审批处理");
                }
            }
        }

        if (null != statusList && !statusList.isEmpty()) {
            //审批状态必须都为审批中
            for (String status : statusList) {
                // Statuses are checked after bill types, so a batch with mixed types reports the
                // type error even if its statuses are also wrong.
                if (!WFStatus.IN_THE_AUDIT.getCode().equals(status)) {
                    throw new BusinessException("18000", "审批状态必须都为审批中");
                }
            }
        } else {
            throw new BusinessException("0001", "审批状态不能为空");
        }


        final String seqFlowId = reqBO.getSeqFlowId();
        final String comment = reqBO.getComment();
        final Long userId = reqBO.getUserId();

        final int poolSize = procInstIdList.size();
        int maxThreadSize = enumsService.queryMaxThreadSize();
        final long time1 = System.currentTimeMillis();
        final CountDownLatch latch = new CountDownLatch(poolSize);
        // The pool has the smaller of the batch size and the configured maximum as its thread
        // count; e.g. 12 ids with a maximum of 5 gives 5 threads, 3 ids gives 3. The latch counts
        // ids, not threads.
        ExecutorService executorService = Executors.newFixedThreadPool(poolSize > maxThreadSize ? maxThreadSize : poolSize);
        for (String procInstIdLs : procInstIdList) {

            final String procInstId = procInstIdLs;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        FinishTaskBusiReqBO BusiReqBo = new FinishTaskBusiReqBO();
                        BusiReqBo.setSeqFlowId(seqFlowId);
                        BusiReqBo.setComment(comment);
                        BusiReqBo.setUserId(userId);
                        BusiReqBo.setProcInstId(procInstId);

                        // Each task builds its own request object, so threads share none; a
                        // failure in one instance neither stops the others nor reaches the caller.
                        FinishTaskBusiRspBO BusiRspBO = wfFinishTaskBusiService.updatefinishTaskBusi(BusiReqBo);
                        logger.debug("respCode=" + BusiRspBO.getRespCode() + ",respDesc=" + BusiRspBO.getRespDesc());
                    } catch (Exception e) {
                        logger.error("批量审批调用完成任务业务WFFinishTaskBusiService失败！流程实例id=" +procInstId, e);
                        return;
                    } finally {
                        // 失败时也要计数，否则主线程会一直等待
                        latch.countDown();
                    }

                }
            };
            executorService.submit(runnable);
        }
        // shutdown refuses new submissions but lets queued tasks finish; a new pool is made on
        // each call.
        executorService.shutdown();
        try {
            // If interrupted, the wait ends early, the interrupt flag is restored and the method
            // returns while tasks may still be running.
            latch.await();
        } catch (InterruptedException e) {
            logger.error("等待多线程执行完毕发生异常", e);
            Thread.currentThread().interrupt();
        }
        long time2 = System.currentTimeMillis();
        // Elapsed time is logged in whole seconds; e.g. 2500 ms logs 2.
        logger.debug("主线程执行时间：" + ((time2 - time1) / 1000));
        // An empty response is returned however many tasks failed.
        return new FinishTaskBusiRspBO();
    }
}
