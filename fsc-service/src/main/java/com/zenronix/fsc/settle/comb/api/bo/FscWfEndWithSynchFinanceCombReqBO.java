/*
 * Request for FscWfEndWithSynchFinanceCombService.dealWfEndWithSynchFinance, carrying only the
 * workflow process instance id beyond the inherited base request fields.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 工作流流程最后一步如果需要同步业财接口
 */
public class FscWfEndWithSynchFinanceCombReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = -4210220104178688478L;

    /**
     * 流程实例id
     */
    private String procInstId;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    @Override
    public String toString() {
        // Wraps the id in single quotes, so a null id prints as 'null'.
        return super.toString() + "FscWfEndWithSynchFinanceCombReqBO{" +
                "procInstId='" + procInstId + '\'' +
                '}';
    }
}
