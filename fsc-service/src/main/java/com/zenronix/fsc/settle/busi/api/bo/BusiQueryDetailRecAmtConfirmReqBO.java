/*
 * Paged request that names one document by its numeric docNum, which stays null until set; paging
 * fields come from FscPageReqBo, and toString appends the superclass text after docNum.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class BusiQueryDetailRecAmtConfirmReqBO extends FscPageReqBo{

    private static final long serialVersionUID = 4630776441073798347L;

    private Long docNum;

    public Long getDocNum() {
        return docNum;
    }

    public void setDocNum(Long docNum) {
        this.docNum = docNum;
    }


    @Override
    public String toString() {
        return "BusiQueryRecAmtConfirmReqBO [docNum=" + docNum + "." + super.toString() + "]";
    }
    
    

}
