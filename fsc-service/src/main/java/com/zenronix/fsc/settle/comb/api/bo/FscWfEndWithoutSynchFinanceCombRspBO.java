/*
 * Response of dealWfEndWithoutSynchFinance; it declares no fields, so all its content comes from
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 工作流流程最后一步后不需要再业财重开 也不需要同步业财
 */
public class FscWfEndWithoutSynchFinanceCombRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 5046887739979870803L;

    @Override
    public String toString() {
        return super.toString() + "FscWfEndWithoutSynchFinanceCombRspBO{} ";
    }
}
