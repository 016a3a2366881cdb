/*
 * Runs post-approval handlers for handmade-collection bills without sending anything to finance.
 * It selects the approved records of one process instance that are in financial status 01 or 22.
 * For each record, it resolves the Spring bean named in the record's finish-event service field
 * and runs that bean's process on a thread pool. Each task then stores SUCCESS or FAIL with a
 * result text in its own new transaction. process returns as soon as all tasks are submitted,
 * without waiting for them.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishProcessService2;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WorkFlowDataInfoVO;
import com.zenronix.fsc.settle.enums.FinancialStatus;
import com.zenronix.fsc.settle.enums.WFBillType;
import com.zenronix.fsc.settle.utils.SpringApplicationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

/**
 * Service - 工作流完成后处理服务（不发送财务）
 *
 */
@Deprecated
@Service
public class WorkFlowFinishProcessService2Impl implements WorkFlowFinishProcessService2 {

    private static final Logger logger = LoggerFactory.getLogger(WorkFlowFinishProcessService2Impl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;

    @Override
    public FscBaseRspBo process(final WorkFlowFinishProcessReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("工作流结束处理服务（不发送财务）入参：" + reqBO);
        }

        // 1、查询审批成功的单据
        WorkFlowDataInfoVO vo = new WorkFlowDataInfoVO();
        List<String> billTypeIn = new ArrayList<String>();
        // Only handmade-collection bills are selected; other bill types of the same instance are
        // left untouched.
        billTypeIn.add(WFBillType.HANDMADE_COLLECTION.getCode());
        vo.setBillTypeIn(billTypeIn);
        vo.setProcInstId(reqBO.getProcInstId());
        vo.setStatus("02");// 审批通过
        // Both financial-status codes go in as one string, with each code quoted and separated by
        // a comma.
        vo.setFinancialStatus("'01','22'");
        List<WorkFlowDataInfo> list = workFlowDataMapper.selectListByVO(vo);

        int size = list.size();
        // With no matching record the method returns before any pool is created.
        if(size == 0){
            return new FscBaseRspBo();
        }
        // 2、初始化线程池，每条单据单独处理，异常互不影响
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // The pool size is the smaller of the record count and the configured maximum. For
        // example, 5 records with a maximum of 3 give 3 threads, and 2 records give 2.
        // queryMaxThreadSize must be positive, because newFixedThreadPool throws
        // IllegalArgumentException for zero or less.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);

        // 3、处理
        for(WorkFlowDataInfo eachWf : list) {
            // Copied into a final local so the anonymous Runnable can capture it.
            final WorkFlowDataInfo wf = eachWf;
            String service = wf.getFinishEvtService();
            // A null or empty service name skips the record, and its financial status stays as it
            // was.
            if(!StringUtils.hasLength(service)){
                // 服务名称为空，表示不需要回调
                continue;
            }
            final WorkFlowFinishEvent event = (WorkFlowFinishEvent)SpringApplicationContext.getBean(service);
            // A record whose bean lookup yields null is skipped the same way.
            if(event == null){
                continue;
            }

            // 加并发使用
            executorService.submit(new Runnable(){
                public void run(){
                    // The handler's exception is kept instead of thrown at once, so the status row
                    // is written before the task ends.
                    Exception exception = null;
                    try{
                        event.process(wf, wf.getBillType(), wf.getBillNo());
                    }catch(Exception e){
                        logger.error("工作流完成后处理失败。流程实例ID:" + wf.getProcInstId(), e);
                        exception = e;
                    }
                    // 更新工作流数据状态表
                    WorkFlowDataInfo workFlowData = new WorkFlowDataInfo();
                    workFlowData.setProcInstId(wf.getProcInstId());
                    if(exception != null){
                        workFlowData.setFinancialStatus(FinancialStatus.FAIL.getCode());
                        workFlowData.setResultdesc(exception.getMessage());

                        // Limits stored text to 500 characters; a 620-character message keeps its
                        // first 500. A null message leaves resultdesc null.
                        if(StringUtils.hasText(workFlowData.getResultdesc()) && workFlowData.getResultdesc().length() > 500){
                            workFlowData.setResultdesc(workFlowData.getResultdesc().substring(0, 500));
                        }
                    }else{
                        workFlowData.setFinancialStatus(FinancialStatus.SUCCESS.getCode());
                        workFlowData.setResultdesc("成功");
                    }

                    DataSourceTransactionManager transactionManager = SpringApplicationContext
                            .getTransactionManager();
                    DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
                    // REQUIRES_NEW gives each task its own transaction, so one record's status
                    // commits or rolls back independently of the others.
                    transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                    final TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
                    try {
                        workFlowDataMapper.updateByPrimaryKeySelective(workFlowData);
                        transactionManager.commit(transactionStatus);
                    }catch (Exception e2){
                        logger.error("更新工作流状态失败。流程实例ID:" + wf.getProcInstId(), e2);
                        transactionManager.rollback(transactionStatus);
                    }

                    // submit keeps this exception in the Future it returns, which is not stored
                    // here, so the caller of process never sees it.
                    if(exception != null){
                        throw new BusinessException("18000", exception.getMessage());
                    }
                }
            });
        }
        // shutdown lets queued tasks finish but does not wait for them. A new pool is created on
        // each call.
        executorService.shutdown();
        // The response is the same whether tasks succeed, fail or are still running.
        return new FscBaseRspBo();
    }

}
