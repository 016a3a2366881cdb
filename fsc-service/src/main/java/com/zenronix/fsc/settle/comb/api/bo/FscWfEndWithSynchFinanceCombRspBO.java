/*
 * Response of dealWfEndWithSynchFinance; it declares no fields, so all its content comes from
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 工作流流程最后一步如果需要同步业财接口
 */
public class FscWfEndWithSynchFinanceCombRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 3373774399763146688L;

    @Override
    public String toString() {
        return super.toString() + "FscWfEndWithSynchFinanceCombRspBO{} ";
    }
}
