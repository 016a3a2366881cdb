/*
 * Carries a list of pay order number strings as request data; every other request field comes from
 * FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

public class BusiSumUpSaleOrderInfoXbjReqBO  extends FscBaseReqBo{

	private static final long serialVersionUID = 6038929839911990763L;
    
    private List<String> payOrderNos;

    /**
     * Static accessor that only returns the fixed serialization version constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public List<String> getPayOrderNos() {
        return payOrderNos;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show here.
     */
    public void setPayOrderNos(List<String> payOrderNos) {
        this.payOrderNos = payOrderNos;
    }
    
    @Override
    public String toString() {
        return "BusiSumUpSaleOrderInfoXbjReqBO [payOrderNos=" + payOrderNos + "]";
    }

}
