/*
 * Request to cancel a payment application, adding one settlement document id to the base request
 * fields; toString appends it directly after the base text without a separator.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class FscCancelApplyPayAtomReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 4728542410262908362L;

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
        return super.toString() + "FscCancelApplyPayAtomReqBO{" +
                "docNum=" + docNum +
                '}';
    }
}
