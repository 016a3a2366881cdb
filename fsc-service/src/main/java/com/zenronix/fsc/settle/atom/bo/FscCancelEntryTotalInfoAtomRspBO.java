/*
 * Output of cancelling the period posting summary; no own fields, and toString tags the base text
 * with the class name.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * @Description: 【功能】撤消结算明细汇总信息-账期入账信息汇总
 */
public class FscCancelEntryTotalInfoAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 438289398362581716L;

    @Override
    public String toString() {
        return super.toString() + "FscCancelEntryTotalInfoAtomRspBO{} ";
    }
}
