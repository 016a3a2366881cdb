/*
 * Runs the follow-up handler for each completed workflow record that matches a query, then writes
 * the outcome back to that record. process loads the records through the mapper and looks up each
 * record's handler bean by name. It calls the handler, and updateState makes one selective update
 * per handled record, whether the handler succeeded, failed or threw. Records with no service name
 * or no bean are skipped and left unchanged.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishProcessService;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;
import com.zenronix.fsc.settle.dao.vo.WorkFlowDataInfoVO;
import com.zenronix.fsc.settle.enums.WFBillType;
import com.zenronix.fsc.settle.utils.BeanFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 完成的工作流处理服务实现
 */
@Deprecated
@Service
public class WorkFlowFinishProcessServiceImpl implements WorkFlowFinishProcessService {
    private static final Logger logger = LoggerFactory.getLogger(WorkFlowFinishProcessServiceImpl.class);

    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;

    @Override
    public FscBaseRspBo process(WorkFlowFinishProcessReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("工作流结束处理服务入参：" + reqBO);
        }
        // The query matches records of this process instance with status "02", one of the listed
        // financial statuses and a try count of 0, excluding the HANDMADE_COLLECTION bill type.
        WorkFlowDataInfoVO vo = new WorkFlowDataInfoVO();
        List<String> billTypeNotIn = new ArrayList<>();
        billTypeNotIn.add(WFBillType.HANDMADE_COLLECTION.getCode());
        vo.setBillTypeNotIn(billTypeNotIn);
        vo.setProcInstId(reqBO.getProcInstId());
        vo.setStatus("02");
        // 只处理指定财务处理状态的工作流
        vo.setFinancialStatus("'01','03','11','12'");
        vo.setTryCount(0);
        List<WorkFlowDataInfo> list = workFlowDataMapper.selectListByVO(vo);
        logger.debug("待处理工作流数量：" + list.size());
        int su = 0;
        int failed = 0;
        for (WorkFlowDataInfo wf : list) {
            String service = wf.getFinishEvtService();
            if (!StringUtils.hasLength(service)) {
                // 无任何后续处理
                continue;
            }
            // The handler is found by the bean name stored on the record; a null bean is skipped
            // just like a missing name.
            WorkFlowFinishEvent event = (WorkFlowFinishEvent) BeanFactory.getBean(service);
            logger.debug("处理完成的工作流,billType=" + wf.getBillType() + ",billNo=" + wf.getBillNo() + ",service=" + service + ",Bean=" + event);
            if (event == null) {
                // 无任何后续处理
                continue;
            }
            WFEventResult result = null;
            // su counts successful handler calls and failed counts only thrown exceptions, so the
            // two logged totals need not add up to the list size.
            try {
                result = event.process(wf, wf.getBillType(), wf.getBillNo());
                if (result != null && result.isSuccess()) {
                    updateState(wf, true, result);
                    su++;
                } else {
                    updateState(wf, false, result);
                }
            } catch (Exception e) {
                failed++;
                logger.error("调用工作流完成事件处理失败,billType=" + wf.getBillType() + ",billNo=" + wf.getBillNo(), e);
                // A synthetic result carries the exception message, so updateState stores it as
                // the record's result description.
                result = new WFEventResult();
                result.setRespDesc("失败：" + e.getMessage());

                updateState(wf, false, result);
            }
        }
        logger.debug("成功=" + su + ",失败=" + failed);
        return new FscBaseRspBo();
    }

    /**
     * Builds a sparse record keyed by process instance and bill number, so
     * updateByPrimaryKeySelective writes only the fields set here. Success writes financial status
     * "02". Failure writes "03", or the handler's non-blank status for OUTBOUND_COLLECTION, and
     * also lowers the try count by one.
     */
    private void updateState(WorkFlowDataInfo wf, boolean success, WFEventResult result) {
        WorkFlowDataInfo forUpdate = new WorkFlowDataInfo();
        String sta = "02";
        if (!success) {
            sta = "03";
            if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(wf.getBillType()) && null != result
                    && StringUtils.hasText(result.getFinancialStatus())) {
                // 出账催收的财务状态由服务返回
                sta = result.getFinancialStatus();
            }
            forUpdate.setTryCount(wf.getTryCount() - 1);
            forUpdate.setResultdesc("失败");
        }
        forUpdate.setProcInstId(wf.getProcInstId());
        forUpdate.setBillNo(wf.getBillNo());
        forUpdate.setFinancialStatus(sta);
        // A non-null result replaces the failure text set above with its own description.
        // Non-blank text is cut to its first 500 characters, so a 620-character description keeps
        // only characters 0 to 499.
        if (result != null) {
            forUpdate.setRefNo(result.getSsn());
            forUpdate.setResultdesc(result.getRespDesc());
            if (StringUtils.hasText(forUpdate.getResultdesc())) {
                if (forUpdate.getResultdesc().length() > 500) {
                    forUpdate.setResultdesc(forUpdate.getResultdesc().substring(0, 500));
                }
            }
        }
        workFlowDataMapper.updateByPrimaryKeySelective(forUpdate);
    }

}
