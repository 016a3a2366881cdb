/*
 * Returns a record count and a total amount as response data on top of FscBaseRspBo; both are
 * boxed types, so either may be null until set.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;

public class BusiSumUpSaleOrderInfoXbjRspBO  extends FscBaseRspBo{
    
    private static final long serialVersionUID = 2456193987948996075L;
    
    private Integer recordsTotal;
    
    /**
     * BigDecimal equals also compares scale, so 5.0 and 5.00 differ by equals but match under
     * compareTo.
     */
    private BigDecimal totalAmt;

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Integer recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    @Override
    public String toString() {
        return "BusiSumUpSaleOrderInfoDlzqRspBO[recordsTotal=" + recordsTotal + ", totalAmt=" + totalAmt + "."
                + super.toString() + "]";
    }

}
