/*
 * Output of cancelling a generated supplier payment receipt; no own fields, and toString tags the
 * base text with the class name.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * @Description: 【功能】撤消结算明细汇总-生成供应商付款回执单
 */
public class FscCancelSupPayReceiptOrderAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 4136607838430991230L;

    @Override
    public String toString() {
        return super.toString() + "FscCancelSupPayReceiptOrderAtomRspBO{} ";
    }
}
