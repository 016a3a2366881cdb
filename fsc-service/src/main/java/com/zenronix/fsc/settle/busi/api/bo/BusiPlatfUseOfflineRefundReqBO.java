/*
 * Carries a list of payment order numbers, each a String, for an offline refund of platform usage
 * fees.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

public class BusiPlatfUseOfflineRefundReqBO extends FscBaseReqBo{

    private static final long serialVersionUID = 1534720029335318309L;
    
    private List<String> payOrderNos;

    public List<String> getPayOrderNos() {
        return payOrderNos;
    }

    /**
     * Stores the caller's list reference itself, so adding to it later changes this request. A
     * null or an empty list is kept as is.
     */
    public void setPayOrderNos(List<String> payOrderNos) {
        this.payOrderNos = payOrderNos;
    }

    @Override
    public String toString() {
        return "BusiPlatfUseOfflineRefundReqBO [payOrderNos=" + payOrderNos + "]";
    }
    
    
    
}
