/*
 * Request to cancel a generated supplier payment receipt, carrying a Long settlement document
 * number beside the base request fields; toString joins the base text and its own part without a
 * separator.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * @Description: 【功能】撤消结算明细汇总信息-生成供应商付款回执单
 */
public class FscCancelSupPayReceiptOrderAtomReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1481720416759253575L;
    /**
     * 结算单编号
     */
    private Long docNum;

    public Long getDocNum() {
        return docNum;
    }

    public void setDocNum(Long docNum) {
        this.docNum = docNum;
    }

    @Override
    public String toString() {
        return super.toString() + "FscCancelSupPayReceiptOrderAtomReqBO{" +
                "docNum=" + docNum +
                '}';
    }
}
