/*
 * Response of dealReissueFinance; it declares no fields, so all its content comes from
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 工作流流程重新开启业财接口
 */
public class FscWfReissueFinanceCombRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 4220475253245841200L;

    @Override
    public String toString() {
        return super.toString() + "FscWfReissueFinanceCombRspBO{} ";
    }
}
