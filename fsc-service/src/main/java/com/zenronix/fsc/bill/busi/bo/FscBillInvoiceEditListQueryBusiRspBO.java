/*
 * Carries the result of the paged invoice list query: the page base is typed on InvoiceBO, and
 * this class adds a total amount and a list of guid strings. Its equals, hashCode and toString
 * look only at those two added fields, so whatever the page base holds takes no part in them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;

import java.math.BigDecimal;
import java.util.List;

public class FscBillInvoiceEditListQueryBusiRspBO extends FscRspPageBaseBO<InvoiceBO> {

    private static final long serialVersionUID = 4560176968341946655L;

    /**
     * 总金额
     */
    private BigDecimal totalAmt;
    /**
     * guids
     */
    private List<String> guids;

    @Override
    public String toString() {
        return "FscBillInvoiceEditListQueryBusiRspBO(totalAmt=" + getTotalAmt() + ", guids=" + getGuids() + ")";
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public List<String> getGuids() {
        return guids;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setGuids(List<String> guids) {
        this.guids = guids;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceEditListQueryBusiRspBO)) return false;
        final FscBillInvoiceEditListQueryBusiRspBO other = (FscBillInvoiceEditListQueryBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        // BigDecimal equality also compares scale, so a total of 10.0 and one of 10.00 are unequal
        // here and usually hash differently.
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt))
            return false;
        final Object this$guids = this.getGuids();
        final Object other$guids = other.getGuids();
        // The guid lists match only with equal strings in the same order; a null list differs from
        // an empty one.
        if (this$guids == null ? other$guids != null : !this$guids.equals(other$guids)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceEditListQueryBusiRspBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $guids = this.getGuids();
        result = result * PRIME + ($guids == null ? 43 : $guids.hashCode());
        return result;
    }
}
