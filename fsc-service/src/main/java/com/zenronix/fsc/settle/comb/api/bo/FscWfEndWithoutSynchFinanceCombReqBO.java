/*
 * Request for FscWfEndWithoutSynchFinanceCombService.dealWfEndWithoutSynchFinance, carrying only
 * the workflow process instance id beyond the inherited base request fields.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 工作流流程最后一步后不需要再业财重开 也不需要同步业财
 */
public class FscWfEndWithoutSynchFinanceCombReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = -5520614681467863744L;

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
        return super.toString() + "FscWfEndWithoutSynchFinanceCombReqBO{" +
                "procInstId='" + procInstId + '\'' +
                '}';
    }
}
