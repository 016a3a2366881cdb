/*
 * Request bean for the post-workflow step: it adds one workflow-data field to the shared base
 * request, reached through a plain getter and setter.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 财务支撑平台送审业务-工作流结束后 Req
 */
public class FscWfEndWithoutSynchFinanceBusiReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 5231755771120156968L;

    /**
     * FLOWDATA返回数据
     */
    private WorkFlowDataInfoBO workFlowDataInfo;

    public WorkFlowDataInfoBO getWorkFlowDataInfo() {
        return workFlowDataInfo;
    }

    public void setWorkFlowDataInfo(WorkFlowDataInfoBO workFlowDataInfo) {
        this.workFlowDataInfo = workFlowDataInfo;
    }

    @Override
    public String toString() {
        // Places the base class text first and then this class's field, so the output shows both
        // the inherited fields and the workflow data; a null field prints as null.
        return super.toString() + "FscWfEndWithoutSynchFinanceBusiReqBO{" +
                "workFlowDataInfo=" + workFlowDataInfo +
                '}';
    }
}
