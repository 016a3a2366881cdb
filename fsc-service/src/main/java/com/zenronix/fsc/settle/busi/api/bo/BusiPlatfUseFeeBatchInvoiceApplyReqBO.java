/*
 * Carries a list of payment order numbers, each a String, for one batch invoice application
 * covering platform usage fees.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

public class BusiPlatfUseFeeBatchInvoiceApplyReqBO extends FscBaseReqBo{
    
    private static final long serialVersionUID = 5033912838766569136L;
    
    private List<String> payOrderNos;

    public List<String> getPayOrderNos() {
        return payOrderNos;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object. A null or an empty list is accepted.
     */
    public void setPayOrderNos(List<String> payOrderNos) {
        this.payOrderNos = payOrderNos;
    }
    

    @Override
    public String toString() {
        return "BusiPlatfUseFeeBatchInvoiceApplyReqBO [payOrderNos=" + payOrderNos + "]";
    }
    
}
