/*
 * Request to cancel a generated receipt confirmation, carrying the settlement document id beside
 * the base request fields; toString joins the base text and its own part without a separator.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * @Description: 【功能】撤消结算明细汇总信息-生成收货确认书
 */
public class FscCancelReceiptConfirmAtomReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 5527301161012926561L;
    /**
     * 结算单id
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
        return super.toString() + "FscCancelReceiptConfirmAtomReqBO{" +
                "docNum=" + docNum +
                '}';
    }
}
