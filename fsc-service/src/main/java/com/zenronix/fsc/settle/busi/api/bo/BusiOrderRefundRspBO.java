/*
 * Returns the outcome of an order refund as a Boolean success flag plus a transaction number kept
 * as a String, on top of whatever the base response carries.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class BusiOrderRefundRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 20728470331703466L;

    /**
     * 是否成功
     */
    private Boolean isSuccess;


    /**
     * 流水号
     */
    private String txnNo;


    public Boolean getIsSuccess() {
        return isSuccess;
    }

    /**
     * The parameter is named success but it is written to the isSuccess field.
     */
    public void setIsSuccess(Boolean success) {
        isSuccess = success;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here; the base response's fields are left out.
        return "BusiOrderRefundRspBO [isSuccess=" + isSuccess + ", txnNo=" + txnNo + "]";
    }
}
