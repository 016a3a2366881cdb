/*
 * Request for FscWfReissueFinanceCombService.dealReissueFinance, carrying only the workflow
 * process instance id beyond the inherited base request fields.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 工作流流程重新开启业财接口
 */
public class FscWfReissueFinanceCombReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = -7675528465818622917L;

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
        return super.toString() + "FscWfReissueFinanceCombReqBO{" +
                "procInstId='" + procInstId + '\'' +
                '}';
    }
}
