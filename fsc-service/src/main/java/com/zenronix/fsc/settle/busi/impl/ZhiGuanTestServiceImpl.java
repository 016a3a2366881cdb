/*
 * Forwards a test request to the workflow finish event handler bean named
 * applyPayWorkFlowFinshEventImpl and returns its result. It builds a WorkFlowDataInfo that carries
 * only the process instance id, then passes it with the bill type and bill number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.busi.api.ZhiGuanTestService;
import com.zenronix.fsc.settle.busi.api.bo.ZhiGuanTestReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ZhiGuanTestRspBO;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class ZhiGuanTestServiceImpl implements ZhiGuanTestService {

    private static final Logger logger = LoggerFactory.getLogger(ZhiGuanTestServiceImpl.class);

    /**
     * The qualifier picks this one named bean when more than one WorkFlowFinishEvent bean exists.
     */
    @Autowired
    @Qualifier("applyPayWorkFlowFinshEventImpl")
    private WorkFlowFinishEvent workFlowFinishEvent;

    @Override
    public ZhiGuanTestRspBO zhiGuanTest(ZhiGuanTestReqBO reqBO) {
        // The guard skips building the toString message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("测试服务执行" + reqBO.toString());
        }
        WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
        // Logs the object before any field is set.
        logger.info("workFlowDataInfo=" + workFlowDataInfo.toString());
        workFlowDataInfo.setProcInstId(reqBO.getProcInstId());
        WFEventResult wfEventResult = workFlowFinishEvent.process(workFlowDataInfo, reqBO.getBillType(), reqBO.getBillNo());
        ZhiGuanTestRspBO rspBO = new ZhiGuanTestRspBO();
        // Spring copies each property whose name and type match in both objects. Response
        // properties with no match keep their defaults.
        BeanUtils.copyProperties(wfEventResult,rspBO);
        return rspBO;
    }
}
