/*
 * A page response for refund invoice approval rows that also carries one BigDecimal total,
 * sumRefundAmt. Its accessors, equals, hashCode and toString are built on that field alone.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.math.BigDecimal;

public class FscFinanceRefundInvoiceApprovalListQryRspBO extends FscRspPageBaseBO<FscFinanceRefundInvoiceApprovalListQryRspListBO> {
    private static final long serialVersionUID = 100000000665198005L;
    private BigDecimal sumRefundAmt;

    public BigDecimal getSumRefundAmt() {
        return this.sumRefundAmt;
    }

    public void setSumRefundAmt(final BigDecimal sumRefundAmt) {
        this.sumRefundAmt = sumRefundAmt;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundInvoiceApprovalListQryRspBO)) return false;
        final FscFinanceRefundInvoiceApprovalListQryRspBO other = (FscFinanceRefundInvoiceApprovalListQryRspBO) o;
        // Only sumRefundAmt is compared, not inherited page content. BigDecimal.equals also
        // compares scale, so 1.0 and 1.00 are unequal here, and numeric equality needs compareTo.
        if (!other.canEqual(this)) return false;
        final Object this$sumRefundAmt = this.getSumRefundAmt();
        final Object other$sumRefundAmt = other.getSumRefundAmt();
        if (this$sumRefundAmt == null ? other$sumRefundAmt != null : !this$sumRefundAmt.equals(other$sumRefundAmt))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundInvoiceApprovalListQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than super.hashCode(), matching equals, which also ignores the
        // superclass. BigDecimal.hashCode depends on scale just as equals does.
        int result = 1;
        final Object $sumRefundAmt = this.getSumRefundAmt();
        result = result * PRIME + ($sumRefundAmt == null ? 43 : $sumRefundAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceRefundInvoiceApprovalListQryRspBO(sumRefundAmt=" + this.getSumRefundAmt() + ")";
    }
}
