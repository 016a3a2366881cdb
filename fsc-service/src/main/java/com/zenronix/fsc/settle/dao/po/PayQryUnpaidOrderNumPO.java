/*
 * Holds a supplier id, an operating-unit number and a fee-type string as plain mutable values with
 * no defaults or checks, so any of them may be null when read.
 */
package com.zenronix.fsc.settle.dao.po;

public class PayQryUnpaidOrderNumPO {
    
    private Long      supplierId;

    private Long      operUnitNo;

    private String    payFeeType;

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getOperUnitNo() {
        return this.operUnitNo;
    }

    public String getPayFeeType() {
        return this.payFeeType;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setPayFeeType(String payFeeType) {
        this.payFeeType = payFeeType;
    }
    
    
}
