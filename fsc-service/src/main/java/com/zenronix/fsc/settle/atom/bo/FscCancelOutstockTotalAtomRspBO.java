/*
 * Output of cancelling the outbound-stock summary; no own fields, and toString tags the base text
 * with the class name.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * @Description: 【功能】撤消结算明细汇总信息-出库信息汇总
 */
public class FscCancelOutstockTotalAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = -5903485822181770343L;

    @Override
    public String toString() {
        return super.toString() + "FscCancelOutstockTotalAtomRspBO{} ";
    }
}
