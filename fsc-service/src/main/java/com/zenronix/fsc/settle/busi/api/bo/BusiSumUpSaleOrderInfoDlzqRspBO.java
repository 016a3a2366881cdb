/*
 * Response carrying a record count and a summed amount alongside the inherited FscBaseRspBo
 * fields. The class only stores the two values and computes neither, so they match the underlying
 * records only if whoever fills the response sets them from the same data.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;

public class BusiSumUpSaleOrderInfoDlzqRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 2456193987948996075L;

    //记录总数
    private Integer recordsTotal;
    //合计金额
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
        // Same layout as the request's toString: the declared fields, a '.' separator, then the
        // base class text, all inside square brackets. Null values print as null.
        return "BusiSumUpSaleOrderInfoDlzqRspBO[" +
                "recordsTotal=" + recordsTotal +
                ", totalAmt=" + totalAmt +
                '.' + super.toString() +
                ']';
    }
}
